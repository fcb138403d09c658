/*
 * Binds a search result card whose root is a MaterialCardView holding an article image and an
 * article title. Both inflate overloads end in bind, which finds the two children, builds the
 * object and fails on the first child that is missing.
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

public final class ItemDiscoverSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as plain ImageView and TextView, so any subclass in the layout is accepted by the
   * assignment in bind.
   */
  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleTitle;

  private ItemDiscoverSearchBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView articleImageView, @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSearchBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child view that wasn't found.
    int id;
    missingId: {
      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemDiscoverSearchBinding((MaterialCardView) rootView, articleImageView,
          articleTitle);
    }
    // Example: if articleImageView is found but articleTitle is not, id is R.id.articleTitle and
    // the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
