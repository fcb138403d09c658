/*
 * Wraps the item_dashboard_day_info_box_new layout, which holds paired sets of views: each plain
 * id such as img_profile or tvTitle has a partner ending in _1 with its own field. The inflate
 * overloads build the view tree and pass the root to bind. bind casts the root, then finds
 * twenty-two required children by id in a fixed order, stopping at the first one that is absent.
 * On success it passes all of them to the private constructor. On failure it throws
 * NullPointerException naming that id. getRoot returns the same LinearLayout held in
 * dashboardDayInfo.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Only bind builds an instance, so a binding never exists with some views missing.
 */
public final class ItemDashboardDayInfoBoxNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Aliases the root: bind fills it from the same cast that fills rootView.
   */
  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final ImageView imageSampleData;

  /**
   * Typed as AppCompatImageView, so the view inflated for img_click must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgClick;

  /**
   * A separate view with id img_click_1, not a second reference to imgClick; each suffixed field
   * has its own id and its own lookup.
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

  /**
   * Like the other containers here, it is exposed as a field, but nothing in this class fills or
   * changes its children.
   */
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

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so the layout must inflate that
   * class for this id.
   */
  @NonNull
  public final AppCompatTextView tvDayInfo;

  @NonNull
  public final AppCompatTextView tvDeep;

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
   * The last lookup in bind, so a missing RecyclerView is reported only when every other child is
   * present.
   */
  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Parameter order has to match the call at the end of bind exactly. Many parameters share a
   * type, so a swap would compile but put views in the wrong fields.
   */
  private ItemDashboardDayInfoBoxNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull ImageView imageSampleData,
      @NonNull AppCompatImageView imgClick, @NonNull AppCompatImageView imgClick1,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfile1,
      @NonNull ImageView imgProfileBorder, @NonNull ImageView imgProfileBorder1,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layCardDayInfo,
      @NonNull RelativeLayout layLeft, @NonNull RelativeLayout layLeft1, @NonNull TextView tvButton,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvDayInfo,
      @NonNull AppCompatTextView tvDeep, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription1, @NonNull TextView tvProfileNameCalendar,
      @NonNull TextView tvProfileNameCalendar1, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull RecyclerView weekRecyclerView) {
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
    this.tvDayInfo = tvDayInfo;
    this.tvDeep = tvDeep;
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

  @NonNull
  public static ItemDashboardDayInfoBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardDayInfoBoxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately, so attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dashboard_day_info_box_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardDayInfoBoxNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      // The cast runs first; a root that is not a LinearLayout throws ClassCastException before
      // any child lookup happens.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      // From here on, each pair is looked up plain id first, then its _1 partner. If img_click is
      // absent, the error names it even when img_click_1 is also absent.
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

      // The checks move on from images to containers; all four RelativeLayout lookups must succeed
      // before any text view is checked.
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

      // The text views follow in this order, and the first one absent stops the block with its id
      // kept in id.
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

      id = R.id.tvDayInfo;
      AppCompatTextView tvDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayInfo == null) {
        break missingId;
      }

      id = R.id.tvDeep;
      AppCompatTextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Layout ids mix styles, such as tvDescription_1 and tv_profile_name_calendar_1, so each
      // field's id has to be copied as written, not derived from the field name.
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

      // After this check, id is no longer read on the success path; it matters only when a break
      // has happened.
      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The root is cast again here, giving
      // the same object as dashboardDayInfo.
      return new ItemDashboardDayInfoBoxNewBinding((LinearLayout) rootView, dashboardDayInfo,
          imageSampleData, imgClick, imgClick1, imgProfile, imgProfile1, imgProfileBorder,
          imgProfileBorder1, layButton, layCardDayInfo, layLeft, layLeft1, tvButton, tvDate,
          tvDayInfo, tvDeep, tvDescription, tvDescription1, tvProfileNameCalendar,
          tvProfileNameCalendar1, tvTitle, tvTitle1, weekRecyclerView);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an exception about resources, so
    // callers see it like any other null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
