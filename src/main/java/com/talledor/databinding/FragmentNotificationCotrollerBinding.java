/*
 * Binds the views of fragment_notification_cotroller, six SwitchMaterial toggles and four text
 * views, to typed final fields. inflate builds the view tree and hands its root to bind, or bind
 * is called directly on an existing root. Either way, bind resolves each id in order and
 * constructs the object only when all ten are present, so no public field is ever null. The first
 * absent id stops the lookup and is reported by name in a NullPointerException.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances are created only by bind, through the private constructor.
 */
public final class FragmentNotificationCotrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchMaterial chandrastamaToggle;

  @NonNull
  public final SwitchMaterial dailyToggle;

  @NonNull
  public final SwitchMaterial horaToggle;

  @NonNull
  public final SwitchMaterial momentsToggle;

  @NonNull
  public final SwitchMaterial nakshatraToggle;

  @NonNull
  public final SwitchMaterial panchapakshiToggle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvNotifPermission;

  /**
   * Bound to R.id.tv_title; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Six parameters share the SwitchMaterial type, so the argument order in bind is the only thing
   * tying each toggle to its field.
   */
  private FragmentNotificationCotrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchMaterial chandrastamaToggle, @NonNull SwitchMaterial dailyToggle,
      @NonNull SwitchMaterial horaToggle, @NonNull SwitchMaterial momentsToggle,
      @NonNull SwitchMaterial nakshatraToggle, @NonNull SwitchMaterial panchapakshiToggle,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvNotNow,
      @NonNull AppCompatTextView tvNotifPermission, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.chandrastamaToggle = chandrastamaToggle;
    this.dailyToggle = dailyToggle;
    this.horaToggle = horaToggle;
    this.momentsToggle = momentsToggle;
    this.nakshatraToggle = nakshatraToggle;
    this.panchapakshiToggle = panchapakshiToggle;
    this.tvDesc = tvDesc;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCotrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCotrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification_cotroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCotrollerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first missing view's
    // id. For example, if only horaToggle is absent, the third check breaks with id equal to
    // R.id.horaToggle.
    missingId: {
      id = R.id.chandrastamaToggle;
      SwitchMaterial chandrastamaToggle = ViewBindings.findChildViewById(rootView, id);
      if (chandrastamaToggle == null) {
        break missingId;
      }

      id = R.id.dailyToggle;
      SwitchMaterial dailyToggle = ViewBindings.findChildViewById(rootView, id);
      if (dailyToggle == null) {
        break missingId;
      }

      id = R.id.horaToggle;
      SwitchMaterial horaToggle = ViewBindings.findChildViewById(rootView, id);
      if (horaToggle == null) {
        break missingId;
      }

      id = R.id.momentsToggle;
      SwitchMaterial momentsToggle = ViewBindings.findChildViewById(rootView, id);
      if (momentsToggle == null) {
        break missingId;
      }

      id = R.id.nakshatraToggle;
      SwitchMaterial nakshatraToggle = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraToggle == null) {
        break missingId;
      }

      id = R.id.panchapakshiToggle;
      SwitchMaterial panchapakshiToggle = ViewBindings.findChildViewById(rootView, id);
      if (panchapakshiToggle == null) {
        break missingId;
      }

      // The resource id is written tv_desc, while the field is tvDesc.
      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvNotifPermission;
      AppCompatTextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException,
      // even after all lookups have passed.
      return new FragmentNotificationCotrollerBinding((RelativeLayout) rootView, chandrastamaToggle,
          dailyToggle, horaToggle, momentsToggle, nakshatraToggle, panchapakshiToggle, tvDesc,
          tvNotNow, tvNotifPermission, tvTitle);
    }
    // Reached only through a break; it converts the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
