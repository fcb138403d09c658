/*
 * Gives typed access to the layout_subs_guide_detals_item layout: a type icon, a title text view,
 * a NestedScrollView and a LinearLayout container under a RelativeLayout root. Either inflate
 * method ends in bind, which can also wrap an already inflated view. bind resolves the four ids
 * one by one and builds an instance only when all are present, so code holding an instance can use
 * every field without null checks.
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

public final class LayoutSubsGuideDetalsItemBinding implements ViewBinding {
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

  private LayoutSubsGuideDetalsItemBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutSubsGuideDetalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not generated here. Prefer the
    // three-argument form when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsGuideDetalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent true triggers addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subs_guide_detals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsGuideDetalsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is imgTypeIcon, llContainer, nestedScrollView, txtTitle. With llContainer and
    // txtTitle both missing, the message names llContainer.
    missingId: {
      ImageView imgTypeIcon = ViewBindings.findChildViewById(rootView, R.id.imgTypeIcon);
      if (imgTypeIcon == null) {
        id = R.id.imgTypeIcon;
        break missingId;
      }

      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, R.id.llContainer);
      if (llContainer == null) {
        id = R.id.llContainer;
        break missingId;
      }

      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        id = R.id.nestedScrollView;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException for any other root type.
      return new LayoutSubsGuideDetalsItemBinding((RelativeLayout) rootView, imgTypeIcon,
          llContainer, nestedScrollView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
