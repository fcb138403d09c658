/*
 * Binds the item_moment_detail_old layout, a LinearLayout root with a RecyclerView and a TextView
 * below it, to final typed fields. inflate builds the tree and delegates to bind. bind looks up
 * both children by id, throws naming the first one absent, and otherwise constructs the binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMomentDetailOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMoments;

  @NonNull
  public final TextView tvTitle;

  private ItemMomentDetailOldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMoments, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewMoments = recyclerViewMoments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater always returns the layout's own root for
    // bind to cast.
    View root = inflater.inflate(R.layout.item_moment_detail_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentDetailOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // The label and the local String missingId below share a name without conflict, since Java
    // keeps labels apart from variables. A break leaves id at the lookup that failed, so a missing
    // recyclerView_Moments is reported even if tvTitle is also absent.
    missingId: {
      id = R.id.recyclerView_Moments;
      RecyclerView recyclerViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMomentDetailOldBinding((LinearLayout) rootView, recyclerViewMoments, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
