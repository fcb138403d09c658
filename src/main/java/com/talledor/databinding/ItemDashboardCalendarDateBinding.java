/*
 * Binds item_dashboard_calendar_date to typed fields: an animation view, a selection image and
 * three text views under a LinearLayout root. inflate creates the tree and hands its root to bind.
 * bind finds imgCrown, select_date, tvDay, tvDot and tvKey in that order. The holder is built only
 * when all five exist; otherwise the first missing id becomes a resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * ViewBinding implementation for R.layout.item_dashboard_calendar_date.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, so the view under the imgCrown id must be that
   * class or a subclass, not a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView imgCrown;

  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvKey;

  private ItemDashboardCalendarDateBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgCrown, @NonNull ImageView selectDate, @NonNull TextView tvDay,
      @NonNull TextView tvDot, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.imgCrown = imgCrown;
    this.selectDate = selectDate;
    this.tvDay = tvDay;
    this.tvDot = tvDot;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent; addView does the optional attach
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCalendarDateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Each null result stops the chain, so only the first absent view is named; views after it
      // in this order are not checked.
      id = R.id.imgCrown;
      LottieAnimationView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.select_date;
      ImageView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      // The root is cast to LinearLayout only after all five children are found; a different root
      // type throws ClassCastException here.
      return new ItemDashboardCalendarDateBinding((LinearLayout) rootView, imgCrown, selectDate,
          tvDay, tvDot, tvKey);
    }
    // Example: if imgCrown and select_date are found but tvDay is missing, id equals R.id.tvDay
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
