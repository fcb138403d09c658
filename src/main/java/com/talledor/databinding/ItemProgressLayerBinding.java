/*
 * Inflates or wraps the progress layer layout and keeps a typed reference to its RecyclerView
 * under a LinearLayoutCompat root. Each inflate overload ends in bind, which either returns a
 * holder for that one child or throws with the name of the missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemProgressLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the view is found here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView recylerView;

  private ItemProgressLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only supplies layout params until
    // addView runs below.
    View root = inflater.inflate(R.layout.item_progress_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressLayerBinding bind(@NonNull View rootView) {
    // Records the id being checked, so that the error below can report it by name.
    int id;
    missingId: {
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemProgressLayerBinding((LinearLayoutCompat) rootView, recylerView);
    }
    // Reached only when recylerView is absent, so its resource name always appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
