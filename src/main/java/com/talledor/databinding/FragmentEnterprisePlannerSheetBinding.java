/*
 * Wraps the planner sheet layout, whose root is a FrameLayout, and exposes only that root, since
 * the class declares no child views; bind performs no lookups, so its only checks are a null test
 * and the cast to FrameLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class FragmentEnterprisePlannerSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentEnterprisePlannerSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterprisePlannerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterprisePlannerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise_planner_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is rejected with a NullPointerException whose message is rootView; a root that
   * is not a FrameLayout throws ClassCastException at the cast instead.
   */
  @NonNull
  public static FragmentEnterprisePlannerSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEnterprisePlannerSheetBinding((FrameLayout) rootView);
  }
}
