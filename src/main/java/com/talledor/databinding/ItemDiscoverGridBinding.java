/*
 * Binds item_discover_grid, whose LinearLayoutCompat root also serves as llTopLayer, alongside an
 * AppCompatImageView and an AppCompatTextView found by id. inflate builds the layout and calls
 * bind. bind checks the two children, then takes llTopLayer from the root and builds the holder.
 * getRoot and llTopLayer return the same object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDiscoverGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitle;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemDiscoverGridBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView articleImageView, @NonNull AppCompatTextView articleTitle,
      @NonNull LinearLayoutCompat llTopLayer) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.articleTitle = articleTitle;
    this.llTopLayer = llTopLayer;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_discover_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    // Of the two lookups, articleImageView runs first, so a layout missing both reports
    // articleImageView.
    missingId: {
      id = R.id.articleImageView;
      AppCompatImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // Unlike the children, this comes from casting the root, so it cannot be null and sets no
      // id. A root of another type throws ClassCastException here.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      // The root is cast again for the private field, so both fields end up referring to one view.
      return new ItemDiscoverGridBinding((LinearLayoutCompat) rootView, articleImageView,
          articleTitle, llTopLayer);
    }
    // Names the failing id, e.g. com.talledor:id/articleTitle when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
