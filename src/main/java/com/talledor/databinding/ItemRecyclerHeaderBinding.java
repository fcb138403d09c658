/*
 * Binds the item_recycler_header layout: a LinearLayout root with two TextViews and a View held as
 * final fields. Both inflate overloads go through bind, which finds the three children by id and
 * builds the instance once all are found. If any id is absent, bind throws with that id's name
 * rather than returning.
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

public final class ItemRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDummyTitle;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Comes from R.id.view_line and is held as a plain View, so no narrower type is checked.
   */
  @NonNull
  public final View viewLine;

  private ItemRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDummyTitle, @NonNull TextView tvItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvItemDummyTitle = tvItemDummyTitle;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since inflation itself accepts the
    // null.
    View root = inflater.inflate(R.layout.item_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one. A break therefore reports the
    // first missing id, e.g. R.id.tvItemTitle when only that view is absent.
    missingId: {
      id = R.id.tvItemDummyTitle;
      TextView tvItemDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDummyTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRecyclerHeaderBinding((LinearLayout) rootView, tvItemDummyTitle, tvItemTitle,
          viewLine);
    }
    // The resource name turns the bare integer id into a readable part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
