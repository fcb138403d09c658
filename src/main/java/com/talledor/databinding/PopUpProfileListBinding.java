/*
 * Binds the pop_up_profile_list layout: a root RelativeLayout holding a MaterialCardView, an
 * anchor ImageView and a ListView. inflate creates the tree, and bind checks that the three
 * children exist before building the instance. A missing child makes bind throw, naming that
 * child's ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class PopUpProfileListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so any other root class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageViewAnchor;

  @NonNull
  public final ListView lstview;

  private PopUpProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imageViewAnchor,
      @NonNull ListView lstview) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewAnchor = imageViewAnchor;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach.
   */
  @NonNull
  public static PopUpProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_profile_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpProfileListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through a break skips the return. id then holds the first ID not found;
    // if card is absent, that is R.id.card.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageViewAnchor;
      ImageView imageViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnchor == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new PopUpProfileListBinding((RelativeLayout) rootView, card, imageViewAnchor, lstview);
    }
    // Converts the missing ID to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
