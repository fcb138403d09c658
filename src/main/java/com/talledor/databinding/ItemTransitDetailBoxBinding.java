/*
 * Gives typed access to the item_transit_detail_box layout: a LinearLayout root with a
 * RecyclerView, two TextViews and a plain View found under it. The inflate overloads create the
 * tree and pass its root to bind. bind resolves the four ids in order and returns the holder or
 * throws naming the first absent one.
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

public final class ItemTransitDetailBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ritualCatContainer;

  @NonNull
  public final TextView tvItemDummyTitle;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as plain View, so a view of any class with id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so each instance comes from bind with all four children non-null.
   */
  private ItemTransitDetailBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ritualCatContainer, @NonNull TextView tvItemDummyTitle,
      @NonNull TextView tvItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ritualCatContainer = ritualCatContainer;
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
  public static ItemTransitDetailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitDetailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root. Attaching to parent, when
    // requested, is a separate step.
    View root = inflater.inflate(R.layout.item_transit_detail_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitDetailBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If it is missing, none of the three later lookups run.
      id = R.id.ritualCatContainer;
      RecyclerView ritualCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatContainer == null) {
        break missingId;
      }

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
      // Only absence can make this step fail, since every view is a View and the cast cannot
      // throw.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        // Example: the RecyclerView and both TextViews resolve but view_line does not. id is
        // R.id.view_line, and the exception names that resource.
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new ItemTransitDetailBoxBinding((LinearLayout) rootView, ritualCatContainer,
          tvItemDummyTitle, tvItemTitle, viewLine);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
