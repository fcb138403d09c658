/*
 * Inflates or wraps the enterprise profile list item and keeps typed references to its linear
 * root, three image views, an image container and three text views. Each inflate overload ends in
 * bind. bind checks the children in order, stops at the first absent id with a
 * NullPointerException naming it, and otherwise builds a holder whose fields never change.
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

public final class ItemProfileEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgForwad;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Same object as the root; bind casts rootView for this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  /**
   * A RelativeLayout child that is looked up by its rlImage id, unlike llRootlayer, which is the
   * root.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInitial;

  /**
   * Bound from the id txt_profile_name, so the field name and the layout id differ in spelling.
   */
  @NonNull
  public final TextView txtProfileName;

  private ItemProfileEnterpriseListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgForwad, @NonNull ImageView imgProfile,
      @NonNull LinearLayout llRootlayer, @NonNull RelativeLayout rlImage,
      @NonNull TextView txtDate, @NonNull TextView txtInitial, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgForwad = imgForwad;
    this.imgProfile = imgProfile;
    this.llRootlayer = llRootlayer;
    this.rlImage = rlImage;
    this.txtDate = txtDate;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached item view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below; a non-null parent is used here only to create
    // layout params.
    View root = inflater.inflate(R.layout.item_profile_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEnterpriseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, and each id is recorded before its lookup, so the
      // failure message names the earliest absent view, for example imgDelete before imgProfile
      // when both are missing.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgForwad;
      ImageView imgForwad = ViewBindings.findChildViewById(rootView, id);
      if (imgForwad == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Cast from the root rather than found as a child; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      return new ItemProfileEnterpriseListBinding((LinearLayout) rootView, imgDelete, imgForwad,
          imgProfile, llRootlayer, rlImage, txtDate, txtInitial, txtProfileName);
    }
    // Looks up the name of the id recorded last, so the error identifies the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
