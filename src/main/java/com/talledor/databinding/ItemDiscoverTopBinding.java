/*
 * Binds a layout whose root is itself a RecyclerView. bind does no id lookups and stores that root
 * in both rootView and recylerView, so the two fields are always the same object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class ItemDiscoverTopBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Identical to rootView; it is not a nested list.
   */
  @NonNull
  public final RecyclerView recylerView;

  private ItemDiscoverTopBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached RecyclerView with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverTopBinding bind(@NonNull View rootView) {
    // The only failure bind checks for, since there are no children to look up; its message is
    // "rootView", not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView recylerView = (RecyclerView) rootView;

    return new ItemDiscoverTopBinding((RecyclerView) rootView, recylerView);
  }
}
