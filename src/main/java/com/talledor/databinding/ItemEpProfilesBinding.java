/*
 * Collects the child views of the item_ep_profiles layout, whose root is a SwipeItemLayout, into
 * one object with a typed final field per child. Both inflate overloads end in bind, which finds
 * each required child by id in a fixed order and passes them all to the private constructor. The
 * first child not found stops the search and raises a NullPointerException that names its id. Once
 * built, the object holds only these references, and getRoot hands back the root for attaching to
 * a list or screen.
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

import com.airbnb.lottie.LottieAnimationView;
import com.aitsuki.swipe.SwipeItemLayout;
import com.talledor.R;

public final class ItemEpProfilesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires; bind sets it
   * to the same object it also stores in swipeLayout.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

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
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgPin;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layJoines;

  @NonNull
  public final RelativeLayout layNameDetail;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  @NonNull
  public final LinearLayoutCompat layoutPin;

  @NonNull
  public final RelativeLayout rlCrownView;

  /**
   * Filled in bind with the root view itself rather than by a lookup, so this field and getRoot
   * return the same SwipeItemLayout.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPin;

  @NonNull
  public final AppCompatTextView viewDivider;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a non-null
   * view; the constructor does nothing but store the references.
   */
  private ItemEpProfilesBinding(@NonNull SwipeItemLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView epMemberDayInfo,
      @NonNull AppCompatImageView epMemberImage, @NonNull AppCompatTextView epMemberName,
      @NonNull AppCompatTextView epUserInitial, @NonNull AppCompatTextView epUserRole,
      @NonNull AppCompatImageView imgArrowRight, @NonNull AppCompatImageView imgCrown,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgPin, @NonNull AppCompatImageView imgProfileSelected,
      @NonNull AppCompatImageView imgType, @NonNull RelativeLayout layImage,
      @NonNull RelativeLayout layJoines, @NonNull RelativeLayout layNameDetail,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull LinearLayoutCompat layoutPin,
      @NonNull RelativeLayout rlCrownView, @NonNull SwipeItemLayout swipeLayout,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvPin,
      @NonNull AppCompatTextView viewDivider) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.epMemberDayInfo = epMemberDayInfo;
    this.epMemberImage = epMemberImage;
    this.epMemberName = epMemberName;
    this.epUserInitial = epUserInitial;
    this.epUserRole = epUserRole;
    this.imgArrowRight = imgArrowRight;
    this.imgCrown = imgCrown;
    this.imgDelete = imgDelete;
    this.imgInfo = imgInfo;
    this.imgPin = imgPin;
    this.imgProfileSelected = imgProfileSelected;
    this.imgType = imgType;
    this.layImage = layImage;
    this.layJoines = layJoines;
    this.layNameDetail = layNameDetail;
    this.layoutDelete = layoutDelete;
    this.layoutPin = layoutPin;
    this.rlCrownView = rlCrownView;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvPin = tvPin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root; nothing is attached on this path.
   */
  @NonNull
  public static ItemEpProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params suited to it. attachToRoot
   * stays false because inflating with true would return the parent instead of the new root;
   * addView then attaches the root when asked. When attachToParent is true the parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ItemEpProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ep_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up one at a time and stops at the first absent one, so the error names that
   * id even when later ones are missing too. For example, with img_pin and tv_pin both gone, the
   * message names img_pin because it is checked earlier. The cast to SwipeItemLayout means
   * rootView must be the root of this layout.
   */
  @NonNull
  public static ItemEpProfilesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed, for the
    // message built below the block.
    int id;
    // A break leaves this labeled block and skips its return, falling through to the throw;
    // getting through every lookup returns from inside the block.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the descendants of rootView and gives null when none has the
      // id. Its generic result is taken as the declared widget type, so a child of another class
      // with this id ends in a ClassCastException rather than the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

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

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_pin;
      AppCompatImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      AppCompatImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_joines;
      RelativeLayout layJoines = ViewBindings.findChildViewById(rootView, id);
      if (layJoines == null) {
        break missingId;
      }

      id = R.id.lay_name_detail;
      RelativeLayout layNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layNameDetail == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutPin;
      LinearLayoutCompat layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      id = R.id.rlCrownView;
      RelativeLayout rlCrownView = ViewBindings.findChildViewById(rootView, id);
      if (rlCrownView == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root serves as swipeLayout. A rootView of another
      // class makes this cast throw ClassCastException before the remaining lookups run.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      AppCompatTextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.view_divider;
      AppCompatTextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as swipeLayout, so both refer to one view.
      return new ItemEpProfilesBinding((SwipeItemLayout) rootView, animationView, epMemberDayInfo,
          epMemberImage, epMemberName, epUserInitial, epUserRole, imgArrowRight, imgCrown,
          imgDelete, imgInfo, imgPin, imgProfileSelected, imgType, layImage, layJoines,
          layNameDetail, layoutDelete, layoutPin, rlCrownView, swipeLayout, tvDelete, tvPin,
          viewDivider);
    }
    // Reached only through a break. getResourceName gives the full name; a missing tv_pin yields
    // "Missing required view with ID: com.talledor:id/tv_pin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
