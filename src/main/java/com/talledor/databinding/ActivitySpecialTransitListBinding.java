/*
 * Binds the activity_special_transit_list layout to typed fields and a nested
 * LayoutProfilePickerBinding. The layout holds a NestedScrollView, a RecyclerView, a progress bar
 * and header text. inflate creates the view tree and hands the root to bind. bind walks fifteen
 * ids in a fixed order, passes the included section to LayoutProfilePickerBinding.bind, and builds
 * the instance through the private constructor once all are found. Any absent view ends binding
 * with an exception that names that view's id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivitySpecialTransitListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgCategoy;

  /**
   * A nested binding for the included section rather than a View. bind creates it from the view
   * found at R.id.includeProfile.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Bound from R.id.nested_scroll_st. The field name drops the underscores, while lookup errors
   * report the underscored id.
   */
  @NonNull
  public final NestedScrollView nestedScrollSt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerMantras;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been found, so no field is null even though
   * there are no checks here.
   */
  private ActivitySpecialTransitListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgCategoy,
      @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
      @NonNull NestedScrollView nestedScrollSt, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerMantras, @NonNull ImageView rlTobBackground,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgCategoy = imgCategoy;
    this.includeProfile = includeProfile;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.nestedScrollSt = nestedScrollSt;
    this.progressBar = progressBar;
    this.recyclerMantras = recyclerMantras;
    this.rlTobBackground = rlTobBackground;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTransitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root has no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTransitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root for bind, while parent still shapes its layout
    // params. addView below does any attaching, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_special_transit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTransitListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      // The id is img_categoy while the field is imgCategoy. A missing-view message shows the id
      // spelling.
      id = R.id.img_categoy;
      ImageView imgCategoy = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoy == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Fetched as a plain View, since the included layout's children are resolved by
      // LayoutProfilePickerBinding.bind, not here.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // This runs before the remaining ten lookups, layoutDataPicker through tvTitle, so a failure
      // inside the nested bind surfaces before those are checked.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll_st;
      NestedScrollView nestedScrollSt = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollSt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_mantras;
      RecyclerView recyclerMantras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMantras == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded. The cast is the final check, so a root that is not a
      // RelativeLayout throws ClassCastException here instead of being reported as missing.
      return new ActivitySpecialTransitListBinding((RelativeLayout) rootView, imageBack,
          imageCalNext, imageCalPrevious, imgCategoy, binding_includeProfile, layoutDataPicker,
          layoutTop, nestedScrollSt, progressBar, recyclerMantras, rlTobBackground, tvDate, tvDesc,
          tvSubTitle, tvTitle);
    }
    // Reached only by break, so id is the first lookup that came back null. With recycler_mantras
    // absent, the message names it, and rlTobBackground onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
