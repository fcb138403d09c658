/*
 * Binds the item_recycler_content layout, giving typed fields for its LinearLayout root, two
 * TextViews and a plain View. The inflate overloads create the tree, and bind resolves the three
 * children by id before building the instance. A missing id ends in a NullPointerException that
 * names it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRecyclerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView tvItemDummyTitle;

  /**
   * Found through R.id.view_line. It is typed only as View, so any view class in the layout is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemRecyclerContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContent, @NonNull TextView tvItemDummyTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.tvItemDummyTitle = tvItemDummyTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; if attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_recycler_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the first absent view.
    // With itemContent present but tvItemDummyTitle absent, the error names R.id.tvItemDummyTitle.
    missingId: {
      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.tvItemDummyTitle;
      TextView tvItemDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDummyTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRecyclerContentBinding((LinearLayout) rootView, itemContent, tvItemDummyTitle,
          viewLine);
    }
    // Only a break from the block above reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
