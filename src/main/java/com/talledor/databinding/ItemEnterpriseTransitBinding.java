/*
 * Binds the item_enterprise_transit layout: a LinearLayoutCompat root with a nested llContainer
 * and a view_divider view. inflate builds the hierarchy and passes its root to bind, which returns
 * a binding only when both ids are found below the root.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseTransitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A descendant sharing the root's type; it is found by id under the root and is never the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final View viewDivider;

  private ItemEnterpriseTransitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseTransitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseTransitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when not null, only shapes layout parameters here; the view is added to it below,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_enterprise_transit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseTransitBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemEnterpriseTransitBinding((LinearLayoutCompat) rootView, llContainer,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
