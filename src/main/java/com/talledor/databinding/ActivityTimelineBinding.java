/*
 * Binds the views of the activity_timeline layout, among them two RecyclerViews, a DayView, a
 * toolbar and a nested scroll view, to typed fields. Either inflate overload builds the layout and
 * passes its root to bind, which is also callable on a root the caller inflated. bind checks
 * nineteen required children by id in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The root is
 * cast to RelativeLayout, so the layout's top view must be one.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.talledor.dayview.DayView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTimelineBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type ProgressBar. Java tells them apart by context, so this
   * declaration and the matching local in bind compile, but inside bind the bare name means the
   * variable once it is declared.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final MaterialCardView cardCalendar;

  @NonNull
  public final MaterialCardView createEvent;

  @NonNull
  public final DayView dayView;

  @NonNull
  public final ImageView imageUpArrow;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeek;

  private ActivityTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView back, @NonNull ImageView calNext,
      @NonNull ImageView calPrev, @NonNull RecyclerView calRecyclerView,
      @NonNull MaterialCardView cardCalendar, @NonNull MaterialCardView createEvent,
      @NonNull DayView dayView, @NonNull ImageView imageUpArrow,
      @NonNull LinearLayout layoutCalendar, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextView monthName, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvMonth,
      @NonNull TextView tvPageName, @NonNull TextView tvTitle, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.back = back;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.cardCalendar = cardCalendar;
    this.createEvent = createEvent;
    this.dayView = dayView;
    this.imageUpArrow = imageUpArrow;
    this.layoutCalendar = layoutCalendar;
    this.materialToolbar = materialToolbar;
    this.monthName = monthName;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvPageName = tvPageName;
    this.tvTitle = tvTitle;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, so calling getRoot repeatedly yields the same view.
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root comes back detached, with
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself instead of the parent, which
    // bind needs. The parent, if given, only supplies the layout params.
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflating and before binding. A null parent with
      // attachToParent true fails here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id whose view was
      // not found.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.cardCalendar;
      MaterialCardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = R.id.createEvent;
      MaterialCardView createEvent = ViewBindings.findChildViewById(rootView, id);
      if (createEvent == null) {
        break missingId;
      }

      id = R.id.dayView;
      // The lookup's type comes from the variable it is assigned to. If the view under this id is
      // not a DayView, the assignment fails with a ClassCastException rather than leaving the
      // block.
      DayView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.imageUpArrow;
      ImageView imageUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageUpArrow == null) {
        break missingId;
      }

      id = R.id.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout; it runs only
      // after all nineteen lookups succeed.
      return new ActivityTimelineBinding((RelativeLayout) rootView, ProgressBar, back, calNext,
          calPrev, calRecyclerView, cardCalendar, createEvent, dayView, imageUpArrow, layoutCalendar,
          materialToolbar, monthName, nestedScroll, recyclerView, tvDate, tvMonth, tvPageName,
          tvTitle, tvWeek);
    }
    // Reports only the first missing view in lookup order. For example, if back is missing, the
    // check on ProgressBar passes first and id holds R.id.back. The message then ends with the
    // full resource name in the form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
