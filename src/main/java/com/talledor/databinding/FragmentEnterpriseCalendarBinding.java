/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes only that root, because
 * bind looks up no child views. Both inflate overloads end in bind, which only checks the root for
 * null and casts it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class FragmentEnterpriseCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentEnterpriseCalendarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching the view. Attaching is done explicitly below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseCalendarBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView instead of failing later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEnterpriseCalendarBinding((ConstraintLayout) rootView);
  }
}
