/*
 * Wraps the item_soul_planet_grid layout, whose root is a MaterialCardView holding three images
 * and two text views. The root is exposed twice: privately through getRoot and publicly as
 * cardView. inflate builds the tree and hands it to bind, which casts the root first and then
 * resolves the five children by ID, building the immutable holder only when all of them exist.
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

public final class ItemSoulPlanetGridBinding implements ViewBinding {
  /**
   * Holds the same object as cardView, since bind passes the one root to both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Taken from the root itself rather than by ID lookup, because the child search does not match
   * the root view.
   */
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
   * Private, so every instance passes through bind with all views resolved.
   */
  private ItemSoulPlanetGridBinding(@NonNull MaterialCardView rootView,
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
  public static ItemSoulPlanetGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's root layout attributes get no parent-derived params and the card
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulPlanetGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this point; any attaching is done below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_soul_planet_grid, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulPlanetGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing child can be reported.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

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

      // By this point the root has already passed the cast at the top of bind, so this second cast
      // repeats a check that has already succeeded.
      return new ItemSoulPlanetGridBinding((MaterialCardView) rootView, cardView, imgBackground,
          imgLarge, imgLockIcon, txtSubText, txtTitle);
    }
    // Example: if imgBackground is present but imgLarge is absent, id is R.id.imgLarge at the
    // break, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
