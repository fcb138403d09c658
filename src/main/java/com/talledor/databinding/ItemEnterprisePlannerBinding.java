/*
 * Gives typed access to the item_enterprise_planner layout: two images, a filter container, a
 * RecyclerView, a filter text and a title under a LinearLayoutCompat root. Both inflate overloads
 * build the tree and pass it to bind. bind resolves all six children by id and calls the private
 * constructor. The references are fixed once made. A missing child makes bind throw an exception
 * that names its id, so every public field is non-null.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterprisePlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgChandrastama;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayoutCompat llFilter;

  /**
   * The binding only exposes this list; its adapter and layout manager have to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtProfileFilter;

  @NonNull
  public final TextView txtTitle;

  private ItemEnterprisePlannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgChandrastama, @NonNull ImageView imgFilter,
      @NonNull LinearLayoutCompat llFilter, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtProfileFilter, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgChandrastama = imgChandrastama;
    this.imgFilter = imgFilter;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.txtProfileFilter = txtProfileFilter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root without a parent, so it gets no layout params from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; the root is added by hand afterwards when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisePlannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Six lookups in field order; the first null sends control to the throw. For example, if
    // recycler_view is missing, imgChandrastama, imgFilter and llFilter have been found and the
    // message names recycler_view.
    missingId: {
      id = R.id.imgChandrastama;
      ImageView imgChandrastama = ViewBindings.findChildViewById(rootView, id);
      if (imgChandrastama == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtProfileFilter;
      TextView txtProfileFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast of the root throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ItemEnterprisePlannerBinding((LinearLayoutCompat) rootView, imgChandrastama,
          imgFilter, llFilter, recyclerView, txtProfileFilter, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
