/*
 * Holds typed references to the twenty views that code needs from the item_today_horoscope layout,
 * whose root is a plain LinearLayout. Callers get a binding either from inflate, which creates the
 * layout and forwards the root, or from bind on an existing root. bind performs one lookup per
 * field, in the same order as the fields, and constructs the binding only when every lookup
 * succeeds. The first id not found ends the process with an exception naming it. No field refers
 * to the root; it is reachable only through getRoot.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTodayHoroscopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgMoonPhase;

  @NonNull
  public final ImageView imgPersonal;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layPersonalSummary;

  @NonNull
  public final RelativeLayout layTodayDetail;

  @NonNull
  public final LinearLayoutCompat llTitleLayer;

  @NonNull
  public final RelativeLayout rlPremiumLayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPersonalDescription;

  @NonNull
  public final TextView txtPersonalTitle;

  @NonNull
  public final TextView txtPurchaseDescriptions;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTodayHoroscope;

  /**
   * Private, and reached only from bind after all twenty lookups have succeeded, so no argument
   * can be null. The parameter order must match the call in bind exactly, since many neighbours
   * share a type and a swap would still compile.
   */
  private ItemTodayHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfo, @NonNull ImageView imgArrow, @NonNull ImageView imgCard,
      @NonNull ImageView imgMoonPhase, @NonNull ImageView imgPersonal, @NonNull ImageView imgSign,
      @NonNull ImageView imgTitleIcon, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layPersonalSummary, @NonNull RelativeLayout layTodayDetail,
      @NonNull LinearLayoutCompat llTitleLayer, @NonNull RelativeLayout rlPremiumLayer,
      @NonNull TextView tvButton, @NonNull TextView txtDescription,
      @NonNull TextView txtPersonalDescription, @NonNull TextView txtPersonalTitle,
      @NonNull TextView txtPurchaseDescriptions, @NonNull TextView txtTime,
      @NonNull TextView txtTitle, @NonNull TextView txtTodayHoroscope) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imgArrow = imgArrow;
    this.imgCard = imgCard;
    this.imgMoonPhase = imgMoonPhase;
    this.imgPersonal = imgPersonal;
    this.imgSign = imgSign;
    this.imgTitleIcon = imgTitleIcon;
    this.layButton = layButton;
    this.layPersonalSummary = layPersonalSummary;
    this.layTodayDetail = layTodayDetail;
    this.llTitleLayer = llTitleLayer;
    this.rlPremiumLayer = rlPremiumLayer;
    this.tvButton = tvButton;
    this.txtDescription = txtDescription;
    this.txtPersonalDescription = txtPersonalDescription;
    this.txtPersonalTitle = txtPersonalTitle;
    this.txtPurchaseDescriptions = txtPurchaseDescriptions;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTodayHoroscope = txtTodayHoroscope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the inflated layout's top view, not a
    // child found by id.
    return rootView;
  }

  @NonNull
  public static ItemTodayHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout parameters until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Attach
    // is false and the addView below attaches instead, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayHoroscopeBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and each assigns id before searching, so a failed search
      // leaves id pointing at the view that was not found.
      id = R.id.imageInfo;
      // findChildViewById returns a value typed by the assignment, so a view of another class
      // under this id fails with a ClassCastException rather than a null.
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.imgMoonPhase;
      ImageView imgMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonPhase == null) {
        break missingId;
      }

      id = R.id.img_personal;
      ImageView imgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonal == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      // The three RelativeLayout containers are checked next. As with the images, only presence
      // and class are verified.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_personal_summary;
      RelativeLayout layPersonalSummary = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalSummary == null) {
        break missingId;
      }

      id = R.id.lay_today_detail;
      RelativeLayout layTodayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layTodayDetail == null) {
        break missingId;
      }

      // llTitleLayer is the only androidx LinearLayoutCompat here, while the root is the platform
      // LinearLayout; each lookup must use the matching class.
      id = R.id.llTitleLayer;
      LinearLayoutCompat llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      id = R.id.rlPremiumLayer;
      RelativeLayout rlPremiumLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPremiumLayer == null) {
        break missingId;
      }

      // The eight text views come last, so a layout lacking both an image and a text view reports
      // the image id.
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_personal_description;
      TextView txtPersonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDescription == null) {
        break missingId;
      }

      id = R.id.txt_personal_title;
      TextView txtPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalTitle == null) {
        break missingId;
      }

      // Ids mix naming styles, such as txtPurchaseDescriptions beside txt_personal_title. Each
      // must match the layout's id exactly or the lookup returns null.
      id = R.id.txtPurchaseDescriptions;
      TextView txtPurchaseDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDescriptions == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTodayHoroscope;
      TextView txtTodayHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayHoroscope == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups. A root that is another ViewGroup
      // class passes every search and then fails with a ClassCastException.
      return new ItemTodayHoroscopeBinding((LinearLayout) rootView, imageInfo, imgArrow, imgCard,
          imgMoonPhase, imgPersonal, imgSign, imgTitleIcon, layButton, layPersonalSummary,
          layTodayDetail, llTitleLayer, rlPremiumLayer, tvButton, txtDescription,
          txtPersonalDescription, txtPersonalTitle, txtPurchaseDescriptions, txtTime, txtTitle,
          txtTodayHoroscope);
    }
    // getResourceName turns the saved id into its full resource name, for example the entry for
    // txtTime if that view was the first one absent, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
