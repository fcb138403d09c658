/*
 * Gives typed access to the views of the activity_panchapakshi layout, so callers use final fields
 * instead of repeated id lookups. Callers start from either inflate overload, which inflates the
 * layout and hands its top view to bind. bind can also be called directly on a view already
 * inflated from that layout. bind looks up nineteen children by id in a fixed order and calls the
 * private constructor only when every one is found. The instance keeps no other state, so its
 * fields stay valid as long as the inflated tree they came from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.talledor.utils.WrapHeightViewPager;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPanchapakshiBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgTransitTopBg;

  @NonNull
  public final LinearLayout layoutByTime;

  @NonNull
  public final LinearLayout layoutDescriptions;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final WrapHeightViewPager myviewpager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvNorth;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvSouth;

  private ActivityPanchapakshiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull ImageView back, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imageInfo,
      @NonNull ImageView imgTransitTopBg, @NonNull LinearLayout layoutByTime,
      @NonNull LinearLayout layoutDescriptions, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull MaterialToolbar materialToolbar, @NonNull WrapHeightViewPager myviewpager,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDate, @NonNull TextView tvInfoTitle, @NonNull TextView tvNorth,
      @NonNull TextView tvPageName, @NonNull TextView tvProfileName, @NonNull TextView tvSouth) {
    // The constructor only copies references; every null check happens in bind before this runs,
    // which is why each parameter can be marked non-null.
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.back = back;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imageInfo = imageInfo;
    this.imgTransitTopBg = imgTransitTopBg;
    this.layoutByTime = layoutByTime;
    this.layoutDescriptions = layoutDescriptions;
    this.layoutProfilePicker = layoutProfilePicker;
    this.materialToolbar = materialToolbar;
    this.myviewpager = myviewpager;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNorth = tvNorth;
    this.tvPageName = tvPageName;
    this.tvProfileName = tvProfileName;
    this.tvSouth = tvSouth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view bind received, so attaching it to a window or parent shows the whole
    // layout with all fields pointing into it.
    return rootView;
  }

  @NonNull
  public static ActivityPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with attach true returns the
    // parent rather than the layout's own root, and bind needs that root; passing parent still
    // lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_panchapakshi, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent,
    // otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanchapakshiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Each lookup runs in declaration order and id always holds the id being looked up, so a break
    // leaves id naming the first absent view; for example, if tvDate is missing, the five text
    // views after it are never looked up and R.id.tvDate is reported.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      // The layout id is img_transit_top_bg while the field is imgTransitTopBg; the lookup must
      // use the id exactly as written in the layout, so renaming it there means changing this line
      // too.
      id = R.id.img_transit_top_bg;
      ImageView imgTransitTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitTopBg == null) {
        break missingId;
      }

      id = R.id.layoutByTime;
      LinearLayout layoutByTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutByTime == null) {
        break missingId;
      }

      id = R.id.layoutDescriptions;
      LinearLayout layoutDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptions == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.myviewpager;
      WrapHeightViewPager myviewpager = ViewBindings.findChildViewById(rootView, id);
      if (myviewpager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNorth;
      TextView tvNorth = ViewBindings.findChildViewById(rootView, id);
      if (tvNorth == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvSouth;
      TextView tvSouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSouth == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast to RelativeLayout happens after
      // them, so a root of another type throws ClassCastException instead of the missing-view
      // error.
      return new ActivityPanchapakshiBinding((RelativeLayout) rootView, SliderDots, back,
          imageCalNext, imageCalPrevious, imageInfo, imgTransitTopBg, layoutByTime,
          layoutDescriptions, layoutProfilePicker, materialToolbar, myviewpager, recyclerView,
          scrollView, tvDate, tvInfoTitle, tvNorth, tvPageName, tvProfileName, tvSouth);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a layout that lacks a required view from producing a
    // binding with a null field that would only fail on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
