/*
 * Binds the itme_ep_dayinfo_list layout: bind finds ten required children under an inflated root
 * and stores them, along with the root itself, in final public fields. The inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and then call bind.
 * Since the constructor is private, bind is the only way to get an instance, and it returns one
 * only when every lookup has found a view. A missing view aborts with a NullPointerException
 * naming the first one not found in lookup order.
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

public final class ItmeEpDayinfoListBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it and llRootlayer points to the same object.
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
   * Filled by casting the root rather than by a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  /**
   * Looked up after llContent and before txtAdvantageInfo; if both are missing, the error names
   * only rlSectionLayer.
   */
  @NonNull
  public final RelativeLayout rlSectionLayer;

  @NonNull
  public final AppCompatTextView txtAdvantageInfo;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final View viewDivider;

  /**
   * Called only from bind once all ten lookups have returned views, so no field is null.
   */
  private ItmeEpDayinfoListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCurrentGolden, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgProfileSelected, @NonNull RelativeLayout layProfileImage,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llRootlayer,
      @NonNull RelativeLayout rlSectionLayer, @NonNull AppCompatTextView txtAdvantageInfo,
      @NonNull TextView txtInitial, @NonNull AppCompatTextView txtProfileName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCurrentGolden = imgCurrentGolden;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.layProfileImage = layProfileImage;
    this.llContent = llContent;
    this.llRootlayer = llRootlayer;
    this.rlSectionLayer = rlSectionLayer;
    this.txtAdvantageInfo = txtAdvantageInfo;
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
  public static ItmeEpDayinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout params
    // from the layout file are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeEpDayinfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and the add below does
    // the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.itme_ep_dayinfo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeEpDayinfoListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // A null result from any lookup jumps past the return with id left at that lookup's value, and
    // the lines after the block use it for the message.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException before
      // rlSectionLayer and the later views are looked up.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.rlSectionLayer;
      RelativeLayout rlSectionLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSectionLayer == null) {
        break missingId;
      }

      id = R.id.txtAdvantageInfo;
      AppCompatTextView txtAdvantageInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvantageInfo == null) {
        break missingId;
      }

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

      // Both rootView and llRootlayer get the same root object.
      return new ItmeEpDayinfoListBinding((LinearLayout) rootView, imgCurrentGolden, imgProfile,
          imgProfileSelected, layProfileImage, llContent, llRootlayer, rlSectionLayer,
          txtAdvantageInfo, txtInitial, txtProfileName, viewDivider);
    }
    // Example: if txtAdvantageInfo is missing but all earlier views exist, id is
    // R.id.txtAdvantageInfo, and the message ends with its resource name in the
    // package:id/txtAdvantageInfo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
