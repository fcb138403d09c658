/*
 * Binds the item_key_rituals_list layout, a MaterialCardView root with three TextViews. bind
 * checks the text views by ID in the order description, name, subtitle and throws on the first one
 * absent, so a layout lacking two of them reports only the first. Inflating and binding an
 * existing view both end in bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * This class provides access to the layout resource item_key_rituals_list.xml
 */
public final class ItemKeyRitualsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card itself, the same instance as rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRitualsName;

  @NonNull
  public final TextView txtSubtitle;

  private ItemKeyRitualsListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView txtDescription,
      @NonNull TextView txtRitualsName, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtDescription = txtDescription;
    this.txtRitualsName = txtRitualsName;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyRitualsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyRitualsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only; the view is attached by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_key_rituals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyRitualsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any missing child is reported.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtRitualsName;
      TextView txtRitualsName = ViewBindings.findChildViewById(rootView, id);
      if (txtRitualsName == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // rootView is cast again here for the private constructor; cardView and rootView end up the
      // same reference.
      return new ItemKeyRitualsListBinding((MaterialCardView) rootView, cardView, txtDescription,
          txtRitualsName, txtSubtitle);
    }
    // id is the ID whose lookup came back null. Its resource name, for example
    // "com.talledor:id/txtSubtitle", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
