/*
 * Binds item_premium_bottomsection, a RelativeLayout root holding a LinearLayout header and a
 * RecyclerView. bind checks llHeader first and recyclerView second, throwing a
 * NullPointerException with the resource name of the first one missing; both inflate overloads
 * return through bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumBottomsectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * No adapter or layout manager is set by this class; callers provide them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemPremiumBottomsectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumBottomsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumBottomsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the binding wraps the inflated root whether or
    // not it is then added.
    View root = inflater.inflate(R.layout.item_premium_bottomsection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumBottomsectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups passed; a root that is not a RelativeLayout throws a ClassCastException here
      // instead of the NullPointerException below.
      return new ItemPremiumBottomsectionBinding((RelativeLayout) rootView, llHeader, recyclerView);
    }
    // If only recyclerView is absent, id still holds R.id.recyclerView from its assignment, so the
    // message ends in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
