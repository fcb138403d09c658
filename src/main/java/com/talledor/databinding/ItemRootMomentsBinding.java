/*
 * Binds the item_root_moments layout, whose LinearLayout root doubles as the moments container,
 * into a holder with a single looked-up child, the progress bar. inflate builds the tree and calls
 * bind, which returns the holder or throws a NullPointerException naming pbMoments.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views Bindings
 */
public final class ItemRootMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMomentsRootContainer;

  @NonNull
  public final ProgressBar pbMoments;

  private ItemRootMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMomentsRootContainer, @NonNull ProgressBar pbMoments) {
    this.rootView = rootView;
    this.llMomentsRootContainer = llMomentsRootContainer;
    this.pbMoments = pbMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_root_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootMomentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the container, so this step needs no id and cannot fail, though the
      // cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout llMomentsRootContainer = (LinearLayout) rootView;

      id = R.id.pbMoments;
      ProgressBar pbMoments = ViewBindings.findChildViewById(rootView, id);
      if (pbMoments == null) {
        break missingId;
      }

      return new ItemRootMomentsBinding((LinearLayout) rootView, llMomentsRootContainer, pbMoments);
    }
    // pbMoments is the only lookup, so it is the only id that can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
