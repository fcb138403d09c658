/*
 * Binds the five views of the item_together_chandrastama_list layout, under a LinearLayout root,
 * to typed final fields. inflate creates the layout and passes its root to bind, and bind can also
 * wrap an existing root. bind searches for each child in field order and builds the binding only
 * after all are found; otherwise it throws an exception naming the first id not found.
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

public final class ItemTogetherChandrastamaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileSelected;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtProfileName;

  /**
   * Private so only bind creates instances, once all five lookups have succeeded. The two
   * ImageView and three TextView parameters must stay in the order bind passes them, as swaps
   * would still compile.
   */
  private ItemTogetherChandrastamaListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfileSelected,
      @NonNull TextView txtDateTime, @NonNull TextView txtInitial,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.txtDateTime = txtDateTime;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherChandrastamaListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherChandrastamaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent, if any, only provides layout parameters. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_together_chandrastama_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherChandrastamaListBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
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

      // The root is cast only here, after the searches. A root that is a different ViewGroup
      // passes every lookup and then fails with a ClassCastException.
      return new ItemTogetherChandrastamaListBinding((LinearLayout) rootView, imgProfile,
          imgProfileSelected, txtDateTime, txtInitial, txtProfileName);
    }
    // Reached only by a break, with id left at the failed lookup. If both txtInitial and
    // txt_profile_name are absent, only txtInitial is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
