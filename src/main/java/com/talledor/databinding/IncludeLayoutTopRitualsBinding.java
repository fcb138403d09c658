/*
 * Binds include_layout_top_rituals, a layout with no child views bound by id, so the binding holds
 * only its LinearLayoutCompat root. The inflate methods and bind follow the usual path: inflate
 * detached, optionally attach, then wrap the root.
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

public final class IncludeLayoutTopRitualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private IncludeLayoutTopRitualsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutTopRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutTopRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_top_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutTopRitualsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only check and fails
    // with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayoutCompat fails this cast.
    return new IncludeLayoutTopRitualsBinding((LinearLayoutCompat) rootView);
  }
}
