/*
 * Exposes the views of the item_new_planner_day_info_box layout: a header, a day-info area, a
 * button container and five text views, all under a LinearLayout root. The root doubles as
 * dashboardDayInfo. Callers get an instance either from inflate, which builds the tree and
 * forwards to bind, or from bind on an existing view. bind resolves seven children in a fixed
 * order and refuses to build a partial binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemNewPlannerDayInfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout rlDayInfo;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  private ItemNewPlannerDayInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull RelativeLayout layButton,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout rlDayInfo,
      @NonNull TextView tvButton, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.layButton = layButton;
    this.layHeader = layHeader;
    this.rlDayInfo = rlDayInfo;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewPlannerDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewPlannerDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so addView below is the single point of attachment; passing parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.item_new_planner_day_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewPlannerDayInfoBoxBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be read when
    // building the error.
    int id;
    missingId: {
      // Aliases the root as dashboardDayInfo without a lookup; the cast throws ClassCastException
      // if the layout's root is not a LinearLayout, before any child is searched.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      // Lookups run in field order, so this order decides which id is reported when several views
      // are missing.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.rlDayInfo;
      RelativeLayout rlDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDayInfo == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ItemNewPlannerDayInfoBoxBinding((LinearLayout) rootView, dashboardDayInfo,
          layButton, layHeader, rlDayInfo, tvButton, tvDate, tvDescription, tvLine, tvTitle);
    }
    // Example: if tvDate is the first missing view, id equals R.id.tvDate and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
