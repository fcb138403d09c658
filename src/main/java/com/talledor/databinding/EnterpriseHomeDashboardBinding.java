/*
 * Binds the enterprise_home_dashboard layout. inflate builds the tree and hands its root to bind,
 * which looks up nine required children by id, takes the root itself as layMain, and stops at the
 * first child that is absent. On success the root and the ten views go to the private constructor,
 * where each is stored once in a final field. On failure bind throws and no binding is made.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EnterpriseHomeDashboardBinding implements ViewBinding {
  /**
   * Same object as layMain, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView enterpriseImage;

  @NonNull
  public final AppCompatTextView enterpriseInitial;

  @NonNull
  public final AppCompatTextView enterpriseMembers;

  @NonNull
  public final AppCompatTextView enterpriseName;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout layEnterpriseDetails;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvToday;

  @NonNull
  public final AppCompatTextView tvTomorrow;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private EnterpriseHomeDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView enterpriseImage, @NonNull AppCompatTextView enterpriseInitial,
      @NonNull AppCompatTextView enterpriseMembers, @NonNull AppCompatTextView enterpriseName,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout layEnterpriseDetails,
      @NonNull RelativeLayout layMain, @NonNull AppCompatTextView tvCalendar,
      @NonNull AppCompatTextView tvToday, @NonNull AppCompatTextView tvTomorrow) {
    this.rootView = rootView;
    this.enterpriseImage = enterpriseImage;
    this.enterpriseInitial = enterpriseInitial;
    this.enterpriseMembers = enterpriseMembers;
    this.enterpriseName = enterpriseName;
    this.fragmentContainer = fragmentContainer;
    this.layEnterpriseDetails = layEnterpriseDetails;
    this.layMain = layMain;
    this.tvCalendar = tvCalendar;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated from any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; bind needs that
    // root to cast and search.
    View root = inflater.inflate(R.layout.enterprise_home_dashboard, parent, false);
    // A true attachToParent with a null parent fails on this call, so callers must pass a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseHomeDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.enterprise_image;
      AppCompatImageView enterpriseImage = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseImage == null) {
        break missingId;
      }

      id = R.id.enterprise_initial;
      AppCompatTextView enterpriseInitial = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInitial == null) {
        break missingId;
      }

      id = R.id.enterprise_members;
      AppCompatTextView enterpriseMembers = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseMembers == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lay_enterprise_details;
      RelativeLayout layEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layEnterpriseDetails == null) {
        break missingId;
      }

      // layMain is the root view itself.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // layMain needed no lookup and left id unchanged; this assignment moves id on, so a missing
      // tv_calendar is reported under its own id and not under lay_enterprise_details.
      id = R.id.tv_calendar;
      AppCompatTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_today;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      AppCompatTextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, here and for layMain; a root of another type
      // throws ClassCastException before construction.
      return new EnterpriseHomeDashboardBinding((RelativeLayout) rootView, enterpriseImage,
          enterpriseInitial, enterpriseMembers, enterpriseName, fragmentContainer,
          layEnterpriseDetails, layMain, tvCalendar, tvToday, tvTomorrow);
    }
    // If only tv_tomorrow is missing, all eight earlier lookups succeed, id ends as
    // R.id.tv_tomorrow, and the message ends with package:id/tv_tomorrow.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
