/*
 * Gives typed access to the views of the item_moment_details_inner layout through sixteen public
 * final fields under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and throws for the first one it cannot find;
 * otherwise it hands every view to the private constructor. The root fills two fields, the private
 * rootView returned by getRoot and the public llRootlayer, so both refer to the same object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMomentDetailsInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardViewReminder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AppCompatTextView txtBestMoment;

  @NonNull
  public final TextView txtEndAMPM;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtStartAMPM;

  @NonNull
  public final TextView txthyphen;

  /**
   * Every argument comes from bind, already checked non-null; the constructor only stores them.
   */
  private ItemMomentDetailsInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardViewReminder, @NonNull ImageView imageView,
      @NonNull ImageView imgRightArrow, @NonNull ImageView imgSession,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout llRootlayer,
      @NonNull TextView tvDivider, @NonNull TextView tvEndTime,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvStartTime,
      @NonNull TextView tvText, @NonNull AppCompatTextView txtBestMoment,
      @NonNull TextView txtEndAMPM, @NonNull TextView txtNotification,
      @NonNull TextView txtStartAMPM, @NonNull TextView txthyphen) {
    this.rootView = rootView;
    this.cardViewReminder = cardViewReminder;
    this.imageView = imageView;
    this.imgRightArrow = imgRightArrow;
    this.imgSession = imgSession;
    this.layoutItem = layoutItem;
    this.llRootlayer = llRootlayer;
    this.tvDivider = tvDivider;
    this.tvEndTime = tvEndTime;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.txtBestMoment = txtBestMoment;
    this.txtEndAMPM = txtEndAMPM;
    this.txtNotification = txtNotification;
    this.txtStartAMPM = txtStartAMPM;
    this.txthyphen = txthyphen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentDetailsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentDetailsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container.
    // The inflater still returns the root itself, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_moment_details_inner, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentDetailsInnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Fifteen lookups run in the listed order, and the first null breaks out with id holding the
    // id searched. For example, if both tvEndTime and txthyphen were absent, the message names
    // only tvEndTime.
    missingId: {
      id = R.id.cardViewReminder;
      RelativeLayout cardViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReminder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The resource id is img_right_arrow while the field is imgRightArrow. The thrown message
      // uses the resource name.
      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.imgSession;
      ImageView imgSession = ViewBindings.findChildViewById(rootView, id);
      if (imgSession == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, so this view can never be the one
      // reported missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtBestMoment;
      AppCompatTextView txtBestMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtBestMoment == null) {
        break missingId;
      }

      id = R.id.txtEndAMPM;
      TextView txtEndAMPM = ViewBindings.findChildViewById(rootView, id);
      if (txtEndAMPM == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtStartAMPM;
      TextView txtStartAMPM = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAMPM == null) {
        break missingId;
      }

      id = R.id.txthyphen;
      TextView txthyphen = ViewBindings.findChildViewById(rootView, id);
      if (txthyphen == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the same LinearLayout object.
      return new ItemMomentDetailsInnerBinding((LinearLayout) rootView, cardViewReminder, imageView,
          imgRightArrow, imgSession, layoutItem, llRootlayer, tvDivider, tvEndTime,
          tvNotificationTitle, tvStartTime, tvText, txtBestMoment, txtEndAMPM, txtNotification,
          txtStartAMPM, txthyphen);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
