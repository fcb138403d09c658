/*
 * Binds the calendar_event_item layout to its three TextViews and its LinearLayout root. inflate
 * builds the view tree and passes the root to bind. bind finds tvEvent, tvMoment and tvTime in
 * that order and builds the holder only when all three are present. Otherwise it throws a
 * NullPointerException naming the first view that is missing.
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

public final class CalendarEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvTime;

  private CalendarEventItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEvent,
      @NonNull TextView tvMoment, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvEvent = tvEvent;
    this.tvMoment = tvMoment;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. With a parent and a false attach flag, this
    // view has the parent's LayoutParams but has not been added to it.
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root, which bind casts. A given
    // parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break, id still names the view that was
      // not found.
      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvMoment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after the three lookups. A root that is not a LinearLayout throws
      // ClassCastException.
      return new CalendarEventItemBinding((LinearLayout) rootView, tvEvent, tvMoment, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
