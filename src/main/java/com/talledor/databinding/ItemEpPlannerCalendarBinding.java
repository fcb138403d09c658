/*
 * Inflates or wraps the item_ep_planner_calendar layout, a LinearLayout cell whose five images and
 * two text views become typed fields. inflate hands the new root to bind, which finds the seven
 * children by ID in declaration order; the first one not found ends the search and the method
 * throws naming it. Every field is final and set by the private constructor, so a binding never
 * holds a partial set of views.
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

import com.talledor.R;

public final class ItemEpPlannerCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgCrownSelected;

  @NonNull
  public final ImageView imgDayColor;

  @NonNull
  public final ImageView imgLockIcon;

  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDot;

  private ItemEpPlannerCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrown,
      @NonNull ImageView imgCrownSelected, @NonNull ImageView imgDayColor,
      @NonNull ImageView imgLockIcon, @NonNull ImageView selectDate, @NonNull TextView tvDay,
      @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.imgCrown = imgCrown;
    this.imgCrownSelected = imgCrownSelected;
    this.imgDayColor = imgDayColor;
    this.imgLockIcon = imgLockIcon;
    this.selectDate = selectDate;
    this.tvDay = tvDay;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpPlannerCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and nothing is attached, so
    // the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpPlannerCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this root; attachToParent true then needs a non-null
    // parent for the addView.
    View root = inflater.inflate(R.layout.item_ep_planner_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpPlannerCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Seven lookups must all succeed before the return runs; e.g. a layout lacking select_date
    // breaks with id set to R.id.select_date after finding the four image IDs before it, and never
    // checks tvDay or tvDot.
    missingId: {
      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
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

      // Casts to LinearLayout, the plain framework class, so a root of another type fails here
      // with ClassCastException.
      return new ItemEpPlannerCalendarBinding((LinearLayout) rootView, imgCrown, imgCrownSelected,
          imgDayColor, imgLockIcon, selectDate, tvDay, tvDot);
    }
    // The failing ID becomes its package:type/entry resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
