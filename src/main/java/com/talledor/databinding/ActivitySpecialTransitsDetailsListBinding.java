/*
 * Holds typed references to the views of the activity_special_transits_details_list layout so
 * callers reach them through fields instead of id lookups. inflate builds the view tree and hands
 * its root to bind, and bind can also be called on a tree built elsewhere. bind looks up each
 * required id in a fixed order. On the first id that is absent it throws, giving that id's
 * resource name; otherwise it passes every view it found to the private constructor. An instance
 * keeps nothing but these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivitySpecialTransitsDetailsListBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to RelativeLayout,
   * so the layout root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgTopRituals;

  /**
   * Not a View but a nested binding built from the included view, so the included layout's
   * children are reached through includeProfile's own fields.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RelativeLayout layoutTop;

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

  @NonNull
  public final TextView txtNoItems;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * null here.
   */
  private ActivitySpecialTransitsDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igmGradient, @NonNull ImageView imageBack,
      @NonNull ImageView imageCalNext, @NonNull ImageView imageCalPrevious,
      @NonNull ImageView imgTopRituals, @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerMantras,
      @NonNull ImageView rlTobBackground, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView txtNoItems) {
    this.rootView = rootView;
    this.igmGradient = igmGradient;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgTopRituals = imgTopRituals;
    this.includeProfile = includeProfile;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.recyclerMantras = recyclerMantras;
    this.rlTobBackground = rlTobBackground;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtNoItems = txtNoItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTransitsDetailsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTransitsDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given: the parent still supplies
    // layout params, but inflate then returns the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_special_transits_details_list, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTransitsDetailsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the missing view; the
      // check order decides which one is reported, e.g. with both tvDate and txtNoItems absent,
      // tvDate is named.
      id = R.id.igmGradient;
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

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

      id = R.id.img_top_rituals;
      ImageView imgTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRituals == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Looked up as a plain View because it is the root of an included layout rather than a
      // widget of this one.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so the nested binding is built even if a later view
      // turns out to be missing and bind throws.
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

      id = R.id.txtNoItems;
      TextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivitySpecialTransitsDetailsListBinding((RelativeLayout) rootView, igmGradient,
          imageBack, imageCalNext, imageCalPrevious, imgTopRituals, binding_includeProfile,
          layoutDataPicker, layoutTop, progressBar, recyclerMantras, rlTobBackground, tvDate, tvDesc,
          tvSubTitle, tvTitle, txtNoItems);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
