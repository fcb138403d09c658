/*
 * Binds the item_day_view_event layout, a LinearLayout root with a MaterialCardView, two TextViews
 * and a LinearLayout named momentsContainer. inflate builds the tree and hands it to bind. bind
 * resolves the four ids in declaration order, stopping at the first missing one and reporting it
 * by resource name.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemDayViewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The MaterialCardView type is enforced at the assignment in bind; a view with this id but
   * another class fails there with a cast error.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView eventTimings;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout momentsContainer;

  private ItemDayViewEventBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView eventTimings, @NonNull TextView eventTitle,
      @NonNull LinearLayout momentsContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventTimings = eventTimings;
    this.eventTitle = eventTitle;
    this.momentsContainer = momentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use the layout's ids, so event_timings and event_title fill the camel-case fields
   * eventTimings and eventTitle.
   */
  @NonNull
  public static ItemDayViewEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.event_timings;
      TextView eventTimings = ViewBindings.findChildViewById(rootView, id);
      if (eventTimings == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.momentsContainer;
      LinearLayout momentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentsContainer == null) {
        break missingId;
      }

      return new ItemDayViewEventBinding((LinearLayout) rootView, cardView, eventTimings,
          eventTitle, momentsContainer);
    }
    // For example, if cardView and event_timings are found but event_title is not, id is
    // R.id.event_title here and momentsContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
