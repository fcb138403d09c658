/*
 * Binds the day_view_hour_label layout, whose root is itself a TextView with no children to look
 * up, so bind only checks and casts the given view and getRoot returns that same TextView.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class DayViewHourLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DayViewHourLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DayViewHourLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayViewHourLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_view_hour_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayViewHourLabelBinding bind(@NonNull View rootView) {
    // With no child ids to report, the only failure checked is a null root, raised with the
    // parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new DayViewHourLabelBinding((TextView) rootView);
  }
}
