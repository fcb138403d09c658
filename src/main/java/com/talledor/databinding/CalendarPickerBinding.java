/*
 * Binds the calendar_picker layout to its previous and next arrow images, its calRecyclerView list
 * and the monthName text, with a LinearLayout root. inflate builds the tree and passes the root to
 * bind. bind resolves the four views in order and throws a NullPointerException naming the first
 * missing one. When all four views are found, bind returns a holder whose final fields are set
 * once by the private constructor.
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

public final class CalendarPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  /**
   * Typed as RecyclerView, so the view with the calRecyclerView id must be a RecyclerView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final TextView monthName;

  /**
   * Stores the references without checks. bind has already verified that each one is non-null.
   */
  private CalendarPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView calNext,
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
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view for bind. A
    // parent only contributes LayoutParams unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.calendar_picker, parent, false);
    // If attachToParent is true, a non-null parent is required, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The arrows are checked first. If cal_next is absent, the error names it and the remaining
      // three views are never looked up.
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

      // Reached only when all four lookups have succeeded. The LinearLayout cast of the root is
      // the last check.
      return new CalendarPickerBinding((LinearLayout) rootView, calNext, calPrev, calRecyclerView,
          monthName);
    }
    // Looks up the resource name of the id kept from the failed step, so the message identifies
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
