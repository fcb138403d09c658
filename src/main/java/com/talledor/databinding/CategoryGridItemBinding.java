/*
 * Gives typed access to the views of the category_grid_item layout: inflate builds the view tree
 * from that layout and passes its root to bind, which finds the two ImageViews and the TextView by
 * id and keeps them with the root. An instance exists only after every one of those views was
 * found, so no field is ever null.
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

public final class CategoryGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategoy;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private CategoryGridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategoy,
      @NonNull ImageView imgLock, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.imgCategoy = imgCategoy;
    this.imgLock = imgLock;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout params; attaching
    // is done by hand below, and passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.category_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGridItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.img_categoy;
      ImageView imgCategoy = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoy == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new CategoryGridItemBinding((LinearLayout) rootView, imgCategoy, imgLock,
          tvCategoryTitle);
    }
    // id still holds the lookup that failed: if imgLock is absent, the message names that id's
    // resource and tvCategoryTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
