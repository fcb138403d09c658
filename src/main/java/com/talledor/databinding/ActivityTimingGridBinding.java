/*
 * Wraps the activity_timing_grid layout in a typed holder. inflate builds the view tree, bind
 * looks up each required child by id, and the private constructor stores the results in final
 * fields for callers to read. Both inflate overloads end in bind, so the same missing-view check
 * applies whether the tree is inflated here or built elsewhere and passed in. The root must be a
 * LinearLayout and every listed id must be found beneath it, or bind fails before any binding
 * exists. The profile include is held as its own nested binding rather than as a plain view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * A binding can only be obtained through bind, because the constructor is private. Each instance
 * holds references to views of one inflated tree and never changes them afterwards.
 */
public final class ActivityTimingGridBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as LinearLayout, which matches the cast made in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCal;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imageInfo1;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the binding of the included profile layout, so the children of that include are reached
   * through this object instead of through a raw View.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layDate;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayout layTop1;

  @NonNull
  public final LinearLayout layoutAscendantDetails;

  @NonNull
  public final LinearLayout layoutGrid;

  @NonNull
  public final LinearLayout layoutHora;

  @NonNull
  public final LinearLayout layoutHours;

  @NonNull
  public final LinearLayout layoutMomentsDetails;

  @NonNull
  public final LinearLayout layoutPanchak;

  @NonNull
  public final LinearLayout layoutPanchapakshi;

  @NonNull
  public final LinearLayout llCurrentTimeLayer;

  @NonNull
  public final LinearLayout llTimingInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtTime;

  /**
   * Called only from bind, after every lookup has succeeded, so no argument is null here. The
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityTimingGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCal,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imageInfo1,
      @NonNull ImageView imgClose, @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull RelativeLayout layDate, @NonNull RelativeLayout layTop,
      @NonNull LinearLayout layTop1, @NonNull LinearLayout layoutAscendantDetails,
      @NonNull LinearLayout layoutGrid, @NonNull LinearLayout layoutHora,
      @NonNull LinearLayout layoutHours, @NonNull LinearLayout layoutMomentsDetails,
      @NonNull LinearLayout layoutPanchak, @NonNull LinearLayout layoutPanchapakshi,
      @NonNull LinearLayout llCurrentTimeLayer, @NonNull LinearLayout llTimingInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageCal = imageCal;
    this.imageCalPrevious = imageCalPrevious;
    this.imageInfo1 = imageInfo1;
    this.imgClose = imgClose;
    this.includeProfile = includeProfile;
    this.layDate = layDate;
    this.layTop = layTop;
    this.layTop1 = layTop1;
    this.layoutAscendantDetails = layoutAscendantDetails;
    this.layoutGrid = layoutGrid;
    this.layoutHora = layoutHora;
    this.layoutHours = layoutHours;
    this.layoutMomentsDetails = layoutMomentsDetails;
    this.layoutPanchak = layoutPanchak;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.llCurrentTimeLayer = llCurrentTimeLayer;
    this.llTimingInfo = llTimingInfo;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.txtTime = txtTime;
  }

  /**
   * Returns the root that was passed to bind, so changes made through it act on the live view
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * somewhere itself.
   */
  @NonNull
  public static ActivityTimingGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_timing_grid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingGridBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in field order, and each one stores its id in id before searching. If
    // R.id.lay_date is absent, for example, the block ends there with id still holding that value,
    // and the views after it are never searched.
    missingId: {
      id = R.id.imageCal;
      ImageView imageCal = ViewBindings.findChildViewById(rootView, id);
      if (imageCal == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.imageInfo1;
      ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The include is first checked for presence, then handed to LayoutProfilePickerBinding.bind
      // with the included view as the root it binds against.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.lay_date;
      RelativeLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lay_top1;
      LinearLayout layTop1 = ViewBindings.findChildViewById(rootView, id);
      if (layTop1 == null) {
        break missingId;
      }

      id = R.id.layoutAscendantDetails;
      LinearLayout layoutAscendantDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendantDetails == null) {
        break missingId;
      }

      id = R.id.layoutGrid;
      LinearLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      LinearLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutHours;
      LinearLayout layoutHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutHours == null) {
        break missingId;
      }

      id = R.id.layoutMomentsDetails;
      LinearLayout layoutMomentsDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutMomentsDetails == null) {
        break missingId;
      }

      id = R.id.layoutPanchak;
      LinearLayout layoutPanchak = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchak == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      LinearLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.llCurrentTimeLayer;
      LinearLayout llCurrentTimeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentTimeLayer == null) {
        break missingId;
      }

      id = R.id.llTimingInfo;
      LinearLayout llTimingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTimingInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityTimingGridBinding((LinearLayout) rootView, imageCal, imageCalPrevious,
          imageInfo1, imgClose, binding_includeProfile, layDate, layTop, layTop1,
          layoutAscendantDetails, layoutGrid, layoutHora, layoutHours, layoutMomentsDetails,
          layoutPanchak, layoutPanchapakshi, llCurrentTimeLayer, llTimingInfo, nestedScrollView,
          progressBar, tvDate, txtTime);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into a
    // name of the form package:id/entry, such as one ending in id/txtTime, so the message names
    // the missing view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers get either a binding
    // with every field set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
