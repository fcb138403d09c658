/*
 * Binds the fragment_enterprise_today layout, whose root is a LinearLayoutCompat, to a holder
 * exposing its RecyclerView and ShimmerFrameLayout children. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind resolves both ids in turn and either returns
 * the holder or throws, so a returned binding never holds a null view.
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

public final class FragmentEnterpriseTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerViewToday;

  @NonNull
  public final ShimmerFrameLayout shimmerview;

  private FragmentEnterpriseTodayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerViewToday, @NonNull ShimmerFrameLayout shimmerview) {
    this.rootView = rootView;
    this.recyclerViewToday = recyclerViewToday;
    this.shimmerview = shimmerview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies LayoutParams; addView attaches the root afterwards, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseTodayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing resource, so the
    // exception names the first missing view; recycler_view_today is checked before shimmerview.
    missingId: {
      id = R.id.recycler_view_today;
      RecyclerView recyclerViewToday = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToday == null) {
        break missingId;
      }

      id = R.id.shimmerview;
      ShimmerFrameLayout shimmerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of another type throws
      // ClassCastException.
      return new FragmentEnterpriseTodayBinding((LinearLayoutCompat) rootView, recyclerViewToday,
          shimmerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
