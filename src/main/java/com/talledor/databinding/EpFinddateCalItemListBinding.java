/*
 * Binds the ep_finddate_cal_item_list layout, a LinearLayout with four image views and three text
 * views, to typed fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the seven children by id in declaration order and constructs the instance only after
 * all are found, so a caller never receives a partly filled binding.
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

public final class EpFinddateCalItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgCrownSelected;

  @NonNull
  public final ImageView imgLockIcon;

  /**
   * Filled from the layout id select_date, not selectDate. Search the layout for the underscored
   * id when changing this view.
   */
  @NonNull
  public final ImageView selectDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDot;

  /**
   * Filled from the layout id tv_line. Like selectDate, the field name differs from the id it
   * comes from.
   */
  @NonNull
  public final TextView tvLine;

  private EpFinddateCalItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrown,
      @NonNull ImageView imgCrownSelected, @NonNull ImageView imgLockIcon,
      @NonNull ImageView selectDate, @NonNull TextView tvDay, @NonNull TextView tvDot,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.imgCrown = imgCrown;
    this.imgCrownSelected = imgCrownSelected;
    this.imgLockIcon = imgLockIcon;
    this.selectDate = selectDate;
    this.tvDay = tvDay;
    this.tvDot = tvDot;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpFinddateCalItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpFinddateCalItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself. addView attaches it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ep_finddate_cal_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpFinddateCalItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so after a break it names the first absent view. If
    // tvDay and tv_line were both missing, the message would cite tvDay, the fifth lookup.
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

      id = R.id.imgLockIcon;
      ImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockIcon == null) {
        break missingId;
      }

      // This underscored id is the one to keep in the layout; the field it fills is named
      // selectDate.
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

      // This is the last lookup. Reaching the constructor means all seven ids resolved.
      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EpFinddateCalItemListBinding((LinearLayout) rootView, imgCrown, imgCrownSelected,
          imgLockIcon, selectDate, tvDay, tvDot, tvLine);
    }
    // Runs only after a break. getResourceName turns the stored id into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
