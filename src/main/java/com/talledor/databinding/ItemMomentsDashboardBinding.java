/*
 * Binds the views of the item_moments_dashboard layout to typed public fields, so callers can
 * reach them without repeated lookups. Callers use one of the inflate overloads, or call bind on a
 * view they already inflated, and inflate always ends in bind. bind looks up twenty required
 * descendants by ID in a fixed order. It builds the instance only when every one is found, so each
 * public field is non-null on any object that exists. A missing view stops the search with a
 * NullPointerException that names its resource ID.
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

public final class ItemMomentsDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The same object is also exposed as llRootMoments, so both
   * references always point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name with the ProgressBar type. Java decides by context whether the name means the
   * type or the variable, so both uses compile side by side, both here and in bind.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayout llCountLayer;

  @NonNull
  public final LinearLayout llFirstTimeUserMoments;

  @NonNull
  public final LinearLayout llMoments;

  /**
   * Not looked up by ID. bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootMoments;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recyclerCount;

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

  /**
   * Filled from the tv_infoButton ID, whose name differs from this field's. Searching the layout
   * for tvInfoButton will not find it.
   */
  @NonNull
  public final TextView tvInfoButton;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView txtMomentTitle;

  @NonNull
  public final TextView txtMomentsCount;

  @NonNull
  public final TextView txtShowAllMoments;

  /**
   * Private, so bind is the only way to build an instance and the check that every view was found
   * cannot be skipped.
   */
  private ItemMomentsDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView imageInfo,
      @NonNull ImageView imageSampleData, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayout llCountLayer, @NonNull LinearLayout llFirstTimeUserMoments,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llRootMoments,
      @NonNull LottieAnimationView lottieAnim, @NonNull RecyclerView recyclerCount,
      @NonNull RecyclerView recyclerViewMomentsInner, @NonNull RelativeLayout rlInfoButtonLayer,
      @NonNull TextView tvDescription, @NonNull TextView tvFirstTimeDescription,
      @NonNull TextView tvFirstTimeTitle, @NonNull TextView tvInfoButton,
      @NonNull TextView tvMomentTitle, @NonNull TextView tvReadMore,
      @NonNull TextView txtMomentTitle, @NonNull TextView txtMomentsCount,
      @NonNull TextView txtShowAllMoments) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imageInfo = imageInfo;
    this.imageSampleData = imageSampleData;
    this.imgTitleIcon = imgTitleIcon;
    this.llCountLayer = llCountLayer;
    this.llFirstTimeUserMoments = llFirstTimeUserMoments;
    this.llMoments = llMoments;
    this.llRootMoments = llRootMoments;
    this.lottieAnim = lottieAnim;
    this.recyclerCount = recyclerCount;
    this.recyclerViewMomentsInner = recyclerViewMomentsInner;
    this.rlInfoButtonLayer = rlInfoButtonLayer;
    this.tvDescription = tvDescription;
    this.tvFirstTimeDescription = tvFirstTimeDescription;
    this.tvFirstTimeTitle = tvFirstTimeTitle;
    this.tvInfoButton = tvInfoButton;
    this.tvMomentTitle = tvMomentTitle;
    this.tvReadMore = tvReadMore;
    this.txtMomentTitle = txtMomentTitle;
    this.txtMomentsCount = txtMomentsCount;
    this.txtShowAllMoments = txtShowAllMoments;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the result stays detached. Use the three-argument form when the row's layout params matter.
   */
  @NonNull
  public static ItemMomentsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ItemMomentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the returned view is the layout's own root
    // and not parent. Passing parent still gives that root layout params suited to it.
    View root = inflater.inflate(R.layout.item_moments_dashboard, parent, false);
    // Attaching after inflation keeps root pointing at the layout's top view. bind needs this
    // because it casts that view to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
   * required child ID is absent beneath it.
   */
  @NonNull
  public static ItemMomentsDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in order and stop at the first failure, leaving id set to that view's ID. Later
    // views are not checked, so each call reports only one missing view. For example, if imageInfo
    // and tvReadMore are both absent, id holds R.id.imageInfo when the block exits.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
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

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.llCountLayer;
      LinearLayout llCountLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCountLayer == null) {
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

      // findChildViewById searches only the root's descendants, never the root itself, so this
      // field takes the root directly. If the root is another type, the cast throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llRootMoments = (LinearLayout) rootView;

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.recyclerCount;
      RecyclerView recyclerCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCount == null) {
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

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.txtMomentTitle;
      TextView txtMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentTitle == null) {
        break missingId;
      }

      id = R.id.txtMomentsCount;
      TextView txtMomentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsCount == null) {
        break missingId;
      }

      id = R.id.txtShowAllMoments;
      TextView txtShowAllMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllMoments == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null views.
      return new ItemMomentsDashboardBinding((LinearLayout) rootView, ProgressBar, imageInfo,
          imageSampleData, imgTitleIcon, llCountLayer, llFirstTimeUserMoments, llMoments, llRootMoments,
          lottieAnim, recyclerCount, recyclerViewMomentsInner, rlInfoButtonLayer, tvDescription,
          tvFirstTimeDescription, tvFirstTimeTitle, tvInfoButton, tvMomentTitle, tvReadMore,
          txtMomentTitle, txtMomentsCount, txtShowAllMoments);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
