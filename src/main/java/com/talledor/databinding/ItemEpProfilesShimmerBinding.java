/*
 * Gathers the children of the item_ep_profiles_shimmer layout, whose root is a RelativeLayout,
 * into typed final fields. The inflate overloads build the view tree and pass its root to bind,
 * which finds each child by id in a fixed order and takes the root itself as layJoines. bind then
 * either returns a new binding or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEpProfilesShimmerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind sets it to the same object it stores in layJoines.
   */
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
  public final AppCompatTextView epUserRole;

  @NonNull
  public final AppCompatImageView imgArrowRight;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layImage;

  /**
   * Not looked up by id: it is the root view, so it matches what getRoot returns.
   */
  @NonNull
  public final RelativeLayout layJoines;

  @NonNull
  public final RelativeLayout layNameDetail;

  @NonNull
  public final AppCompatTextView viewDivider;

  /**
   * Reached only from bind, after each lookup has yielded a non-null view; it just stores the
   * references.
   */
  private ItemEpProfilesShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView epMemberDayInfo, @NonNull AppCompatImageView epMemberImage,
      @NonNull AppCompatTextView epMemberName, @NonNull AppCompatTextView epUserInitial,
      @NonNull AppCompatTextView epUserRole, @NonNull AppCompatImageView imgArrowRight,
      @NonNull AppCompatImageView imgProfileSelected, @NonNull RelativeLayout layImage,
      @NonNull RelativeLayout layJoines, @NonNull RelativeLayout layNameDetail,
      @NonNull AppCompatTextView viewDivider) {
    this.rootView = rootView;
    this.epMemberDayInfo = epMemberDayInfo;
    this.epMemberImage = epMemberImage;
    this.epMemberName = epMemberName;
    this.epUserInitial = epUserInitial;
    this.epUserRole = epUserRole;
    this.imgArrowRight = imgArrowRight;
    this.imgProfileSelected = imgProfileSelected;
    this.layImage = layImage;
    this.layJoines = layJoines;
    this.layNameDetail = layNameDetail;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot derive root layout params from a container, and nothing
   * is attached.
   */
  @NonNull
  public static ItemEpProfilesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot true would return the parent rather than the new root, so the
   * inflater uses the parent only for layout params and addView attaches afterwards. Passing
   * attachToParent true with a null parent fails at that addView call.
   */
  @NonNull
  public static ItemEpProfilesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ep_profiles_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first missing one, so if both
   * ep_member_image and view_divider are absent the message names ep_member_image. rootView must
   * be a RelativeLayout, or the cast for layJoines throws ClassCastException.
   */
  @NonNull
  public static ItemEpProfilesShimmerBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the child that failed.
    int id;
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

      id = R.id.ep_user_role;
      AppCompatTextView epUserRole = ViewBindings.findChildViewById(rootView, id);
      if (epUserRole == null) {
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

      // The root stands in for layJoines with no lookup, so id keeps the value of lay_image, which
      // was already found.
      RelativeLayout layJoines = (RelativeLayout) rootView;

      id = R.id.lay_name_detail;
      RelativeLayout layNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layNameDetail == null) {
        break missingId;
      }

      id = R.id.view_divider;
      AppCompatTextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root goes in twice, once directly and once as layJoines.
      return new ItemEpProfilesShimmerBinding((RelativeLayout) rootView, epMemberDayInfo,
          epMemberImage, epMemberName, epUserInitial, epUserRole, imgArrowRight,
          imgProfileSelected, layImage, layJoines, layNameDetail, viewDivider);
    }
    // Only reached on a failed lookup; the message carries the full resource name, such as
    // "com.talledor:id/view_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
