/*
 * Wraps the NestedScrollView root of the activity_notification_controller layout together with
 * eighteen of its descendant views: six SwitchMaterial toggles, four divider Views, four
 * RelativeLayout rows and four text views. Both inflate overloads end in bind, which looks each
 * view up by id beneath the root and hands them all to the private constructor. An instance
 * therefore exists only once every one of those views was found. The fields are final and set
 * once, so a new view tree needs a new binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private; callers read the public fields.
 */
public final class ActivityNotificationControllerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * NestedScrollView type rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchMaterial chandrastamaToggle;

  @NonNull
  public final SwitchMaterial dailyToggle;

  @NonNull
  public final View horaDivider;

  @NonNull
  public final SwitchMaterial horaToggle;

  @NonNull
  public final View momementsDivider;

  @NonNull
  public final SwitchMaterial momentsToggle;

  @NonNull
  public final View moonDivider;

  @NonNull
  public final SwitchMaterial nakshatraToggle;

  @NonNull
  public final View panchapakshiDivider;

  @NonNull
  public final SwitchMaterial panchapakshiToggle;

  @NonNull
  public final RelativeLayout rlHoraLayer;

  @NonNull
  public final RelativeLayout rlMoments;

  @NonNull
  public final RelativeLayout rlMoonLayer;

  @NonNull
  public final RelativeLayout rlPanchapakshi;

  /**
   * Looked up by R.id.tv_desc, so the layout id and this field name differ; the same holds for
   * tvTitle, which is found by R.id.tv_title.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only assigns; it does no null checks of its own, so the non-null promise of each field rests
   * on bind having checked every lookup first.
   */
  private ActivityNotificationControllerBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchMaterial chandrastamaToggle, @NonNull SwitchMaterial dailyToggle,
      @NonNull View horaDivider, @NonNull SwitchMaterial horaToggle,
      @NonNull View momementsDivider, @NonNull SwitchMaterial momentsToggle,
      @NonNull View moonDivider, @NonNull SwitchMaterial nakshatraToggle,
      @NonNull View panchapakshiDivider, @NonNull SwitchMaterial panchapakshiToggle,
      @NonNull RelativeLayout rlHoraLayer, @NonNull RelativeLayout rlMoments,
      @NonNull RelativeLayout rlMoonLayer, @NonNull RelativeLayout rlPanchapakshi,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView tvNotNow,
      @NonNull TextView tvNotifPermission, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.chandrastamaToggle = chandrastamaToggle;
    this.dailyToggle = dailyToggle;
    this.horaDivider = horaDivider;
    this.horaToggle = horaToggle;
    this.momementsDivider = momementsDivider;
    this.momentsToggle = momentsToggle;
    this.moonDivider = moonDivider;
    this.nakshatraToggle = nakshatraToggle;
    this.panchapakshiDivider = panchapakshiDivider;
    this.panchapakshiToggle = panchapakshiToggle;
    this.rlHoraLayer = rlHoraLayer;
    this.rlMoments = rlMoments;
    this.rlMoonLayer = rlMoonLayer;
    this.rlPanchapakshi = rlPanchapakshi;
    this.tvDesc = tvDesc;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies the root's
    // layout params and the returned view is the layout's own root rather than the parent. The
    // addView below does the attaching, and when attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_notification_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eighteen ids, whether it was inflated here or
   * elsewhere. The root itself must be a NestedScrollView, or the cast at the end throws
   * ClassCastException, and that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityNotificationControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.chandrastamaToggle;
      // findChildViewById searches the children of rootView and their subtrees, so the root's own
      // id is never matched here; with duplicate ids, the first match found among the children in
      // order is the one bound.
      SwitchMaterial chandrastamaToggle = ViewBindings.findChildViewById(rootView, id);
      if (chandrastamaToggle == null) {
        break missingId;
      }

      // The checks run in declaration order and stop at the first miss. For example, if both
      // dailyToggle and tvTitle are absent, the chandrastamaToggle check passes, this one breaks
      // out, and the exception names only the dailyToggle id.
      id = R.id.dailyToggle;
      SwitchMaterial dailyToggle = ViewBindings.findChildViewById(rootView, id);
      if (dailyToggle == null) {
        break missingId;
      }

      id = R.id.horaDivider;
      View horaDivider = ViewBindings.findChildViewById(rootView, id);
      if (horaDivider == null) {
        break missingId;
      }

      id = R.id.horaToggle;
      SwitchMaterial horaToggle = ViewBindings.findChildViewById(rootView, id);
      if (horaToggle == null) {
        break missingId;
      }

      id = R.id.momementsDivider;
      View momementsDivider = ViewBindings.findChildViewById(rootView, id);
      if (momementsDivider == null) {
        break missingId;
      }

      id = R.id.momentsToggle;
      SwitchMaterial momentsToggle = ViewBindings.findChildViewById(rootView, id);
      if (momentsToggle == null) {
        break missingId;
      }

      id = R.id.moonDivider;
      View moonDivider = ViewBindings.findChildViewById(rootView, id);
      if (moonDivider == null) {
        break missingId;
      }

      id = R.id.nakshatraToggle;
      SwitchMaterial nakshatraToggle = ViewBindings.findChildViewById(rootView, id);
      if (nakshatraToggle == null) {
        break missingId;
      }

      id = R.id.panchapakshiDivider;
      View panchapakshiDivider = ViewBindings.findChildViewById(rootView, id);
      if (panchapakshiDivider == null) {
        break missingId;
      }

      id = R.id.panchapakshiToggle;
      SwitchMaterial panchapakshiToggle = ViewBindings.findChildViewById(rootView, id);
      if (panchapakshiToggle == null) {
        break missingId;
      }

      id = R.id.rlHoraLayer;
      RelativeLayout rlHoraLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHoraLayer == null) {
        break missingId;
      }

      id = R.id.rlMoments;
      RelativeLayout rlMoments = ViewBindings.findChildViewById(rootView, id);
      if (rlMoments == null) {
        break missingId;
      }

      id = R.id.rlMoonLayer;
      RelativeLayout rlMoonLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMoonLayer == null) {
        break missingId;
      }

      id = R.id.rlPanchapakshi;
      RelativeLayout rlPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (rlPanchapakshi == null) {
        break missingId;
      }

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
      TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPermission == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNotificationControllerBinding((NestedScrollView) rootView,
          chandrastamaToggle, dailyToggle, horaDivider, horaToggle, momementsDivider, momentsToggle,
          moonDivider, nakshatraToggle, panchapakshiDivider, panchapakshiToggle, rlHoraLayer,
          rlMoments, rlMoonLayer, rlPanchapakshi, tvDesc, tvNotNow, tvNotifPermission, tvTitle);
    }
    // Reached only by a break, with id holding the missing view's id. getResourceName turns it
    // into a readable resource name for the message, and a NullPointerException is thrown instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
