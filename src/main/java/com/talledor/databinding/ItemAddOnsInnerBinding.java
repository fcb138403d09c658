/*
 * Binds item_add_ons_inner, a MaterialCardView root holding two ImageViews and a TextView. The
 * inflate overloads inflate it detached, optionally attach it to the parent, and delegate to bind,
 * which looks up the three children in turn and builds the binding only if all are found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAddOnsInnerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageTool;

  @NonNull
  public final ImageView imageToolLock;

  @NonNull
  public final TextView tvToolName;

  private ItemAddOnsInnerBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageTool,
      @NonNull ImageView imageToolLock, @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.imageTool = imageTool;
    this.imageToolLock = imageToolLock;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOnsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOnsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than parent, so bind receives the
    // MaterialCardView root.
    View root = inflater.inflate(R.layout.item_add_ons_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOnsInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is imageTool, imageToolLock, tvToolName; whichever is first absent is the one
      // reported.
      id = R.id.imageTool;
      ImageView imageTool = ViewBindings.findChildViewById(rootView, id);
      if (imageTool == null) {
        break missingId;
      }

      id = R.id.imageToolLock;
      ImageView imageToolLock = ViewBindings.findChildViewById(rootView, id);
      if (imageToolLock == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new ItemAddOnsInnerBinding((MaterialCardView) rootView, imageTool, imageToolLock,
          tvToolName);
    }
    // With imageTool present and imageToolLock missing, id is R.id.imageToolLock here and its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
