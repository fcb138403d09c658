/*
 * Binds the item_enterprise_chandrastama_list layout, a LinearLayout root, to eight child views:
 * three images, a profile RelativeLayout, three texts and a divider. inflate produces the tree and
 * hands its root to bind, which finds each child by ID in a fixed order and calls the private
 * constructor only when all are found. Callers then read the public fields, or getRoot for the row
 * itself. A missing child makes bind throw with that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseChandrastamaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileSelected;

  /**
   * Looked up by the ID lay_profile; the view with that ID must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layProfile;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtInitial;

  /**
   * Looked up by the ID txt_profile_name, so a search for the field name will not find the layout
   * entry.
   */
  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final View viewDivider;

  private ItemEnterpriseChandrastamaListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCalNext, @NonNull ImageView imgProfile,
      @NonNull ImageView imgProfileSelected, @NonNull RelativeLayout layProfile,
      @NonNull TextView txtDateTime, @NonNull TextView txtInitial,
      @NonNull TextView txtProfileName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.layProfile = layProfile;
    this.txtDateTime = txtDateTime;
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
  public static ItemEnterpriseChandrastamaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseChandrastamaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below on request, and attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_chandrastama_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseChandrastamaListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order; id tracks the current one, so if
    // imgProfileSelected is missing the message names it and lay_profile and the later children
    // are not searched.
    missingId: {
      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      ImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      RelativeLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Runs only after all eight children are found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemEnterpriseChandrastamaListBinding((LinearLayout) rootView, imageCalNext,
          imgProfile, imgProfileSelected, layProfile, txtDateTime, txtInitial, txtProfileName,
          viewDivider);
    }
    // The exception message carries the resource name of the first missing view, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
