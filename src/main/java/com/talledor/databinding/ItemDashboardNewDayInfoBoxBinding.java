/*
 * Collects the twenty-one public views of the item_dashboard_new_day_info_box layout, among them
 * paired sets whose ids differ by a _1 suffix, plus the week RecyclerView. inflate builds the tree
 * and passes it to bind. bind takes dashboardDayInfo from the root cast, resolves the other twenty
 * by id in declaration order, and then calls the private constructor. Every field is final and
 * non-null, so a caller holding a binding can use any of them without checks. The first id not
 * found ends binding with a NullPointerException that names it.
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

public final class ItemDashboardNewDayInfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final ImageView imageSampleData;

  /**
   * imgClick and imgClick1 are AppCompatImageView, while the profile images are plain ImageView.
   * Each lookup result is assigned to its declared type, so a layout view of another class fails
   * in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgClick;

  /**
   * Pairs with imgClick. Each _1 view is found by its own separate id, so it is a distinct layout
   * view and not the same object as its unsuffixed partner.
   */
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

  /**
   * The only RecyclerView here. bind hands it over once found and sets neither an adapter nor a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Takes twenty-two views, root first. The argument order must match the call at the end of bind:
   * many arguments share a type, so a swap would still compile.
   */
  private ItemDashboardNewDayInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull ImageView imageSampleData,
      @NonNull AppCompatImageView imgClick, @NonNull AppCompatImageView imgClick1,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfile1,
      @NonNull ImageView imgProfileBorder, @NonNull ImageView imgProfileBorder1,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layCardDayInfo,
      @NonNull RelativeLayout layLeft, @NonNull RelativeLayout layLeft1, @NonNull TextView tvButton,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvDescription1,
      @NonNull TextView tvProfileNameCalendar, @NonNull TextView tvProfileNameCalendar1,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.imageSampleData = imageSampleData;
    this.imgClick = imgClick;
    this.imgClick1 = imgClick1;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.imgProfileBorder = imgProfileBorder;
    this.imgProfileBorder1 = imgProfileBorder1;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with no parent; the root then has no layout params
   * supplied by a parent.
   */
  @NonNull
  public static ItemDashboardNewDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView runs before bind, so a bind failure
    // leaves the root already added to parent.
    View root = inflater.inflate(R.layout.item_dashboard_new_day_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewDayInfoBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Twenty lookups run in a fixed order. For example, if only tvTitle_1 and weekRecyclerView are
    // missing, eighteen lookups succeed, id is R.id.tvTitle_1 at the break, and weekRecyclerView
    // is never searched.
    missingId: {
      // This is not a lookup: the root is cast, so a non-LinearLayout root throws
      // ClassCastException before any child is checked.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.img_click;
      AppCompatImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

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

      // The last lookup, so its absence is reported only when all nineteen lookups before it
      // succeeded.
      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every @NonNull argument holds a view
      // that was found.
      return new ItemDashboardNewDayInfoBoxBinding((LinearLayout) rootView, dashboardDayInfo,
          imageSampleData, imgClick, imgClick1, imgProfile, imgProfile1, imgProfileBorder,
          imgProfileBorder1, layButton, layCardDayInfo, layLeft, layLeft1, tvButton, tvDate,
          tvDescription, tvDescription1, tvProfileNameCalendar, tvProfileNameCalendar1, tvTitle,
          tvTitle1, weekRecyclerView);
    }
    // id names the lookup that broke out; getResourceName turns it into the package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
