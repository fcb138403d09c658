/*
 * Binds the itme_ep_planner_crown_list layout: bind locates eight required children under the
 * inflated root and keeps them, plus the root cast as llRootlayer, in final public fields. Every
 * path to an instance goes through bind, whether a caller passes an existing view or uses one of
 * the inflate overloads, which inflate unattached first. The root must be a LinearLayout, and each
 * listed child must exist, or bind throws instead of returning.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItmeEpPlannerCrownListBinding implements ViewBinding {
  /**
   * The root view; llRootlayer holds the same reference and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCurrentGolden;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layProfileImage;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Set from the cast root in bind, not found by id, so it and rootView are one view.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final View viewDivider;

  /**
   * Private; bind is the only caller and invokes it only after all lookups succeed.
   */
  private ItmeEpPlannerCrownListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCurrentGolden, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgProfileSelected, @NonNull RelativeLayout layProfileImage,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llRootlayer,
      @NonNull TextView txtInitial, @NonNull AppCompatTextView txtProfileName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCurrentGolden = imgCurrentGolden;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.layProfileImage = layProfileImage;
    this.llContent = llContent;
    this.llRootlayer = llRootlayer;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeEpPlannerCrownListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeEpPlannerCrownListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itme_ep_planner_crown_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeEpPlannerCrownListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Breaking out leaves id at the failed lookup and skips the return, so control reaches the
    // exception code only on a missing view.
    missingId: {
      id = R.id.imgCurrentGolden;
      AppCompatImageView imgCurrentGolden = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentGolden == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      AppCompatImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      id = R.id.lay_profile_image;
      RelativeLayout layProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (layProfileImage == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException, after the first five
      // lookups have succeeded.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast once more for rootView, giving the same object as llRootlayer.
      return new ItmeEpPlannerCrownListBinding((LinearLayout) rootView, imgCurrentGolden,
          imgProfile, imgProfileSelected, layProfileImage, llContent, llRootlayer, txtInitial,
          txtProfileName, viewDivider);
    }
    // Example: if view_divider is the only absent view, every earlier lookup passes, id is
    // R.id.view_divider, and the message ends with package:id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
