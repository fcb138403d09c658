/*
 * Collects the children of the item_dashboard_calendar_trigger layout into one object, so callers
 * reach each view through a typed field instead of searching by id. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up every required child in
 * a fixed order and either returns a filled binding or throws, naming the first id it could not
 * find. getRoot gives back the outer LinearLayout, and the dashboardDayInfo field holds that same
 * object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once there and never changed.
 */
public final class ItemDashboardCalendarTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final TextView btnSendIcv;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final ImageView imgCal;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already found and checked; it does no checking of its own.
   */
  private ItemDashboardCalendarTriggerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull TextView btnSendIcv,
      @NonNull LinearLayout dashboardDayInfo, @NonNull ImageView imgCal,
      @NonNull ImageView imgClose, @NonNull MaterialCardView topCard,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.btnSendIcv = btnSendIcv;
    this.dashboardDayInfo = dashboardDayInfo;
    this.imgCal = imgCal;
    this.imgClose = imgClose;
    this.topCard = topCard;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCalendarTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCalendarTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params for the root.
    // Attaching, when asked for, is done by the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_calendar_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCalendarTriggerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. If both ProgressBar and tvTitle were absent, only
      // ProgressBar would be reported.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.btnSendIcv;
      TextView btnSendIcv = ViewBindings.findChildViewById(rootView, id);
      if (btnSendIcv == null) {
        break missingId;
      }

      // Cast from the root rather than looked up by id. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      id = R.id.imgCal;
      ImageView imgCal = ViewBindings.findChildViewById(rootView, id);
      if (imgCal == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.topCard;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemDashboardCalendarTriggerBinding((LinearLayout) rootView, ProgressBar,
          btnSendIcv, dashboardDayInfo, imgCal, imgClose, topCard, tvDescription, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
