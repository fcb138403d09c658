/*
 * Holds typed references to the views of the item_personality_profile_square layout, whose root is
 * a MaterialCardView. Both inflate overloads hand the inflated root to bind, which casts the root,
 * then resolves five children by id in a fixed order and builds the binding only when all are
 * present. Every field is final, so a binding stays tied to one view tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPersonalityProfileSquareBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgLarge;

  @NonNull
  public final AppCompatImageView imgLockIcon;

  @NonNull
  public final AppCompatTextView txtSubText;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private and unchecked; bind is the only caller and has already rejected any null.
   */
  private ItemPersonalityProfileSquareBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgLarge, @NonNull AppCompatImageView imgLockIcon,
      @NonNull AppCompatTextView txtSubText, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBackground = imgBackground;
    this.imgLarge = imgLarge;
    this.imgLockIcon = imgLockIcon;
    this.txtSubText = txtSubText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityProfileSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityProfileSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, so the branch below
    // does it.
    View root = inflater.inflate(R.layout.item_personality_profile_square, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalityProfileSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The card root is cast before any lookup, so a root of another type throws
      // ClassCastException before id is set; cardView and rootView end up holding the same object.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // Lookups stop at the first null: if imgBackground is found but imgLarge is not, the block
      // exits with id equal to R.id.imgLarge and the remaining three views are not searched.
      id = R.id.imgLarge;
      AppCompatImageView imgLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgLarge == null) {
        break missingId;
      }

      id = R.id.imgLockIcon;
      AppCompatImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockIcon == null) {
        break missingId;
      }

      id = R.id.txtSubText;
      AppCompatTextView txtSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as cardView.
      return new ItemPersonalityProfileSquareBinding((MaterialCardView) rootView, cardView,
          imgBackground, imgLarge, imgLockIcon, txtSubText, txtTitle);
    }
    // Reached only through a break; getResourceName converts the first missing id into its
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
