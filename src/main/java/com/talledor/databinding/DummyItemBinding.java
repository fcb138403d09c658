/*
 * Wraps the root of the dummy_item layout, which exposes no child views, behind the ViewBinding
 * interface; inflate builds the tree and bind checks and casts its root.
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

public final class DummyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DummyItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyItemBinding bind(@NonNull View rootView) {
    // There are no lookups to fail first, so this check is what reports a null root, naming the
    // parameter, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new DummyItemBinding((LinearLayoutCompat) rootView);
  }
}
