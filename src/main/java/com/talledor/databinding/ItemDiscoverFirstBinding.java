/*
 * Binds the item_discover_first layout: a MaterialCardView root holding an ImageView and a
 * TextView found by id. inflate builds the layout and calls bind. bind checks both children, casts
 * the root and returns a holder whose fields stay fixed.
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

public final class ItemDiscoverFirstBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every view has
   * been checked.
   */
  private ItemDiscoverFirstBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView articleImageView, @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.articleTitle = articleTitle;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverFirstBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    // articleImageView is checked before articleTitle, so a layout missing both reports
    // articleImageView.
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

      return new ItemDiscoverFirstBinding((MaterialCardView) rootView, articleImageView,
          articleTitle);
    }
    // The resource name of the failing id goes into the message, e.g.
    // com.talledor:id/articleImageView for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
