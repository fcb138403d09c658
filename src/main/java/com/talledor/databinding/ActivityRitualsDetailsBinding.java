/*
 * Wraps an inflated activity_rituals_details layout in an object holding typed, non-null
 * references to 25 of its views, one nested binding and the root. Both inflate overloads end in
 * bind, and bind also accepts a root that was inflated elsewhere. bind looks up each id in a fixed
 * order. The first id that is not found stops construction with an exception naming that id, so an
 * instance exists only when every lookup succeeded. The included profile picker is bound through
 * its own LayoutProfilePickerBinding rather than field by field.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances cannot change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityRitualsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgTopRituals;

  /**
   * This is not a view but the binding of the included profile picker layout, built from the view
   * whose id is includeProfile. Reach that layout's views through this object.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llRitualsLayer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMantras;

  @NonNull
  public final RecyclerView recyclerMoreRituals;

  @NonNull
  public final RelativeLayout rlAllRituals;

  @NonNull
  public final RelativeLayout rlMantras;

  @NonNull
  public final LinearLayout rlPremiumLayer;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAllRituals;

  @NonNull
  public final TextView txtMantras;

  @NonNull
  public final TextView txtPurchaseDescriptions;

  @NonNull
  public final TextView txtUpgrade;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null. The parameter order must match the argument order of the call in bind.
   */
  private ActivityRitualsDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igmGradient,
      @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgTopRituals,
      @NonNull LayoutProfilePickerBinding includeProfile, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayoutCompat llRitualsLayer, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerMantras,
      @NonNull RecyclerView recyclerMoreRituals, @NonNull RelativeLayout rlAllRituals,
      @NonNull RelativeLayout rlMantras, @NonNull LinearLayout rlPremiumLayer,
      @NonNull ImageView rlTobBackground, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView txtAllRituals,
      @NonNull TextView txtMantras, @NonNull TextView txtPurchaseDescriptions,
      @NonNull TextView txtUpgrade) {
    this.rootView = rootView;
    this.igmGradient = igmGradient;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgTopRituals = imgTopRituals;
    this.includeProfile = includeProfile;
    this.layButton = layButton;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.llRitualsLayer = llRitualsLayer;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.recyclerMantras = recyclerMantras;
    this.recyclerMoreRituals = recyclerMoreRituals;
    this.rlAllRituals = rlAllRituals;
    this.rlMantras = rlMantras;
    this.rlPremiumLayer = rlPremiumLayer;
    this.rlTobBackground = rlTobBackground;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtAllRituals = txtAllRituals;
    this.txtMantras = txtMantras;
    this.txtPurchaseDescriptions = txtPurchaseDescriptions;
    this.txtUpgrade = txtUpgrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout. This is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityRitualsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing the parent still lets the inflater
    // build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_rituals_details, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The same lookup path runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block past the return, leaving id set to the view
    // that was missing, so control falls through to the throw. Example: if imageCalNext is absent,
    // id holds R.id.imageCalNext at the break, and imageCalPrevious and every later id are never
    // looked up.
    missingId: {
      id = R.id.igmGradient;
      // findChildViewById searches only below rootView, through each of its children, and returns
      // null when rootView is not a ViewGroup. In that case this first check fails and the error
      // names igmGradient.
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.img_top_rituals;
      ImageView imgTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRituals == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Fetched as a plain View because it is the root of an included layout. Its own children are
      // resolved in the next step.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Hands the included root to the profile picker's own bind. This runs before lay_button and
      // the later ids are looked up.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llRitualsLayer;
      LinearLayoutCompat llRitualsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llRitualsLayer == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_mantras;
      RecyclerView recyclerMantras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMantras == null) {
        break missingId;
      }

      id = R.id.recycler_more_rituals;
      RecyclerView recyclerMoreRituals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreRituals == null) {
        break missingId;
      }

      id = R.id.rlAllRituals;
      RelativeLayout rlAllRituals = ViewBindings.findChildViewById(rootView, id);
      if (rlAllRituals == null) {
        break missingId;
      }

      id = R.id.rlMantras;
      RelativeLayout rlMantras = ViewBindings.findChildViewById(rootView, id);
      if (rlMantras == null) {
        break missingId;
      }

      id = R.id.rlPremiumLayer;
      LinearLayout rlPremiumLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPremiumLayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAllRituals;
      TextView txtAllRituals = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRituals == null) {
        break missingId;
      }

      id = R.id.txtMantras;
      TextView txtMantras = ViewBindings.findChildViewById(rootView, id);
      if (txtMantras == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDescriptions;
      TextView txtPurchaseDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDescriptions == null) {
        break missingId;
      }

      id = R.id.txtUpgrade;
      TextView txtUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgrade == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityRitualsDetailsBinding((RelativeLayout) rootView, igmGradient, imageBack,
          imageCalNext, imageCalPrevious, imgTopRituals, binding_includeProfile, layButton,
          layoutDataPicker, layoutTop, llRitualsLayer, nestedScroll, progressBar, recyclerMantras,
          recyclerMoreRituals, rlAllRituals, rlMantras, rlPremiumLayer, rlTobBackground, tvDate,
          tvDesc, tvSubTitle, tvTitle, txtAllRituals, txtMantras, txtPurchaseDescriptions,
          txtUpgrade);
    }
    // Gives the full resource name, for example "com.talledor:id/tvDate", so the message
    // reads "Missing required view with ID: com.talledor:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
