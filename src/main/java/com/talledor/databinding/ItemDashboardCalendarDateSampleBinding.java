/*
 * Binds item_dashboard_calendar_date_sample, a LinearLayout root with four text views. inflate
 * passes the inflated root to bind. bind looks up tvDay, tvDayForOnBoard, tvDot and tvKey in that
 * order. The holder exists only if all four are found; otherwise a NullPointerException names the
 * first missing id.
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

/**
 * ViewBinding implementation for R.layout.item_dashboard_calendar_date_sample.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardCalendarDateSampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * A separate view from tvDay, with its own id; both are required for bind to succeed.
   */
  @NonNull
  public final TextView tvDayForOnBoard;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvKey;

  private ItemDashboardCalendarDateSampleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvDayForOnBoard, @NonNull TextView tvDot,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayForOnBoard = tvDayForOnBoard;
    this.tvDot = tvDot;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCalendarDateSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCalendarDateSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any attaching is done by addView after inflation, so the returned view is this layout's
    // root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_dashboard_calendar_date_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCalendarDateSampleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed.
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Checked after tvDay, so if both are absent only tvDay is reported.
      id = R.id.tvDayForOnBoard;
      TextView tvDayForOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvDayForOnBoard == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is the last step, after every child lookup
      // succeeded.
      return new ItemDashboardCalendarDateSampleBinding((LinearLayout) rootView, tvDay,
          tvDayForOnBoard, tvDot, tvKey);
    }
    // Example: a layout with tvDay, tvDayForOnBoard and tvDot but no tvKey reaches here with id
    // equal to R.id.tvKey, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
