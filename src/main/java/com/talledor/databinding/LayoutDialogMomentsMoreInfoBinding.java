/*
 * Binds the moments more-info dialog layout, a LinearLayoutCompat root with two text views for
 * adding a reminder and for adding or removing a calendar entry. Both inflate overloads route into
 * bind, which finds the two children by id in order. bind stops with a NullPointerException naming
 * the first child it cannot resolve.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutDialogMomentsMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddReminder;

  @NonNull
  public final AppCompatTextView tvAddRemoveCalendar;

  private LayoutDialogMomentsMoreInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAddReminder, @NonNull AppCompatTextView tvAddRemoveCalendar) {
    this.rootView = rootView;
    this.tvAddReminder = tvAddReminder;
    this.tvAddRemoveCalendar = tvAddRemoveCalendar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMomentsMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMomentsMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params without
    // attaching. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_moments_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMomentsMoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_add_reminder is resolved before tv_add_remove_calendar. If both are missing, id stays at
    // the first, so only tv_add_reminder is named.
    missingId: {
      id = R.id.tv_add_reminder;
      AppCompatTextView tvAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddReminder == null) {
        break missingId;
      }

      id = R.id.tv_add_remove_calendar;
      AppCompatTextView tvAddRemoveCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemoveCalendar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat after both lookups succeed. A root of another type
      // throws ClassCastException here, not the missing-view error.
      return new LayoutDialogMomentsMoreInfoBinding((LinearLayoutCompat) rootView, tvAddReminder,
          tvAddRemoveCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
