/*
 * Binds the ep_findates_item_select layout, a LinearLayoutCompat root holding one RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which finds the RecyclerView by id and throws
 * NullPointerException if it is absent.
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

public final class EpFindatesItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvFindatesFilter;

  private EpFindatesItemSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvFindatesFilter) {
    this.rootView = rootView;
    this.rvFindatesFilter = rvFindatesFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EpFindatesItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpFindatesItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent. That root is
    // what bind needs, and addView attaches it only when requested.
    View root = inflater.inflate(R.layout.ep_findates_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpFindatesItemSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a break can only come from rvFindatesFilter. Any message from this
    // method names that id.
    missingId: {
      id = R.id.rvFindatesFilter;
      RecyclerView rvFindatesFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFindatesFilter == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; another root class throws
      // ClassCastException.
      return new EpFindatesItemSelectBinding((LinearLayoutCompat) rootView, rvFindatesFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
