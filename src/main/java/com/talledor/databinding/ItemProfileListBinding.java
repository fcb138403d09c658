/*
 * Inflates or wraps the profile list item layout and keeps typed references to its linear root,
 * two images, an inner text container and three text views. Each inflate overload ends in bind.
 * bind requires every child to be present, checks them in a fixed order, and throws with the name
 * of the first absent id.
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
 * Every child field here is looked up below the root; only rootView refers to the top view itself.
 */
public final class ItemProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageProfile;

  /**
   * A LinearLayout found inside the root, separate from rootView, which is the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileRelation;

  private ItemProfileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
      @NonNull ImageView imageProfile, @NonNull LinearLayout layoutText,
      @NonNull TextView tvDivider, @NonNull TextView txtProfileName,
      @NonNull TextView txtProfileRelation) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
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
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent set to false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows layout params from a non-null parent; the view is added
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // Each field comes from its snake_case id, here image_profile, and the later lookups for
      // txt_profile_name and txt_profile_relation follow the same pattern.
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

      id = R.id.txt_profile_relation;
      TextView txtProfileRelation = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileRelation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // every child was found.
      return new ItemProfileListBinding((LinearLayout) rootView, imageArrow, imageProfile,
          layoutText, tvDivider, txtProfileName, txtProfileRelation);
    }
    // The id recorded last names the missing view, for example txt_profile_relation when it is the
    // only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
