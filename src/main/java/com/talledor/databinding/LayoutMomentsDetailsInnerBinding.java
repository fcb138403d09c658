/*
 * Gives typed access to the views of layout_moments_details_inner: three images, a nested
 * LinearLayout and eight text views under a LinearLayout root. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up the twelve children in a fixed order and either
 * returns a binding holding all of them or throws naming the first absent id. llRootlayer is the
 * root view itself, so it and getRoot() return the same object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutMomentsDetailsInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Set from the root cast in bind with no lookup, so it is never missing as long as the root is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText;

  /**
   * Typed AppCompatTextView, so the lookup in bind fails with ClassCastException if the view under
   * txtBestMoment is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView txtBestMoment;

  @NonNull
  public final TextView txtEndAMPM;

  @NonNull
  public final TextView txtStartAMPM;

  @NonNull
  public final TextView txthyphen;

  /**
   * Does no checking of its own; bind calls it only after all twelve lookups succeeded.
   */
  private LayoutMomentsDetailsInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgRightArrow, @NonNull ImageView imgSession,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout llRootlayer,
      @NonNull TextView tvDivider, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvText, @NonNull AppCompatTextView txtBestMoment,
      @NonNull TextView txtEndAMPM, @NonNull TextView txtStartAMPM, @NonNull TextView txthyphen) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgRightArrow = imgRightArrow;
    this.imgSession = imgSession;
    this.layoutItem = layoutItem;
    this.llRootlayer = llRootlayer;
    this.tvDivider = tvDivider;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.txtBestMoment = txtBestMoment;
    this.txtEndAMPM = txtEndAMPM;
    this.txtStartAMPM = txtStartAMPM;
    this.txthyphen = txthyphen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsDetailsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsDetailsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root for bind, rather than parent.
    // Attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.layout_moments_details_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsDetailsInnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several are
      // missing.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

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

      // Taken from the root with no lookup, so this step cannot break out of the block. A root
      // that is not a LinearLayout throws ClassCastException here, before the remaining checks
      // run.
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

      id = R.id.txtStartAMPM;
      TextView txtStartAMPM = ViewBindings.findChildViewById(rootView, id);
      if (txtStartAMPM == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required child was found.
      id = R.id.txthyphen;
      TextView txthyphen = ViewBindings.findChildViewById(rootView, id);
      if (txthyphen == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same object as
      // llRootlayer.
      return new LayoutMomentsDetailsInnerBinding((LinearLayout) rootView, imageView, imgRightArrow,
          imgSession, layoutItem, llRootlayer, tvDivider, tvEndTime, tvStartTime, tvText,
          txtBestMoment, txtEndAMPM, txtStartAMPM, txthyphen);
    }
    // For example, if tvEndTime and txthyphen were both absent, id still holds the value for
    // tvEndTime, because the first break ends the block. The message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
