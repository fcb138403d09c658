/*
 * Binds guide_details_bottomsheet, a RelativeLayout root, to six child views: three ImageViews, a
 * LinearLayout container, a NestedScrollView and a title TextView. inflate turns the layout into a
 * view tree and calls bind. bind searches for the children in a fixed order and stops at the first
 * missing one, throwing with that id's resource name. Otherwise it builds the binding through the
 * private constructor, and getRoot returns the root that bind cast.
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

public final class GuideDetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView imgTypeIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after every child has been found non-null.
   */
  private GuideDetailsBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgTopBg, @NonNull ImageView imgTypeIcon,
      @NonNull LinearLayout llContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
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
  public static GuideDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is attached by
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.guide_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDetailsBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is imgClose, img_top_bg, imgTypeIcon, llContainer, nestedScrollView, txtTitle,
    // and only the earliest missing view is reported; for example, missing both imgTypeIcon and
    // txtTitle yields a message naming imgTypeIcon.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new GuideDetailsBottomsheetBinding((RelativeLayout) rootView, imgClose, imgTopBg,
          imgTypeIcon, llContainer, nestedScrollView, txtTitle);
    }
    // Converts the stored numeric id into its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
