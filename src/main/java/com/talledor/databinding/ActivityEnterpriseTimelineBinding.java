/*
 * Holds the activity_enterprise_timeline view tree: a RelativeLayout root and eighteen required
 * children. Among them are a MaterialCardView, a HorizontalScrollView, a ShimmerFrameLayout from
 * the shimmer library and several AppCompat text and image views. Both inflate overloads end in
 * bind. bind resolves every id in field order and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talledor.R;

/**
 * Binding of activity_enterprise_timeline, in the form the ViewBinding generator gives (the first
 * commit used it without holding it): one field for each view that EnterpriseTimelineActivity uses.
 */
public final class ActivityEnterpriseTimelineBinding implements ViewBinding {
  /**
   * Root view; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Must be a FrameLayout, unlike rlLayerTop, rlTimelineHighlight and rlTitleContainer, which bind
   * requires to be RelativeLayouts.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLayerTop;

  @NonNull
  public final RelativeLayout rlTimelineHighlight;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  /**
   * The view under R.id.shimmer must be a ShimmerFrameLayout or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtDayDes;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtProgressCount;

  @NonNull
  public final AppCompatTextView txtSelectedMoment;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  /**
   * The view under R.id.verticalView must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView verticalView;

  /**
   * Private and takes all eighteen views, so callers get an instance only from bind.
   */
  private ActivityEnterpriseTimelineBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cardTop, @NonNull HorizontalScrollView horizontalScroll, @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imgArrow, @NonNull ProgressBar progressBar, @NonNull FrameLayout rlContainer, @NonNull RelativeLayout rlLayerTop, @NonNull RelativeLayout rlTimelineHighlight, @NonNull RelativeLayout rlTitleContainer, @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtDayDes, @NonNull AppCompatTextView txtMembersCount, @NonNull AppCompatTextView txtProgressCount, @NonNull AppCompatTextView txtSelectedMoment, @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView verticalView) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.horizontalScroll = horizontalScroll;
    this.imageBack = imageBack;
    this.imgArrow = imgArrow;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.rlLayerTop = rlLayerTop;
    this.rlTimelineHighlight = rlTimelineHighlight;
    this.rlTitleContainer = rlTitleContainer;
    this.shimmer = shimmer;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDayDes = txtDayDes;
    this.txtMembersCount = txtMembersCount;
    this.txtProgressCount = txtProgressCount;
    this.txtSelectedMoment = txtSelectedMoment;
    this.txtSelectedTime = txtSelectedTime;
    this.verticalView = verticalView;
  }

  /**
   * Returns the RelativeLayout root, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the defaults of a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_enterprise_timeline, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseTimelineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, it names the view that was missing.
    int id;
    // A break from any of the eighteen checks skips the return and reaches the throw.
    missingId: {
      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      // Lookups go in field order, so the first missing id is the one reported. For example, if
      // shimmer and verticalView are both absent, the nine views before shimmer are found, the
      // break happens with id set to R.id.shimmer, and verticalView is never tried.
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlLayerTop;
      RelativeLayout rlLayerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerTop == null) {
        break missingId;
      }

      id = R.id.rlTimelineHighlight;
      RelativeLayout rlTimelineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rlTimelineHighlight == null) {
        break missingId;
      }

      id = R.id.rlTitleContainer;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayDes;
      AppCompatTextView txtDayDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDes == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtProgressCount;
      AppCompatTextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      id = R.id.txtSelectedMoment;
      AppCompatTextView txtSelectedMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMoment == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.verticalView;
      AppCompatTextView verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // Reached only when all eighteen views are non-null. The cast then requires rootView to be a
      // RelativeLayout.
      return new ActivityEnterpriseTimelineBinding((RelativeLayout) rootView, cardTop, horizontalScroll, imageBack, imgArrow, progressBar, rlContainer, rlLayerTop, rlTimelineHighlight, rlTitleContainer, shimmer, txtDate, txtDay, txtDayDes, txtMembersCount, txtProgressCount, txtSelectedMoment, txtSelectedTime, verticalView);
    }
    // Maps the int in id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
