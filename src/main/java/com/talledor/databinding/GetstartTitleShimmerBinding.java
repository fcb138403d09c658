/*
 * Wraps the getstart_title_shimmer layout, whose root is a LinearLayoutCompat, and exposes only
 * that root; no child views are looked up, so bind cannot fail on a missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class GetstartTitleShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private GetstartTitleShimmerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GetstartTitleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetstartTitleShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.getstart_title_shimmer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetstartTitleShimmerBinding bind(@NonNull View rootView) {
    // There are no child lookups that would touch rootView, and casting null succeeds, so without
    // this check a null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any view type other than LinearLayoutCompat.
    return new GetstartTitleShimmerBinding((LinearLayoutCompat) rootView);
  }
}
