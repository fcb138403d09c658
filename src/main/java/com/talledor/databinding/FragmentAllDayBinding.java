/*
 * Holds typed references to the views of the fragment_all_day layout, whose LinearLayoutCompat
 * root contains two RecyclerViews. Either inflate overload loads the layout and hands its root to
 * bind. bind looks up each required child by id and builds the holder, or throws naming the first
 * id it cannot find.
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

public final class FragmentAllDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPercentage;

  private FragmentAllDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvPercentage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvPercentage = rvPercentage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, so the parent only
    // supplies layout params. Attaching happens separately below, which means a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.fragment_all_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up. When the block is left early it therefore names the
    // missing view: if recyclerView is found but rv_percentage is not, the message names
    // rv_percentage.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_percentage;
      RecyclerView rvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rvPercentage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a
      // LinearLayoutCompat.
      return new FragmentAllDayBinding((LinearLayoutCompat) rootView, recyclerView, rvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
