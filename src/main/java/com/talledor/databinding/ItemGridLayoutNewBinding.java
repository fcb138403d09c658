/*
 * Binds the item_grid_layout_new layout, whose root must be a RelativeLayout. bind looks up
 * imgLock, img_top_rituals and tv_top_title in that order and throws with the name of the first
 * one missing. Unlike item_grid_layout, it has no card or arrow views, but adds imgLock.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemGridLayoutNewBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot(). No public field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgTopRituals;

  @NonNull
  public final TextView tvTopTitle;

  private ItemGridLayoutNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLock,
      @NonNull ImageView imgTopRituals, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.imgTopRituals = imgTopRituals;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is handled next.
    View root = inflater.inflate(R.layout.item_grid_layout_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so on a break id names the missing view. For example, if
    // imgLock is absent, the first check exits with R.id.imgLock.
    missingId: {
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_top_rituals;
      ImageView imgTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRituals == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Casting the root only after all three lookups means a missing child is reported before any
      // ClassCastException.
      return new ItemGridLayoutNewBinding((RelativeLayout) rootView, imgLock, imgTopRituals,
          tvTopTitle);
    }
    // Resolves the id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
