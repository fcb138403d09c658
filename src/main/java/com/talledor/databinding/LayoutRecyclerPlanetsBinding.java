/*
 * Gives typed access to the layout_recycler_planets layout, a LinearLayoutCompat root wrapping one
 * RecyclerView. Both inflate methods end in bind, which finds the RecyclerView under the root or
 * throws a NullPointerException naming its id.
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

public final class LayoutRecyclerPlanetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerPlanets;

  private LayoutRecyclerPlanetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerPlanets) {
    this.rootView = rootView;
    this.recyclerPlanets = recyclerPlanets;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerPlanetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerPlanetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater only uses parent for layout parameters.
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recycler_planets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerPlanetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup uses the resource id recycler_planets, not the field name, so renaming the
      // field leaves the lookup unchanged.
      RecyclerView recyclerPlanets = ViewBindings.findChildViewById(rootView, R.id.recycler_planets);
      if (recyclerPlanets == null) {
        id = R.id.recycler_planets;
        break missingId;
      }

      return new LayoutRecyclerPlanetsBinding((LinearLayoutCompat) rootView, recyclerPlanets);
    }
    // The message carries the resolved name, for example one ending in :id/recycler_planets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
