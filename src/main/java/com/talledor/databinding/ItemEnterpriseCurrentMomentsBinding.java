/*
 * Binds the item_enterprise_current_moments layout to a container layout, a progress bar and a
 * divider under a LinearLayoutCompat root. inflate builds the tree and passes its root to bind,
 * which looks up the three children by ID and builds the binding only when all are present. A
 * missing child ends binding with an exception naming its ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseCurrentMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child found by ID below the root, distinct from the root object returned by getRoot, even
   * though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewDivider;

  private ItemEnterpriseCurrentMomentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull ProgressBar progressBar,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseCurrentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseCurrentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; adding the view happens below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_current_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseCurrentMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is llContainer, progressBar, view_divider; if progressBar is missing, id holds
    // R.id.progressBar at the break and the divider is never searched.
    missingId: {
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new ItemEnterpriseCurrentMomentsBinding((LinearLayoutCompat) rootView, llContainer,
          progressBar, viewDivider);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
