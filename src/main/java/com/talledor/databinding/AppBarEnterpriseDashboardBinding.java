/*
 * Holds typed references to the views of the app_bar_enterprise_dashboard layout, a RelativeLayout
 * root with sixteen required children such as a BottomNavigationView, a FrameLayout, several text
 * and image views and nested layouts. Callers obtain an instance either through inflate, which
 * inflates the layout and passes the resulting root to bind, or by calling bind directly on a root
 * they already have. bind resolves the children by ID in a fixed order and constructs the object
 * only after every lookup succeeds, so each public field of a returned instance is non-null. If
 * any child is absent, no instance is created and a NullPointerException names the first missing
 * ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class AppBarEnterpriseDashboardBinding implements ViewBinding {
  /**
   * The view that was handed to bind, kept as a RelativeLayout; it is not looked up by ID, only
   * cast, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final AppCompatTextView enterpriseInitial;

  @NonNull
  public final AppCompatTextView enterpriseMembers;

  @NonNull
  public final AppCompatTextView enterpriseName;

  @NonNull
  public final AppCompatImageView epOrgImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgNotificationCount;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final RelativeLayout layEnterpriseDetails;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layNotification;

  @NonNull
  public final RelativeLayout layNotifyCount;

  @NonNull
  public final LinearLayoutCompat layOptions;

  /**
   * bind looks this view up with R.id.tv_notficattion_countt, so the layout must declare exactly
   * that ID for binding to succeed.
   */
  @NonNull
  public final AppCompatTextView tvNotficattionCountt;

  /**
   * Private, so bind is the only way to create an instance, and every argument arrives already
   * null-checked by it.
   */
  private AppBarEnterpriseDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull AppCompatTextView enterpriseInitial,
      @NonNull AppCompatTextView enterpriseMembers, @NonNull AppCompatTextView enterpriseName,
      @NonNull AppCompatImageView epOrgImage, @NonNull FrameLayout frameContainer,
      @NonNull AppCompatImageView imgInfo, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgNotificationCount, @NonNull AppCompatImageView imgSettings,
      @NonNull RelativeLayout layEnterpriseDetails, @NonNull RelativeLayout layImage,
      @NonNull RelativeLayout layNotification, @NonNull RelativeLayout layNotifyCount,
      @NonNull LinearLayoutCompat layOptions, @NonNull AppCompatTextView tvNotficattionCountt) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.enterpriseInitial = enterpriseInitial;
    this.enterpriseMembers = enterpriseMembers;
    this.enterpriseName = enterpriseName;
    this.epOrgImage = epOrgImage;
    this.frameContainer = frameContainer;
    this.imgInfo = imgInfo;
    this.imgNotification = imgNotification;
    this.imgNotificationCount = imgNotificationCount;
    this.imgSettings = imgSettings;
    this.layEnterpriseDetails = layEnterpriseDetails;
    this.layImage = layImage;
    this.layNotification = layNotification;
    this.layNotifyCount = layNotifyCount;
    this.layOptions = layOptions;
    this.tvNotficattionCountt = tvNotficattionCountt;
  }

  /**
   * Returns the same root for the life of the binding; when the layout was inflated without
   * attaching, the caller must place this view into the hierarchy, for example with
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static AppBarEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params and, when attachToParent is true, as the container the
   * root is added to.
   */
  @NonNull
  public static AppBarEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root; with true,
    // LayoutInflater would return the parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.app_bar_enterprise_dashboard, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, including one obtained elsewhere. The cast to
   * RelativeLayout happens only after all lookups succeed, so a root of another type fails with a
   * ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public static AppBarEnterpriseDashboardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the error path;
    // because id is assigned before every lookup, it then holds the ID that failed.
    missingId: {
      // The lookup order decides which ID is reported when several are missing: a layout lacking
      // both lay_image and lay_options reports lay_image, since it is tried first.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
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

      id = R.id.ep_org_image;
      AppCompatImageView epOrgImage = ViewBindings.findChildViewById(rootView, id);
      if (epOrgImage == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgNotificationCount;
      AppCompatImageView imgNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationCount == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.lay_enterprise_details;
      RelativeLayout layEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layEnterpriseDetails == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_notification;
      RelativeLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.lay_notify_count;
      RelativeLayout layNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (layNotifyCount == null) {
        break missingId;
      }

      id = R.id.lay_options;
      LinearLayoutCompat layOptions = ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.tv_notficattion_countt;
      AppCompatTextView tvNotficattionCountt = ViewBindings.findChildViewById(rootView, id);
      if (tvNotficattionCountt == null) {
        break missingId;
      }

      return new AppBarEnterpriseDashboardBinding((RelativeLayout) rootView, bottomNavigation,
          enterpriseInitial, enterpriseMembers, enterpriseName, epOrgImage, frameContainer, imgInfo,
          imgNotification, imgNotificationCount, imgSettings, layEnterpriseDetails, layImage,
          layNotification, layNotifyCount, layOptions, tvNotficattionCountt);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if the
    // first ten lookups succeed and lay_image is absent, id is R.id.lay_image here and the message
    // ends in id/lay_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
