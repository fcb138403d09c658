/*
 * Binds the views of the item_dashboard_moments_inner_old layout to typed final fields. It holds
 * the same views as the moment-inner binding except img. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order and passes them all to the private constructor. A
 * missing child stops the process with a NullPointerException naming the first absent id.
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

public final class ItemDashboardMomentsInnerOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Same object as rootView, since bind assigns it by casting the root instead of looking it up.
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

  @NonNull
  public final AppCompatTextView txtBestMoment;

  /**
   * Private, so instances come only from bind after every lookup succeeded, which is what keeps
   * every field non-null. The three TextView parameters in a row can be swapped without a compile
   * error, so argument order matters.
   */
  private ItemDashboardMomentsInnerOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout llRootlayer,
      @NonNull TextView tvDivider, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvText, @NonNull AppCompatTextView txtBestMoment) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgRightArrow = imgRightArrow;
    this.layoutItem = layoutItem;
    this.llRootlayer = llRootlayer;
    this.tvDivider = tvDivider;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.txtBestMoment = txtBestMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMomentsInnerOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root keeps no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMomentsInnerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it uses the parent only for layout params. Attaching happens
    // just below, and only when attachToParent is true, in which case a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_moments_inner_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMomentsInnerOldBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Any null lookup leaves this block early with id holding the missing view's id. For example,
    // if imageView is found but img_right_arrow is not, the message names R.id.img_right_arrow and
    // nothing after it is checked.
    missingId: {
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

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // Takes the root itself; the cast throws ClassCastException if the root is not a
      // LinearLayout.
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

      return new ItemDashboardMomentsInnerOldBinding((LinearLayout) rootView, imageView,
          imgRightArrow, layoutItem, llRootlayer, tvDivider, tvEndTime, tvStartTime, tvText,
          txtBestMoment);
    }
    // Looks up the full resource name for the failed id so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
