/*
 * Binds a calendar day cell: eleven children are found by id under the root LinearLayout, which is
 * also exposed as txtTopLayer. The fields include one Lottie animation view, eight image views and
 * two text views, all final. Each inflate call ends in bind, so a binding exists only when every
 * listed child was found. Otherwise construction stops with a NullPointerException naming the
 * first absent id.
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

public final class ItemPlannerCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other image fields, this one is a LottieAnimationView, so animation control for the
   * crown goes through it.
   */
  @NonNull
  public final LottieAnimationView imgCrown;

  @NonNull
  public final ImageView imgCrownDays;

  @NonNull
  public final ImageView imgCrownSelected;

  @NonNull
  public final ImageView imgDayColor;

  @NonNull
  public final ImageView imgLockIcon;

  @NonNull
  public final ImageView imgSpecialEventBottom;

  @NonNull
  public final ImageView imgSpecialEventRight;

  @NonNull
  public final ImageView imgSpecialEventTop;

  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDot;

  /**
   * Refers to the same object as the private root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout txtTopLayer;

  private ItemPlannerCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imgCrown, @NonNull ImageView imgCrownDays,
      @NonNull ImageView imgCrownSelected, @NonNull ImageView imgDayColor,
      @NonNull ImageView imgLockIcon, @NonNull ImageView imgSpecialEventBottom,
      @NonNull ImageView imgSpecialEventRight, @NonNull ImageView imgSpecialEventTop,
      @NonNull ImageView selectDate, @NonNull TextView tvDay, @NonNull TextView tvDot,
      @NonNull LinearLayout txtTopLayer) {
    this.rootView = rootView;
    this.imgCrown = imgCrown;
    this.imgCrownDays = imgCrownDays;
    this.imgCrownSelected = imgCrownSelected;
    this.imgDayColor = imgDayColor;
    this.imgLockIcon = imgLockIcon;
    this.imgSpecialEventBottom = imgSpecialEventBottom;
    this.imgSpecialEventRight = imgSpecialEventRight;
    this.imgSpecialEventTop = imgSpecialEventTop;
    this.selectDate = selectDate;
    this.tvDay = tvDay;
    this.tvDot = tvDot;
    this.txtTopLayer = txtTopLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent; nothing is attached, so adding getRoot() to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. The manual addView below runs only when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_planner_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap. If both imgLockIcon and tvDot
      // are absent, id is left at imgLockIcon, so that is the name in the exception.
      id = R.id.imgCrown;
      LottieAnimationView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgCrownDays;
      ImageView imgCrownDays = ViewBindings.findChildViewById(rootView, id);
      if (imgCrownDays == null) {
        break missingId;
      }

      id = R.id.imgCrownSelected;
      ImageView imgCrownSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgCrownSelected == null) {
        break missingId;
      }

      id = R.id.imgDayColor;
      ImageView imgDayColor = ViewBindings.findChildViewById(rootView, id);
      if (imgDayColor == null) {
        break missingId;
      }

      id = R.id.imgLockIcon;
      ImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockIcon == null) {
        break missingId;
      }

      id = R.id.imgSpecialEventBottom;
      ImageView imgSpecialEventBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialEventBottom == null) {
        break missingId;
      }

      id = R.id.imgSpecialEventRight;
      ImageView imgSpecialEventRight = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialEventRight == null) {
        break missingId;
      }

      id = R.id.imgSpecialEventTop;
      ImageView imgSpecialEventTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialEventTop == null) {
        break missingId;
      }

      // The field selectDate is bound from the id select_date, so the field name and the id differ
      // in form here.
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

      // Taken by casting the root rather than by lookup, so it never triggers the missing-id path.
      // A root that is not a LinearLayout throws ClassCastException here, before the constructor
      // runs.
      LinearLayout txtTopLayer = (LinearLayout) rootView;

      return new ItemPlannerCalendarBinding((LinearLayout) rootView, imgCrown, imgCrownDays,
          imgCrownSelected, imgDayColor, imgLockIcon, imgSpecialEventBottom, imgSpecialEventRight,
          imgSpecialEventTop, selectDate, tvDay, tvDot, txtTopLayer);
    }
    // Reached only through a break, when id holds the integer of the failed lookup.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
