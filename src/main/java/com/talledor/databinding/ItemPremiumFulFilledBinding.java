/*
 * Binds the item_premium_ful_filled layout, a LinearLayoutCompat root, to its RecyclerView and
 * title text. inflate passes the new tree to bind. bind finds both children by id and builds the
 * holder, or throws with the resource name of the first child that is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumFulFilledBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerFulFilled;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemPremiumFulFilledBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerFulFilled, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerFulFilled = recyclerFulFilled;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumFulFilledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached and gets no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumFulFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root, which bind must search, and not the
    // parent.
    View root = inflater.inflate(R.layout.item_premium_ful_filled, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumFulFilledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_ful_filled;
      RecyclerView recyclerFulFilled = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFulFilled == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs only after both lookups succeed, and throws
      // ClassCastException for any other root type.
      return new ItemPremiumFulFilledBinding((LinearLayoutCompat) rootView, recyclerFulFilled,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If recycler_ful_filled is found but tv_title is not, id holds R.id.tv_title and that name is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
