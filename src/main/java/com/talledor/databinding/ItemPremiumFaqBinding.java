/*
 * Binds the item_premium_faq layout, rooted in a RelativeLayout, to final fields for its header
 * container, header title, title text and RecyclerView. inflate builds the view tree and passes it
 * to bind. bind looks up the four children in declaration order and returns the holder, or throws
 * naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumFaqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final TextView txtTitle;

  private ItemPremiumFaqBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtHeaderTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not derived from any container, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what bind receives; the
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_premium_faq, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order here sets which id is reported when several views are absent.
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

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemPremiumFaqBinding((RelativeLayout) rootView, llHeader, recyclerView,
          txtHeaderTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds a looked-up id, never an unassigned value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
