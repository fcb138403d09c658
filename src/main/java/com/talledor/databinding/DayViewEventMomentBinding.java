/*
 * Binds the day_view_event_moment layout, a LinearLayout root with two text views under the ids
 * event_moments and event_timings. inflate builds the tree and passes its root to bind. bind
 * resolves both ids in order and throws with the missing one's resource name, so a constructed
 * binding always has both fields set.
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

public final class DayViewEventMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventMoments;

  @NonNull
  public final TextView eventTimings;

  /**
   * Private: instances come only from bind, once both text views are found.
   */
  private DayViewEventMomentBinding(@NonNull LinearLayout rootView, @NonNull TextView eventMoments,
      @NonNull TextView eventTimings) {
    this.rootView = rootView;
    this.eventMoments = eventMoments;
    this.eventTimings = eventTimings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewEventMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewEventMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.day_view_event_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewEventMomentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // If event_moments is present but event_timings is not, the break leaves id at
      // R.id.event_timings, and that name appears in the error.
      id = R.id.event_moments;
      TextView eventMoments = ViewBindings.findChildViewById(rootView, id);
      if (eventMoments == null) {
        break missingId;
      }

      id = R.id.event_timings;
      TextView eventTimings = ViewBindings.findChildViewById(rootView, id);
      if (eventTimings == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new DayViewEventMomentBinding((LinearLayout) rootView, eventMoments, eventTimings);
    }
    // Runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
