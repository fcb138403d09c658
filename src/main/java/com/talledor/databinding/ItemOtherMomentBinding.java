/*
 * Binds the item_other_moment layout to typed fields. inflate builds the view tree from the
 * resource and passes its root to bind. bind finds each required child by resource id and hands
 * them all to the private constructor. It stops at the first child it cannot find and throws, so a
 * returned binding has every field set. llRootMoments is the root LinearLayout itself, the same
 * object getRoot returns.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * Instances come only from bind or inflate, since the constructor is private.
 */
public final class ItemOtherMomentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and also stored in llRootMoments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with the widget class. Java still tells them apart by where the
   * name appears, including for the local of the same name in bind.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RelativeLayout cardViewReminder;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final LinearLayout llFirstTimeUserMoments;

  @NonNull
  public final LinearLayout llMoments;

  /**
   * Not found by a child search: bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llRootMoments;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recyclerViewMomentsInner;

  @NonNull
  public final RelativeLayout rlInfoButtonLayer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstTimeDescription;

  @NonNull
  public final TextView tvFirstTimeTitle;

  @NonNull
  public final TextView tvInfoButton;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView txtNotification;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs.
   */
  private ItemOtherMomentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ProgressBar,
      @NonNull RelativeLayout cardViewReminder, @NonNull ImageView imageInfo,
      @NonNull ImageView imageSampleData, @NonNull LinearLayout llFirstTimeUserMoments,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llRootMoments,
      @NonNull LottieAnimationView lottieAnim, @NonNull RecyclerView recyclerViewMomentsInner,
      @NonNull RelativeLayout rlInfoButtonLayer, @NonNull TextView tvDescription,
      @NonNull TextView tvFirstTimeDescription, @NonNull TextView tvFirstTimeTitle,
      @NonNull TextView tvInfoButton, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvReadMore,
      @NonNull TextView txtNotification) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.cardViewReminder = cardViewReminder;
    this.imageInfo = imageInfo;
    this.imageSampleData = imageSampleData;
    this.llFirstTimeUserMoments = llFirstTimeUserMoments;
    this.llMoments = llMoments;
    this.llRootMoments = llRootMoments;
    this.lottieAnim = lottieAnim;
    this.recyclerViewMomentsInner = recyclerViewMomentsInner;
    this.rlInfoButtonLayer = rlInfoButtonLayer;
    this.tvDescription = tvDescription;
    this.tvFirstTimeDescription = tvFirstTimeDescription;
    this.tvFirstTimeTitle = tvFirstTimeTitle;
    this.tvInfoButton = tvInfoButton;
    this.tvMomentTitle = tvMomentTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReadMore = tvReadMore;
    this.txtNotification = txtNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ItemOtherMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's own root. With true it would
    // return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.item_other_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMomentBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup that just ran, so after a break it names the
    // missing view. Every break follows an assignment, which also satisfies definite assignment
    // for the code after the block.
    int id;
    // A break jumps straight to the error path after this block, so only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.ProgressBar;
      // findChildViewById searches below the root, not the root itself. Checks run in this order,
      // so when several views are missing only the first in the sequence is reported.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.cardViewReminder;
      RelativeLayout cardViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReminder == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.llFirstTimeUserMoments;
      LinearLayout llFirstTimeUserMoments = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTimeUserMoments == null) {
        break missingId;
      }

      id = R.id.llMoments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      // Taken by cast because the child search never matches the root. id is not changed because
      // nothing here can break.
      LinearLayout llRootMoments = (LinearLayout) rootView;

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.recyclerViewMomentsInner;
      RecyclerView recyclerViewMomentsInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMomentsInner == null) {
        break missingId;
      }

      id = R.id.rlInfoButtonLayer;
      RelativeLayout rlInfoButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoButtonLayer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeDescription;
      TextView tvFirstTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeTitle;
      TextView tvFirstTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeTitle == null) {
        break missingId;
      }

      // The resource id is spelled tv_infoButton while the field is tvInfoButton, so searching the
      // layout for the field name will not find it.
      id = R.id.tv_infoButton;
      TextView tvInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoButton == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and llRootMoments end up as the same
      // object.
      return new ItemOtherMomentBinding((LinearLayout) rootView, ProgressBar, cardViewReminder,
          imageInfo, imageSampleData, llFirstTimeUserMoments, llMoments, llRootMoments, lottieAnim,
          recyclerViewMomentsInner, rlInfoButtonLayer, tvDescription, tvFirstTimeDescription,
          tvFirstTimeTitle, tvInfoButton, tvMomentTitle, tvNotificationTitle, tvReadMore,
          txtNotification);
    }
    // Turns the int id into its package:type/name form. For example, a missing txtNotification
    // gives a message ending in id/txtNotification.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
