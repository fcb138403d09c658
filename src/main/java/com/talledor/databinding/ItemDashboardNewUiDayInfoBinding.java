/*
 * Holds typed references to the item_dashboard_new_ui_day_info layout: its root LinearLayout,
 * exposed both through getRoot and as dashboardDayInfo, and twenty-one children. Most children
 * come in pairs whose IDs differ by a _1 suffix. The inflate overloads inflate the layout and pass
 * its root to bind, which resolves every child by resource ID in a fixed sequence. It then either
 * builds the binding or throws an exception naming the first absent ID. Nothing is computed or
 * cached beyond these references.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardNewUiDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final AppCompatImageView imgClick;

  @NonNull
  public final AppCompatImageView imgClick1;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfile1;

  @NonNull
  public final ImageView imgProfileBorder;

  @NonNull
  public final ImageView imgProfileBorder1;

  @NonNull
  public final ImageView imgProfileRise;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layCardDayInfo;

  @NonNull
  public final RelativeLayout layLeft;

  @NonNull
  public final RelativeLayout layLeft1;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvProfileNameCalendar;

  @NonNull
  public final TextView tvProfileNameCalendar1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final RecyclerView weekRecyclerView;

  @NonNull
  public final RecyclerView weekRecyclerViewDescription;

  /**
   * Takes the root twice, as rootView and as dashboardDayInfo; bind passes the same LinearLayout
   * for both.
   */
  private ItemDashboardNewUiDayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull AppCompatImageView imgClick,
      @NonNull AppCompatImageView imgClick1, @NonNull ImageView imgProfile,
      @NonNull ImageView imgProfile1, @NonNull ImageView imgProfileBorder,
      @NonNull ImageView imgProfileBorder1, @NonNull ImageView imgProfileRise,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layCardDayInfo,
      @NonNull RelativeLayout layLeft, @NonNull RelativeLayout layLeft1,
      @NonNull TextView tvButton, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription1, @NonNull TextView tvProfileNameCalendar,
      @NonNull TextView tvProfileNameCalendar1, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull RecyclerView weekRecyclerView,
      @NonNull RecyclerView weekRecyclerViewDescription) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.imgClick = imgClick;
    this.imgClick1 = imgClick1;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.imgProfileBorder = imgProfileBorder;
    this.imgProfileBorder1 = imgProfileBorder1;
    this.imgProfileRise = imgProfileRise;
    this.layButton = layButton;
    this.layCardDayInfo = layCardDayInfo;
    this.layLeft = layLeft;
    this.layLeft1 = layLeft1;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvProfileNameCalendar = tvProfileNameCalendar;
    this.tvProfileNameCalendar1 = tvProfileNameCalendar1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.weekRecyclerView = weekRecyclerView;
    this.weekRecyclerViewDescription = weekRecyclerViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardNewUiDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewUiDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params and inflate
    // returns the layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_dashboard_new_ui_day_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewUiDayInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break out of the block below leaves it naming the view
    // that was missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      id = R.id.img_click;
      // findChildViewById matches descendants of the root and returns null when none has the ID.
      // Its generic result is cast on assignment, so a view of the wrong class under img_click
      // throws ClassCastException instead of breaking out.
      AppCompatImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      // Each _1 ID is looked up separately from its unsuffixed pair. Both must be present, and a
      // layout holding only one of them fails at the lookup for the other.
      id = R.id.img_click_1;
      AppCompatImageView imgClick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgClick1 == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_1;
      ImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.img_profile_border;
      ImageView imgProfileBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder == null) {
        break missingId;
      }

      id = R.id.img_profile_border_1;
      ImageView imgProfileBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder1 == null) {
        break missingId;
      }

      id = R.id.img_profile_rise;
      ImageView imgProfileRise = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileRise == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_card_day_info;
      RelativeLayout layCardDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layCardDayInfo == null) {
        break missingId;
      }

      id = R.id.lay_left;
      RelativeLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.lay_left_1;
      RelativeLayout layLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (layLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The lookups follow one fixed sequence, so if tvDate and weekRecyclerView are both absent,
      // the break at tvDate comes first and the exception names tvDate alone.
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

      id = R.id.tvDescription_1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_profile_name_calendar;
      TextView tvProfileNameCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameCalendar == null) {
        break missingId;
      }

      id = R.id.tv_profile_name_calendar_1;
      TextView tvProfileNameCalendar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNameCalendar1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // This is the last lookup; only when it also succeeds does control reach the constructor
      // call below instead of the exception.
      id = R.id.weekRecyclerView_description;
      RecyclerView weekRecyclerViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerViewDescription == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already held in
      // dashboardDayInfo, so both fields refer to one view.
      return new ItemDashboardNewUiDayInfoBinding((LinearLayout) rootView, dashboardDayInfo,
          imgClick, imgClick1, imgProfile, imgProfile1, imgProfileBorder, imgProfileBorder1,
          imgProfileRise, layButton, layCardDayInfo, layLeft, layLeft1, tvButton, tvDate,
          tvDescription, tvDescription1, tvProfileNameCalendar, tvProfileNameCalendar1, tvTitle,
          tvTitle1, weekRecyclerView, weekRecyclerViewDescription);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing tvDate
    // produces a message ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
