/*
 * Binds the item_chandrasatam_detail_box layout. bind finds a RecyclerView, a title TextView and a
 * line view under a LinearLayout root and stores them in final fields through the private
 * constructor. Either inflate overload creates the view and returns bind's result.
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

public final class ItemChandrasatamDetailBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is kept here, with no adapter or layout manager set, so
   * callers must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView ritualCatContainer;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewLine;

  private ItemChandrasatamDetailBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ritualCatContainer, @NonNull TextView tvItemTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ritualCatContainer = ritualCatContainer;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChandrasatamDetailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChandrasatamDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chandrasatam_detail_box, parent, false);
    // Adding the view by hand after a detached inflate keeps the new root, not parent, as the view
    // that bind searches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChandrasatamDetailBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // With three lookups, id at exit names whichever of ritualCatContainer, tvItemTitle or
    // view_line came up null first.
    missingId: {
      id = R.id.ritualCatContainer;
      RecyclerView ritualCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatContainer == null) {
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

      // The cast throws ClassCastException if a caller passes bind a root that is not a
      // LinearLayout.
      return new ItemChandrasatamDetailBoxBinding((LinearLayout) rootView, ritualCatContainer,
          tvItemTitle, viewLine);
    }
    // The exception carries the id's full package:type/entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
