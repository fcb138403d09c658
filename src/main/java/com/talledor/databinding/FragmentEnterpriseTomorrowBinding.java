/*
 * Wraps one inflated layout and exposes its LinearLayoutCompat root, a RecyclerView and a
 * ShimmerFrameLayout as typed fields. Both inflate overloads build the tree from
 * R.layout.fragment_enterprise_tomorrow and hand it to bind, which can also be called on a tree
 * that already exists. bind resolves every child before the private constructor runs, so an
 * instance is only ever created with all fields filled.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentEnterpriseTomorrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewTomorrow;

  @NonNull
  public final ShimmerFrameLayout shimmerview;

  private FragmentEnterpriseTomorrowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewTomorrow, @NonNull ShimmerFrameLayout shimmerview) {
    this.rootView = rootView;
    this.recyclerViewTomorrow = recyclerViewTomorrow;
    this.shimmerview = shimmerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while the add below stays under this method's control. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_enterprise_tomorrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseTomorrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // missing. For example, if the recycler is found but the shimmer is not, id is
    // R.id.shimmerview and the exception names that resource.
    missingId: {
      id = R.id.recycler_view_tomorrow;
      RecyclerView recyclerViewTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTomorrow == null) {
        break missingId;
      }

      id = R.id.shimmerview;
      ShimmerFrameLayout shimmerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerview == null) {
        break missingId;
      }

      // The bound root must be a LinearLayoutCompat; any other root type fails here with a
      // ClassCastException.
      return new FragmentEnterpriseTomorrowBinding((LinearLayoutCompat) rootView, recyclerViewTomorrow,
          shimmerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
