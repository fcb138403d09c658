/*
 * Gives typed access to the views of the layout_panchang_inner_item layout. Both inflate methods
 * end in bind, which can also be called on a view inflated elsewhere. bind finds the key text view
 * under the root and builds an instance whose fields never change afterwards.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutPanchangInnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  private LayoutPanchangInnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanchangInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanchangInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without the
    // inflater adding the view. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_panchang_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanchangInnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      TextView tvKey = ViewBindings.findChildViewById(rootView, R.id.tvKey);
      if (tvKey == null) {
        id = R.id.tvKey;
        break missingId;
      }

      return new LayoutPanchangInnerItemBinding((LinearLayout) rootView, tvKey);
    }
    // The id becomes its full resource name, ending in :id/tvKey, so the error names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
