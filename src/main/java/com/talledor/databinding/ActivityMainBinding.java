/*
 * Binds the activity_main layout, whose root must be a LinearLayout, to typed references for its
 * spinner and button. Either inflate overload inflates the layout detached and hands the root to
 * bind. bind looks up both children by ID and either builds the binding or throws
 * NullPointerException naming the first absent ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner calendaridSpinner;

  @NonNull
  public final Button neweventButton;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Spinner calendaridSpinner,
      @NonNull Button neweventButton) {
    this.rootView = rootView;
    this.calendaridSpinner = calendaridSpinner;
    this.neweventButton = neweventButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the root, not the parent, reaches bind. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The spinner is checked first, so if both views are absent the message names only
      // calendarid_spinner.
      id = R.id.calendarid_spinner;
      Spinner calendaridSpinner = ViewBindings.findChildViewById(rootView, id);
      if (calendaridSpinner == null) {
        break missingId;
      }

      id = R.id.newevent_button;
      Button neweventButton = ViewBindings.findChildViewById(rootView, id);
      if (neweventButton == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups; a root of another type throws
      // ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, calendaridSpinner, neweventButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
