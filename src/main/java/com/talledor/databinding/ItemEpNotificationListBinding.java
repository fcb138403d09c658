/*
 * Inflates or wraps the item_ep_notification_list layout and exposes its LinearLayoutCompat root
 * and four child views as typed fields. inflate always ends in bind, which finds each child by ID
 * in declaration order and either returns a complete binding or throws naming the first missing
 * ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEpNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgEpUser;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView txtAddManager;

  @NonNull
  public final View viewDivider;

  private ItemEpNotificationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgEpUser, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView txtAddManager, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgEpUser = imgEpUser;
    this.tvContent = tvContent;
    this.txtAddManager = txtAddManager;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root's layout_ attributes are not applied and the caller must
    // add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root rather than the parent; attachToParent true then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_ep_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Four lookups guard the return; e.g. if only txtAddManager is absent, img_ep_user and
    // tv_content are found, id becomes R.id.txtAddManager, and the break skips view_divider and
    // the constructor.
    missingId: {
      id = R.id.img_ep_user;
      AppCompatImageView imgEpUser = ViewBindings.findChildViewById(rootView, id);
      if (imgEpUser == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txtAddManager;
      AppCompatTextView txtAddManager = ViewBindings.findChildViewById(rootView, id);
      if (txtAddManager == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a LinearLayoutCompat, even when
      // every child was found.
      return new ItemEpNotificationListBinding((LinearLayoutCompat) rootView, imgEpUser, tvContent,
          txtAddManager, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
