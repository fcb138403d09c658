/*
 * Binds a guide-details item rooted at a RelativeLayout, holding an icon, a container, a
 * NestedScrollView and a title. inflate creates the tree unattached, adds it to parent when
 * requested, and passes it to bind. bind looks up each view in the order icon, container, scroll
 * view, title, and throws a NullPointerException naming the first one missing. Only when all four
 * are present does it build the binding, casting the root to RelativeLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Viewbinding for layout/layout_guide_detals_item
 *
 */
public final class LayoutGuideDetalsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtTitle;

  private LayoutGuideDetalsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTypeIcon, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgTypeIcon = imgTypeIcon;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideDetalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideDetalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as the
    // inflated root rather than parent, which is what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_guide_detals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideDetalsItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, so a view with one of these ids nested inside
    // llContainer or nestedScrollView is still found. If nothing matches, id keeps the failing
    // value for the message below.
    missingId: {
      id = R.id.imgTypeIcon;
      ImageView imgTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutGuideDetalsItemBinding((RelativeLayout) rootView, imgTypeIcon, llContainer,
          nestedScrollView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
