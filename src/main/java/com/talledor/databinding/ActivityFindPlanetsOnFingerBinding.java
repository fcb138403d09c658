/*
 * Binds the activity_find_planets_on_finger layout, whose root is a RelativeLayout, to 27 typed
 * fields, one per required child view. inflate creates the tree and calls bind. bind looks the
 * children up one by one in a fixed order and only then calls the private constructor, so every
 * public field of a created binding holds a view. If any child is missing, bind stops at the first
 * gap and throws with that id's resource name; later ids are not searched.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

@SuppressWarnings("ALL")
public final class ActivityFindPlanetsOnFingerBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reached through getRoot. Its static type is
   * RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView UseDescription;

  @NonNull
  public final TextView UseTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HorizontalScrollView horizontalScrollArea;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final CardView topCard;

  @NonNull
  public final TextView tvAquarius;

  @NonNull
  public final TextView tvAries;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvCapricorn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGemini;

  @NonNull
  public final TextView tvLeo;

  @NonNull
  public final TextView tvLibra;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvPisces;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvSagittarius;

  @NonNull
  public final TextView tvScorpio;

  @NonNull
  public final TextView tvTaurus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVirgo;

  /**
   * Reached only from bind after all 27 lookups succeeded; it just copies references, so it does
   * no checking of its own.
   */
  private ActivityFindPlanetsOnFingerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView UseDescription, @NonNull TextView UseTitle, @NonNull ImageView back,
      @NonNull HorizontalScrollView horizontalScrollArea, @NonNull ImageView imageDown,
      @NonNull ImageView imageLogo, @NonNull ImageView imageProfile,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull RelativeLayout layoutTopBar, @NonNull CardView topCard,
      @NonNull TextView tvAquarius, @NonNull TextView tvAries, @NonNull TextView tvCancer,
      @NonNull TextView tvCapricorn, @NonNull TextView tvDescription, @NonNull TextView tvGemini,
      @NonNull TextView tvLeo, @NonNull TextView tvLibra, @NonNull TextView tvPageName,
      @NonNull TextView tvPisces, @NonNull TextView tvProfileName, @NonNull TextView tvSagittarius,
      @NonNull TextView tvScorpio, @NonNull TextView tvTaurus, @NonNull TextView tvTitle,
      @NonNull TextView tvVirgo) {
    this.rootView = rootView;
    this.UseDescription = UseDescription;
    this.UseTitle = UseTitle;
    this.back = back;
    this.horizontalScrollArea = horizontalScrollArea;
    this.imageDown = imageDown;
    this.imageLogo = imageLogo;
    this.imageProfile = imageProfile;
    this.layoutContainer = layoutContainer;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutTopBar = layoutTopBar;
    this.topCard = topCard;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvDescription = tvDescription;
    this.tvGemini = tvGemini;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPageName = tvPageName;
    this.tvPisces = tvPisces;
    this.tvProfileName = tvProfileName;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvTitle = tvTitle;
    this.tvVirgo = tvVirgo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ActivityFindPlanetsOnFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the inflater has no parent from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPlanetsOnFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs. When attachToParent is true the addView call does the attaching, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_find_planets_on_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPlanetsOnFingerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup: break skips the constructor
    // call and lands on the error path, carrying the last id assigned.
    missingId: {
      // Lookups run in this order. For example, if UseDescription exists but UseTitle does not,
      // the exception names UseTitle even if later views are missing too.
      id = R.id.UseDescription;
      TextView UseDescription = ViewBindings.findChildViewById(rootView, id);
      if (UseDescription == null) {
        break missingId;
      }

      id = R.id.UseTitle;
      TextView UseTitle = ViewBindings.findChildViewById(rootView, id);
      if (UseTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.horizontalScrollArea;
      // The result of findChildViewById is cast to the declared type on assignment. A view that
      // has this id but another class therefore throws ClassCastException instead of breaking out.
      HorizontalScrollView horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.imageDown;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      // findChildViewById searches the children of rootView and everything below them, so a view
      // nested several containers deep is still found; rootView's own id is not matched.
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.topCard;
      // CardView comes from the AndroidX cardview library, so the view with this id must be that
      // class or a subclass for the assignment to succeed.
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tvAquarius;
      TextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tvAries;
      TextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCapricorn;
      TextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      TextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      id = R.id.tvLeo;
      TextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tvLibra;
      TextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvPisces;
      TextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvSagittarius;
      TextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tvScorpio;
      TextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tvTaurus;
      TextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so tvVirgo is reported missing only when all 26 earlier views were found.
      id = R.id.tvVirgo;
      TextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most are TextView, so swapping
      // two of them would still compile but leave fields pointing at the wrong views.
      return new ActivityFindPlanetsOnFingerBinding((RelativeLayout) rootView, UseDescription,
          UseTitle, back, horizontalScrollArea, imageDown, imageLogo, imageProfile, layoutContainer,
          layoutProfilePicker, layoutTopBar, topCard, tvAquarius, tvAries, tvCancer, tvCapricorn,
          tvDescription, tvGemini, tvLeo, tvLibra, tvPageName, tvPisces, tvProfileName,
          tvSagittarius, tvScorpio, tvTaurus, tvTitle, tvVirgo);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.talledor:id/tvVirgo".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here means a layout without one of these ids fails at bind time
    // rather than leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
