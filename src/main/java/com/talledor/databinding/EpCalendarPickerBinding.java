/*
 * Binds the four children of the ep_calendar_picker layout to final fields: two ImageViews, a
 * RecyclerView and a TextView under a LinearLayout root. Both inflate overloads go through bind,
 * which looks up each ID in turn and builds the object only when all four are found. The first
 * missing ID ends the lookup with a NullPointerException that names it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpCalendarPickerBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView calNext;

@NonNull
public final ImageView calPrev;

/**
 * Only referenced here. The caller must give it an adapter and a layout manager before it shows
 * any items.
 */
@NonNull
public final RecyclerView calRecyclerView;

@NonNull
public final TextView monthName;

private EpCalendarPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView calNext,
    @NonNull ImageView calPrev, @NonNull RecyclerView calRecyclerView,
    @NonNull TextView monthName) {
  this.rootView = rootView;
  this.calNext = calNext;
  this.calPrev = calPrev;
  this.calRecyclerView = calRecyclerView;
  this.monthName = monthName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static EpCalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EpCalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attachToRoot false even when a parent is given, so the parent supplies layout
  // params only. The view is added just below, and only when attachToParent is true.
  View root = inflater.inflate(R.layout.ep_calendar_picker, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EpCalendarPickerBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its ID.
  int id;
  // A break from any check skips the return and falls through to the error code. At that point id
  // holds the ID that failed.
  missingId: {
    id = R.id.cal_next;
    ImageView calNext = ViewBindings.findChildViewById(rootView, id);
    if (calNext == null) {
      break missingId;
    }

    id = R.id.cal_prev;
    ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
    if (calPrev == null) {
      break missingId;
    }

    id = R.id.calRecyclerView;
    RecyclerView calRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (calRecyclerView == null) {
      break missingId;
    }

    id = R.id.monthName;
    TextView monthName = ViewBindings.findChildViewById(rootView, id);
    if (monthName == null) {
      break missingId;
    }

    // The cast to LinearLayout is done last, so a root of another type throws ClassCastException
    // here even when all four IDs were found.
    return new EpCalendarPickerBinding((LinearLayout) rootView, calNext, calPrev, calRecyclerView,
        monthName);
  }
  // For example, a missing monthName yields a name ending in id/monthName, which is appended to
  // the message below.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
