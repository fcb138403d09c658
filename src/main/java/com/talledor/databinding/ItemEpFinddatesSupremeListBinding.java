/*
 * Holds typed references into an inflated item_ep_finddates_supreme_list tree: one image view, two
 * RelativeLayouts and three text views under a LinearLayoutCompat root. Inflation through either
 * inflate overload always ends in bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks the six views in a fixed order. It succeeds only when all are present and otherwise
 * throws for the first absent id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * bind is the only path to the private constructor, so no instance exists with a null field.
 */
public final class ItemEpFinddatesSupremeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final RelativeLayout layPersonalMomentsDetail;

  @NonNull
  public final RelativeLayout rlShadowLayer;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtSupremeProfileName;

  @NonNull
  public final AppCompatTextView txtSupremeTime;

  private ItemEpFinddatesSupremeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgUserProfile,
      @NonNull RelativeLayout layPersonalMomentsDetail, @NonNull RelativeLayout rlShadowLayer,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtSupremeProfileName,
      @NonNull AppCompatTextView txtSupremeTime) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.layPersonalMomentsDetail = layPersonalMomentsDetail;
    this.rlShadowLayer = rlShadowLayer;
    this.txtInitial = txtInitial;
    this.txtSupremeProfileName = txtSupremeProfileName;
    this.txtSupremeTime = txtSupremeTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpFinddatesSupremeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpFinddatesSupremeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters be generated from
    // parent, while the inflater still returns the root rather than parent.
    View root = inflater.inflate(R.layout.item_ep_finddates_supreme_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpFinddatesSupremeListBinding bind(@NonNull View rootView) {
    int id;
    // Any break exits to the throw below, and no later ids are looked up once one is missing.
    missingId: {
      id = R.id.imgUserProfile;
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.lay_personal_moments_detail;
      // The error message for this lookup uses the resource name lay_personal_moments_detail, not
      // the field name.
      RelativeLayout layPersonalMomentsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalMomentsDetail == null) {
        break missingId;
      }

      id = R.id.rlShadowLayer;
      RelativeLayout rlShadowLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlShadowLayer == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtSupremeProfileName;
      AppCompatTextView txtSupremeProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtSupremeProfileName == null) {
        break missingId;
      }

      id = R.id.txtSupremeTime;
      AppCompatTextView txtSupremeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSupremeTime == null) {
        break missingId;
      }

      return new ItemEpFinddatesSupremeListBinding((LinearLayoutCompat) rootView, imgUserProfile,
          layPersonalMomentsDetail, rlShadowLayer, txtInitial, txtSupremeProfileName,
          txtSupremeTime);
    }
    // If, for instance, txtInitial is missing, id is R.id.txtInitial here, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
