/*
 * Gives typed access to the views of the activity_personal_settings layout, whose root is a
 * NestedScrollView. Callers start from either inflate overload, which inflates the layout and
 * passes its top view to bind; bind can also be called on a view already inflated from that
 * layout. bind resolves twenty-five children by id in a fixed order and throws on the first
 * missing one, naming its resource. Only when all are found does the private constructor store
 * them, and the instance keeps no other state.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts to NestedScrollView, so getRoot hands callers the scrolling
   * container itself and a layout with another root type fails the cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgArrow;

  /**
   * The thirteen lay fields, from layAccountSettings through layVersion, are all RelativeLayout
   * and all required by bind; removing one from the layout makes bind throw, so the field, its
   * constructor parameter and its lookup must be removed together.
   */
  @NonNull
  public final RelativeLayout layAccountSettings;

  @NonNull
  public final RelativeLayout layAuro;

  @NonNull
  public final RelativeLayout layCustomization;

  @NonNull
  public final RelativeLayout layLocation;

  @NonNull
  public final RelativeLayout layManageProfiles;

  @NonNull
  public final RelativeLayout layNotification;

  @NonNull
  public final RelativeLayout layPrivacy;

  @NonNull
  public final RelativeLayout layRate;

  @NonNull
  public final RelativeLayout layRearrangeDashboard;

  @NonNull
  public final RelativeLayout laySubscription;

  @NonNull
  public final RelativeLayout laySupport;

  @NonNull
  public final RelativeLayout layTools;

  @NonNull
  public final RelativeLayout layVersion;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAccountSetting;

  /**
   * Declared as AppCompatTextView while its neighbours are TextView; the declared type must be the
   * view's class in the layout or a supertype of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAppVersionName;

  @NonNull
  public final TextView tvAppVersionNameLeft;

  @NonNull
  public final TextView tvLogginAs;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvSubscriptionStattus;

  @NonNull
  public final TextView tvVersionAvailable;

  /**
   * The constructor only copies references; bind has already rejected every null, which is why
   * each parameter can be marked non-null.
   */
  private ActivityPersonalSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView back, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout layAccountSettings, @NonNull RelativeLayout layAuro,
      @NonNull RelativeLayout layCustomization, @NonNull RelativeLayout layLocation,
      @NonNull RelativeLayout layManageProfiles, @NonNull RelativeLayout layNotification,
      @NonNull RelativeLayout layPrivacy, @NonNull RelativeLayout layRate,
      @NonNull RelativeLayout layRearrangeDashboard, @NonNull RelativeLayout laySubscription,
      @NonNull RelativeLayout laySupport, @NonNull RelativeLayout layTools,
      @NonNull RelativeLayout layVersion, @NonNull LinearLayout llHeader,
      @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvAccountSetting, @NonNull AppCompatTextView tvAppVersionName,
      @NonNull TextView tvAppVersionNameLeft, @NonNull TextView tvLogginAs,
      @NonNull TextView tvPageName, @NonNull TextView tvSubscriptionStattus,
      @NonNull TextView tvVersionAvailable) {
    this.rootView = rootView;
    this.back = back;
    this.imgArrow = imgArrow;
    this.layAccountSettings = layAccountSettings;
    this.layAuro = layAuro;
    this.layCustomization = layCustomization;
    this.layLocation = layLocation;
    this.layManageProfiles = layManageProfiles;
    this.layNotification = layNotification;
    this.layPrivacy = layPrivacy;
    this.layRate = layRate;
    this.layRearrangeDashboard = layRearrangeDashboard;
    this.laySubscription = laySubscription;
    this.laySupport = laySupport;
    this.layTools = layTools;
    this.layVersion = layVersion;
    this.llHeader = llHeader;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.tvAccountSetting = tvAccountSetting;
    this.tvAppVersionName = tvAppVersionName;
    this.tvAppVersionNameLeft = tvAppVersionNameLeft;
    this.tvLogginAs = tvLogginAs;
    this.tvPageName = tvPageName;
    this.tvSubscriptionStattus = tvSubscriptionStattus;
    this.tvVersionAvailable = tvVersionAvailable;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view bind received, so attaching it shows the whole layout with every
    // field pointing into it.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false because LayoutInflater.inflate with attach true returns the parent
    // instead of the layout's own root, which bind needs; passing parent still lets the root's
    // layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent,
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the children of the newly inflated root and performs the root cast.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first absent view; for example,
    // if lay_privacy is missing, the sixteen lookups after it never run and R.id.lay_privacy is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // Layout ids here mix snake case (lay_account_settings) and camel case (llHeader), while
      // fields are always camel case; each lookup must use the id exactly as written in the
      // layout.
      id = R.id.lay_account_settings;
      RelativeLayout layAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (layAccountSettings == null) {
        break missingId;
      }

      id = R.id.lay_auro;
      RelativeLayout layAuro = ViewBindings.findChildViewById(rootView, id);
      if (layAuro == null) {
        break missingId;
      }

      id = R.id.lay_customization;
      RelativeLayout layCustomization = ViewBindings.findChildViewById(rootView, id);
      if (layCustomization == null) {
        break missingId;
      }

      id = R.id.lay_location;
      RelativeLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.lay_manage_profiles;
      RelativeLayout layManageProfiles = ViewBindings.findChildViewById(rootView, id);
      if (layManageProfiles == null) {
        break missingId;
      }

      id = R.id.lay_notification;
      RelativeLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.lay_privacy;
      RelativeLayout layPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacy == null) {
        break missingId;
      }

      id = R.id.lay_rate;
      RelativeLayout layRate = ViewBindings.findChildViewById(rootView, id);
      if (layRate == null) {
        break missingId;
      }

      id = R.id.lay_rearrange_dashboard;
      RelativeLayout layRearrangeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (layRearrangeDashboard == null) {
        break missingId;
      }

      id = R.id.lay_subscription;
      RelativeLayout laySubscription = ViewBindings.findChildViewById(rootView, id);
      if (laySubscription == null) {
        break missingId;
      }

      id = R.id.lay_support;
      RelativeLayout laySupport = ViewBindings.findChildViewById(rootView, id);
      if (laySupport == null) {
        break missingId;
      }

      id = R.id.lay_tools;
      RelativeLayout layTools = ViewBindings.findChildViewById(rootView, id);
      if (layTools == null) {
        break missingId;
      }

      id = R.id.lay_version;
      RelativeLayout layVersion = ViewBindings.findChildViewById(rootView, id);
      if (layVersion == null) {
        break missingId;
      }

      // Unlike the lay rows above, this id is camel case in the layout, so the field name and the
      // id match.
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_account_setting;
      TextView tvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name;
      // The unchecked generic lookup is checked at this assignment, so the layout must declare
      // this view as an AppCompatTextView or a subclass of it.
      AppCompatTextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      id = R.id.tv_app_version_name_left;
      TextView tvAppVersionNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_loggin_as;
      TextView tvLogginAs = ViewBindings.findChildViewById(rootView, id);
      if (tvLogginAs == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionStattus;
      TextView tvSubscriptionStattus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStattus == null) {
        break missingId;
      }

      id = R.id.tvVersionAvailable;
      TextView tvVersionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionAvailable == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast to NestedScrollView comes
      // last, so a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new ActivityPersonalSettingsBinding((NestedScrollView) rootView, back, imgArrow,
          layAccountSettings, layAuro, layCustomization, layLocation, layManageProfiles,
          layNotification, layPrivacy, layRate, layRearrangeDashboard, laySubscription, laySupport,
          layTools, layVersion, llHeader, materialToolbar, progressBar, tvAccountSetting,
          tvAppVersionName, tvAppVersionNameLeft, tvLogginAs, tvPageName, tvSubscriptionStattus,
          tvVersionAvailable);
    }
    // getResourceName turns the numeric id of the first missing view into its package:type/name
    // form so the message names it readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a layout that lacks a required view from producing a
    // binding with a null field that would only fail when that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
