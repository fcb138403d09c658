/*
 * Binds the item_manage_profile layout, a LinearLayout root with two ImageViews, an inner
 * LinearLayout and three TextViews. bind resolves the six children by ID in the order the fields
 * are declared and returns a binding only when every lookup succeeds; the first miss aborts with a
 * NullPointerException naming that ID. Both inflate overloads end in bind.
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

/**
 * This class provides access to the layout resource item_manage_profile.xml
 */
public final class ItemManageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddDelete;

  @NonNull
  public final ImageView imageProfile;

  /**
   * A descendant found by lookup, separate from rootView.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileRelation;

  private ItemManageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddDelete, @NonNull ImageView imageProfile,
      @NonNull LinearLayout layoutText, @NonNull TextView tvDivider,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileRelation) {
    this.rootView = rootView;
    this.imageAddDelete = imageAddDelete;
    this.imageProfile = imageProfile;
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
  public static ItemManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; addView then attaches it when
    // requested, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Resource IDs mix styles, camel case for imageAddDelete, layoutText and tvDivider and snake
      // case for image_profile and the two profile text views, while the fields are all camel
      // case.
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

      // Last lookup; if only this view is absent, the message ends in id/txt_profile_relation.
      id = R.id.txt_profile_relation;
      TextView txtProfileRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRelation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout; it happens
      // after all six lookups, so missing children are reported first.
      return new ItemManageProfileBinding((LinearLayout) rootView, imageAddDelete, imageProfile,
          layoutText, tvDivider, txtProfileName, txtProfileRelation);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
