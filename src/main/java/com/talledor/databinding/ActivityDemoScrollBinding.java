/*
 * Binds the activity_demo_scroll layout, whose root is a FrameLayout, without looking up any ids.
 * fragmentContainer is the root view itself, so getRoot() and fragmentContainer return the same
 * object.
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

public final class ActivityDemoScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one root view for both constructor arguments.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityDemoScrollBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo_scroll, parent, false);
    // A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoScrollBinding bind(@NonNull View rootView) {
    // An explicit check, because with no id lookups nothing else would stop a null root before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivityDemoScrollBinding((FrameLayout) rootView, fragmentContainer);
  }
}
