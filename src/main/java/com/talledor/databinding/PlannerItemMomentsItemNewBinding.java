/*
 * Binds the planner_item_moments_item_new layout, whose root LinearLayout holds two RecyclerViews,
 * a ProgressBar, several image views and text views. inflate creates the view tree, and bind
 * resolves seventeen required children by ID before calling the private constructor. The root is
 * kept both as rootView and as the public field llRootMoments. If any required ID has no matching
 * child, bind throws instead of returning a partly filled instance, so every public field is
 * non-null once construction succeeds.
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

import com.talledor.R;

public final class PlannerItemMomentsItemNewBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and into llRootMoments.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like its class; it is filled from the view with ID ProgressBar, with a capital P, as the
   * bind lookup shows.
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
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayout llCountLayer;

  @NonNull
  public final LinearLayout llMoments;

  /**
   * The root view itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout llRootMoments;

  @NonNull
  public final RecyclerView recyclerCount;

  @NonNull
  public final RecyclerView recyclerViewMomentsInner;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView txtMomentTitle;

  @NonNull
  public final TextView txtMomentsCount;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final TextView txtShowAllMoments;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private PlannerItemMomentsItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull RelativeLayout cardViewReminder,
      @NonNull ImageView imageInfo, @NonNull ImageView imageSampleData,
      @NonNull ImageView imgTitleIcon, @NonNull LinearLayout llCountLayer,
      @NonNull LinearLayout llMoments, @NonNull LinearLayout llRootMoments,
      @NonNull RecyclerView recyclerCount, @NonNull RecyclerView recyclerViewMomentsInner,
      @NonNull TextView tvDescription, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvReadMore,
      @NonNull TextView txtMomentTitle, @NonNull TextView txtMomentsCount,
      @NonNull TextView txtNotification, @NonNull TextView txtShowAllMoments) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.cardViewReminder = cardViewReminder;
    this.imageInfo = imageInfo;
    this.imageSampleData = imageSampleData;
    this.imgTitleIcon = imgTitleIcon;
    this.llCountLayer = llCountLayer;
    this.llMoments = llMoments;
    this.llRootMoments = llRootMoments;
    this.recyclerCount = recyclerCount;
    this.recyclerViewMomentsInner = recyclerViewMomentsInner;
    this.tvDescription = tvDescription;
    this.tvMomentTitle = tvMomentTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReadMore = tvReadMore;
    this.txtMomentTitle = txtMomentTitle;
    this.txtMomentsCount = txtMomentsCount;
    this.txtNotification = txtNotification;
    this.txtShowAllMoments = txtShowAllMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent to supply layout params.
   */
  @NonNull
  public static PlannerItemMomentsItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching; attachment, when asked for, happens in the
   * next step.
   */
  @NonNull
  public static PlannerItemMomentsItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_item_moments_item_new, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every ID below and be a LinearLayout, because it is cast for
   * llRootMoments and for the constructor.
   */
  @NonNull
  public static PlannerItemMomentsItemNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break from any null check lands past the block's return, on the exception code. The checks
    // run in the order written, so the first missing ID is the one reported. Example: with
    // tvReadMore absent, id stays R.id.tvReadMore and the four lookups after it are skipped.
    missingId: {
      id = R.id.ProgressBar;
      // Returns null if no child has this ID; a matching view of a different class throws
      // ClassCastException at this assignment.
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

      id = R.id.llMoments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      // Needs no null check, since rootView is non-null; a root of another class throws
      // ClassCastException here.
      LinearLayout llRootMoments = (LinearLayout) rootView;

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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtShowAllMoments;
      TextView txtShowAllMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAllMoments == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new PlannerItemMomentsItemNewBinding((LinearLayout) rootView, ProgressBar,
          cardViewReminder, imageInfo, imageSampleData, imgTitleIcon, llCountLayer, llMoments,
          llRootMoments, recyclerCount, recyclerViewMomentsInner, tvDescription, tvMomentTitle,
          tvNotificationTitle, tvReadMore, txtMomentTitle, txtMomentsCount, txtNotification,
          txtShowAllMoments);
    }
    // Turns the numeric ID into its resource name, so the message shows a readable ID. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
