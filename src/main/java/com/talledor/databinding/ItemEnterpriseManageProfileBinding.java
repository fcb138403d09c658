/*
 * Gives typed access to the views of one inflated item_enterprise_manage_profile layout: three
 * image views, a text container, a divider text and two profile text views. Both inflate overloads
 * build the tree and pass it to bind. bind finds each required child by id and is the only caller
 * of the private constructor. A binding keeps the LinearLayout root and seven view references that
 * are fixed at construction. A layout missing any of these ids makes bind throw, naming the first
 * one not found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseManageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddDelete;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileRelation;

  private ItemEnterpriseManageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddDelete, @NonNull ImageView imageProfile,
      @NonNull ImageView imgDelete, @NonNull LinearLayout layoutText, @NonNull TextView tvDivider,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileRelation) {
    this.rootView = rootView;
    this.imageAddDelete = imageAddDelete;
    this.imageProfile = imageProfile;
    this.imgDelete = imgDelete;
    this.layoutText = layoutText;
    this.tvDivider = tvDivider;
    this.txtProfileName = txtProfileName;
    this.txtProfileRelation = txtProfileRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so the caller must add it to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so it never attaches, and the parent only shapes layout
    // params. When attachToParent is true, the root is added by hand, and a null parent then fails
    // at addView.
    View root = inflater.inflate(R.layout.item_enterprise_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseManageProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Children are searched in declaration order. A null result jumps out of the block with id
    // naming that child. For example, if tvDivider is absent, imageAddDelete through layoutText
    // have been found and the exception reports tvDivider.
    missingId: {
      id = R.id.imageAddDelete;
      ImageView imageAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageAddDelete == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_relation;
      TextView txtProfileRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRelation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout whose top element is of another
      // type fails here with ClassCastException.
      return new ItemEnterpriseManageProfileBinding((LinearLayout) rootView, imageAddDelete,
          imageProfile, imgDelete, layoutText, tvDivider, txtProfileName, txtProfileRelation);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
