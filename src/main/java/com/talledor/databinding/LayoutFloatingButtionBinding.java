/*
 * Wraps a layout with no child lookups: the RelativeLayout root is both the result of getRoot and
 * the rlFloatingShortCut field. bind therefore only checks for null and casts. It throws a
 * NullPointerException for a null view and a ClassCastException for any root that is not a
 * RelativeLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

/**
 * Viewbinding for layout/layout_floating_buttion
 *
 */
public final class LayoutFloatingButtionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout rlFloatingShortCut;

  private LayoutFloatingButtionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFloatingShortCut) {
    this.rootView = rootView;
    this.rlFloatingShortCut = rlFloatingShortCut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingButtionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingButtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_floating_buttion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingButtionBinding bind(@NonNull View rootView) {
    // This check runs despite the @NonNull annotation, because the annotation is not enforced at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one cast root, so any change made through rlFloatingShortCut also
    // changes getRoot().
    RelativeLayout rlFloatingShortCut = (RelativeLayout) rootView;

    return new LayoutFloatingButtionBinding((RelativeLayout) rootView, rlFloatingShortCut);
  }
}
