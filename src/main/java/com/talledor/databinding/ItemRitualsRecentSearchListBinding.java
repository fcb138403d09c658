/*
 * Binds the item_rituals_recent_search_list row. bind collects the arrow and tag icons, a divider
 * view and the tag name text by ID, and wraps them with the LinearLayout root. llRootlayer is the
 * root itself, so it and getRoot() return the same object. The fields match the tag-list binding,
 * plus dividerView.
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

public final class ItemRitualsRecentSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgTagIcon;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtTagName;

  private ItemRitualsRecentSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull View dividerView, @NonNull ImageView imgTagIcon,
      @NonNull LinearLayout llRootlayer, @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.dividerView = dividerView;
    this.imgTagIcon = imgTagIcon;
    this.llRootlayer = llRootlayer;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsRecentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsRecentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the row
    // root, which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rituals_recent_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsRecentSearchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // dividerView is typed as plain View, so a view of any class carrying this ID satisfies the
      // lookup.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgTagIcon;
      ImageView imgTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTagIcon == null) {
        break missingId;
      }

      // There is no lookup, since findChildViewById skips the root, so the root-level llRootlayer
      // is taken by cast. id keeps imgTagIcon's value, which has no effect because no break
      // follows before the next assignment.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtTagName;
      TextView txtTagName = ViewBindings.findChildViewById(rootView, id);
      if (txtTagName == null) {
        break missingId;
      }

      return new ItemRitualsRecentSearchListBinding((LinearLayout) rootView, arrowIcon, dividerView,
          imgTagIcon, llRootlayer, txtTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
