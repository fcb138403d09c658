/*
 * Wraps the content_enterprise_dashboard layout's RelativeLayout root with no child views to look
 * up, so binding succeeds for any RelativeLayout root.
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

public final class ContentEnterpriseDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ContentEnterpriseDashboardBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.content_enterprise_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEnterpriseDashboardBinding bind(@NonNull View rootView) {
    // bind searches for no child views, so the only checks are this null test, which throws with
    // the message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ContentEnterpriseDashboardBinding((RelativeLayout) rootView);
  }
}
