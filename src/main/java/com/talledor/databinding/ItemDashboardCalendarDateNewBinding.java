/*
 * Binds item_dashboard_calendar_date_new, which has the same five children as
 * ItemDashboardCalendarDateBinding plus a LinearLayoutCompat around the selection. inflate
 * forwards the inflated root to bind. bind looks up six ids in a fixed order and builds the holder
 * only when every one is found. The first missing view ends the search and is reported by resource
 * name in a NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * ViewBinding implementation for R.layout.item_dashboard_calendar_date_new.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardCalendarDateNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgCrown;

  /**
   * The field name follows the id lay_selecct_date; the id string must match the layout exactly,
   * or bind throws for it.
   */
  @NonNull
  public final LinearLayoutCompat laySelecctDate;

  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvKey;

  /**
   * Private so instances come only from bind, with all six children already found; it keeps the
   * references as given.
   */
  private ItemDashboardCalendarDateNewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgCrown, @NonNull LinearLayoutCompat laySelecctDate,
      @NonNull ImageView selectDate, @NonNull TextView tvDay, @NonNull TextView tvDot,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.imgCrown = imgCrown;
    this.laySelecctDate = laySelecctDate;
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
  public static ItemDashboardCalendarDateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the inflater is always told not to
   * attach, so the returned view is the layout root.
   */
  @NonNull
  public static ItemDashboardCalendarDateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_calendar_date_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCalendarDateNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgCrown;
      LottieAnimationView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      // This lookup sits between imgCrown and select_date, so a layout lacking both
      // lay_selecct_date and select_date reports lay_selecct_date.
      id = R.id.lay_selecct_date;
      LinearLayoutCompat laySelecctDate = ViewBindings.findChildViewById(rootView, id);
      if (laySelecctDate == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below the root, so select_date is matched
      // even if it sits inside the lay_selecct_date container.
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

      // Requires the root to be a LinearLayout; the cast happens only once all six children are
      // present.
      return new ItemDashboardCalendarDateNewBinding((LinearLayout) rootView, imgCrown,
          laySelecctDate, selectDate, tvDay, tvDot, tvKey);
    }
    // Example: with imgCrown, lay_selecct_date and select_date present but tvDay absent, id is
    // R.id.tvDay and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
