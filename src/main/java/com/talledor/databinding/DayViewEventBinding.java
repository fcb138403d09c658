/*
 * Gives typed access to the day_view_event layout: a title text view and a LinearLayout named
 * momentsContainer, both under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind checks both children and throws, naming the absent one, before any binding exists.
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

public final class DayViewEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final LinearLayout momentsContainer;

  private DayViewEventBinding(@NonNull LinearLayout rootView, @NonNull TextView eventTitle,
      @NonNull LinearLayout momentsContainer) {
    this.rootView = rootView;
    this.eventTitle = eventTitle;
    this.momentsContainer = momentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching, when asked for, happens in the
    // next step, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.day_view_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewEventBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Checked first, so a tree missing both children reports event_title.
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

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DayViewEventBinding((LinearLayout) rootView, eventTitle, momentsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
