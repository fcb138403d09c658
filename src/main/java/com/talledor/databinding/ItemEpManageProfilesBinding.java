/*
 * Inflates or wraps the item_ep_manage_profiles layout and exposes a RelativeLayout root plus
 * eleven typed view fields for one profile row. bind looks up ten of them by ID in a fixed order;
 * the eleventh, layJoines, is the root itself rather than a child. The first lookup that returns
 * null stops the chain and the method throws naming that ID, so either a full binding is returned
 * or none.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEpManageProfilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView epMemberDayInfo;

  @NonNull
  public final AppCompatImageView epMemberImage;

  @NonNull
  public final AppCompatTextView epMemberName;

  @NonNull
  public final AppCompatTextView epUserInitial;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layImage;

  /**
   * Refers to the same object as rootView, giving callers the root under a second public name
   * besides getRoot.
   */
  @NonNull
  public final RelativeLayout layJoines;

  @NonNull
  public final LinearLayoutCompat layNameDetail;

  @NonNull
  public final AppCompatTextView txtRole;

  /**
   * Typed as AppCompatTextView, so the view with ID view_divider in this layout must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView viewDivider;

  private ItemEpManageProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView epMemberDayInfo, @NonNull AppCompatImageView epMemberImage,
      @NonNull AppCompatTextView epMemberName, @NonNull AppCompatTextView epUserInitial,
      @NonNull AppCompatImageView imgArrowRight, @NonNull AppCompatImageView imgProfileSelected,
      @NonNull RelativeLayout layImage, @NonNull RelativeLayout layJoines,
      @NonNull LinearLayoutCompat layNameDetail, @NonNull AppCompatTextView txtRole,
      @NonNull AppCompatTextView viewDivider) {
    this.rootView = rootView;
    this.epMemberDayInfo = epMemberDayInfo;
    this.epMemberImage = epMemberImage;
    this.epMemberName = epMemberName;
    this.epUserInitial = epUserInitial;
    this.imgArrowRight = imgArrowRight;
    this.imgProfileSelected = imgProfileSelected;
    this.layImage = layImage;
    this.layJoines = layJoines;
    this.layNameDetail = layNameDetail;
    this.txtRole = txtRole;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpManageProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpManageProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root, not the parent, comes back; parent only shapes layout
    // params. attachToParent true therefore needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_ep_manage_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpManageProfilesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order and the first null breaks to the throw, so a layout missing
    // several views reports only the earliest, e.g. ep_member_name before txtRole.
    missingId: {
      id = R.id.ep_member_day_info;
      AppCompatTextView epMemberDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (epMemberDayInfo == null) {
        break missingId;
      }

      id = R.id.ep_member_image;
      AppCompatImageView epMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (epMemberImage == null) {
        break missingId;
      }

      id = R.id.ep_member_name;
      AppCompatTextView epMemberName = ViewBindings.findChildViewById(rootView, id);
      if (epMemberName == null) {
        break missingId;
      }

      id = R.id.ep_user_initial;
      AppCompatTextView epUserInitial = ViewBindings.findChildViewById(rootView, id);
      if (epUserInitial == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      AppCompatImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      AppCompatImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      // No lookup here: the root doubles as layJoines, so id keeps R.id.lay_image, and the cast
      // fails with ClassCastException unless the root is a RelativeLayout.
      RelativeLayout layJoines = (RelativeLayout) rootView;

      id = R.id.lay_name_detail;
      LinearLayoutCompat layNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layNameDetail == null) {
        break missingId;
      }

      id = R.id.txtRole;
      AppCompatTextView txtRole = ViewBindings.findChildViewById(rootView, id);
      if (txtRole == null) {
        break missingId;
      }

      id = R.id.view_divider;
      AppCompatTextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemEpManageProfilesBinding((RelativeLayout) rootView, epMemberDayInfo,
          epMemberImage, epMemberName, epUserInitial, imgArrowRight, imgProfileSelected, layImage,
          layJoines, layNameDetail, txtRole, viewDivider);
    }
    // id holds the ID of the lookup that failed, turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
