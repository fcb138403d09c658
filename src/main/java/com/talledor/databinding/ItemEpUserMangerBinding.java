/*
 * Binds the item_ep_user_manger layout, a RelativeLayout root holding a checkbox, text views,
 * images and nested layouts, to typed final fields. inflate builds the view tree and hands its
 * root to bind, which looks each child up by id in a fixed order and uses the root itself as
 * layJoines. bind then either calls the private constructor or throws a NullPointerException
 * naming the first id not found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEpUserMangerBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot; it is the same object bind puts in layJoines.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkManager;

  @NonNull
  public final AppCompatTextView epMail;

  @NonNull
  public final AppCompatImageView epMemberImage;

  @NonNull
  public final AppCompatTextView epMemberName;

  @NonNull
  public final AppCompatTextView epUserInitial;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layImage;

  /**
   * Set to the root view in bind instead of being found by id.
   */
  @NonNull
  public final RelativeLayout layJoines;

  /**
   * Typed as a LinearLayoutCompat, so the lay_name_detail child of this layout must be of that
   * class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layNameDetail;

  @NonNull
  public final AppCompatTextView viewDivider;

  /**
   * Only bind calls it, and only once every lookup has returned non-null.
   */
  private ItemEpUserMangerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chkManager, @NonNull AppCompatTextView epMail,
      @NonNull AppCompatImageView epMemberImage, @NonNull AppCompatTextView epMemberName,
      @NonNull AppCompatTextView epUserInitial, @NonNull AppCompatImageView imgProfileSelected,
      @NonNull RelativeLayout layImage, @NonNull RelativeLayout layJoines,
      @NonNull LinearLayoutCompat layNameDetail, @NonNull AppCompatTextView viewDivider) {
    this.rootView = rootView;
    this.chkManager = chkManager;
    this.epMail = epMail;
    this.epMemberImage = epMemberImage;
    this.epMemberName = epMemberName;
    this.epUserInitial = epUserInitial;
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

  @NonNull
  public static ItemEpUserMangerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params built from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs the root's layout params. attachToRoot stays false so the inflater
   * returns the new root, and addView attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static ItemEpUserMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ep_user_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent child in lookup order is the one reported: with ep_mail and view_divider both
   * missing, the error names ep_mail. A rootView that is not a RelativeLayout fails at the
   * layJoines cast.
   */
  @NonNull
  public static ItemEpUserMangerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk_manager;
      AppCompatCheckBox chkManager = ViewBindings.findChildViewById(rootView, id);
      if (chkManager == null) {
        break missingId;
      }

      id = R.id.ep_mail;
      AppCompatTextView epMail = ViewBindings.findChildViewById(rootView, id);
      if (epMail == null) {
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

      // No lookup here: the root becomes layJoines, and id still holds lay_image, which was found.
      RelativeLayout layJoines = (RelativeLayout) rootView;

      id = R.id.lay_name_detail;
      LinearLayoutCompat layNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layNameDetail == null) {
        break missingId;
      }

      id = R.id.view_divider;
      AppCompatTextView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemEpUserMangerBinding((RelativeLayout) rootView, chkManager, epMail, epMemberImage,
          epMemberName, epUserInitial, imgProfileSelected, layImage, layJoines, layNameDetail,
          viewDivider);
    }
    // Only reached through a break; the message holds the full name, e.g.
    // "com.talledor:id/chk_manager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
