/*
 * Wraps the views of the activity_transit_detail layout in one object with a typed, non-null field
 * per view, so callers reach them without looking each one up. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up every required ID below that root in a fixed
 * order and only then calls the private constructor. If any lookup returns null, bind throws
 * instead of building a partial object, so every instance holds all its views. The root has to be
 * a RelativeLayout, because bind casts it to that type.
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

public final class ActivityTransitDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; every public
   * field below was found somewhere under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and is assigned once, from a view that bind has already checked for
   * null, so callers can use it without a null test.
   */
  @NonNull
  public final TextView d1;

  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageTransit;

  @NonNull
  public final ImageView imgLifecyle;

  @NonNull
  public final ImageView imgTransitPlanet;

  @NonNull
  public final ImageView imgTransitTopBg;

  @NonNull
  public final LinearLayout layoutParentTransitDetails;

  @NonNull
  public final RelativeLayout layoutTransitPlanetShare;

  @NonNull
  public final LinearLayout llListContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView sharePlanetContent;

  @NonNull
  public final TextView sharePlanetTitle;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView txtBottomDetail;

  @NonNull
  public final TextView txtTransitDate;

  @NonNull
  public final TextView txtTransitDetail;

  @NonNull
  public final TextView txtTransitTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores its arguments as given and
   * checks none of them, leaving that to bind.
   */
  private ActivityTransitDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView d1,
      @NonNull ImageView igmGradient, @NonNull ImageView imageBack, @NonNull ImageView imageShare,
      @NonNull ImageView imageTransit, @NonNull ImageView imgLifecyle,
      @NonNull ImageView imgTransitPlanet, @NonNull ImageView imgTransitTopBg,
      @NonNull LinearLayout layoutParentTransitDetails,
      @NonNull RelativeLayout layoutTransitPlanetShare, @NonNull LinearLayout llListContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView sharePlanetContent,
      @NonNull TextView sharePlanetTitle, @NonNull LinearLayout topLayout,
      @NonNull TextView tvLifeTime, @NonNull TextView txtBottomDetail,
      @NonNull TextView txtTransitDate, @NonNull TextView txtTransitDetail,
      @NonNull TextView txtTransitTitle) {
    this.rootView = rootView;
    this.d1 = d1;
    this.igmGradient = igmGradient;
    this.imageBack = imageBack;
    this.imageShare = imageShare;
    this.imageTransit = imageTransit;
    this.imgLifecyle = imgLifecyle;
    this.imgTransitPlanet = imgTransitPlanet;
    this.imgTransitTopBg = imgTransitTopBg;
    this.layoutParentTransitDetails = layoutParentTransitDetails;
    this.layoutTransitPlanetShare = layoutTransitPlanetShare;
    this.llListContainer = llListContainer;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.sharePlanetContent = sharePlanetContent;
    this.sharePlanetTitle = sharePlanetTitle;
    this.topLayout = topLayout;
    this.tvLifeTime = tvLifeTime;
    this.txtBottomDetail = txtBottomDetail;
    this.txtTransitDate = txtTransitDate;
    this.txtTransitDetail = txtTransitDetail;
    this.txtTransitTitle = txtTransitTitle;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers get the layout root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its layout_
    // attributes, so the root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because inflate with attach set to true returns the parent
    // instead of the new root, and bind needs the root. Passing parent still lets the inflater
    // build layout params for the root that fit that parent.
    View root = inflater.inflate(R.layout.activity_transit_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks a required ID makes bind throw here, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Returns only when all twenty-two views are found. rootView must itself be a RelativeLayout,
   * and the subtree below it must hold every one of these IDs.
   */
  @NonNull
  public static ActivityTransitDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // Lookups run in the order listed, and the first null stops the search. If both imageBack and
    // rlHeader were absent, id would hold R.id.imageBack and the message would name only that
    // view.
    missingId: {
      id = R.id.d1;
      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // assigned to. A view of another class under this ID fails here with ClassCastException, not
      // with a null.
      TextView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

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

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageTransit;
      ImageView imageTransit = ViewBindings.findChildViewById(rootView, id);
      if (imageTransit == null) {
        break missingId;
      }

      // Resource names here mix snake_case and camelCase, such as img_lifecyle for the imgLifecyle
      // field, so the R.id constant must match the layout XML and not the field name.
      id = R.id.img_lifecyle;
      ImageView imgLifecyle = ViewBindings.findChildViewById(rootView, id);
      if (imgLifecyle == null) {
        break missingId;
      }

      id = R.id.img_transit_planet;
      ImageView imgTransitPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitPlanet == null) {
        break missingId;
      }

      id = R.id.img_transit_top_bg;
      ImageView imgTransitTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitTopBg == null) {
        break missingId;
      }

      id = R.id.layoutParentTransitDetails;
      LinearLayout layoutParentTransitDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTransitDetails == null) {
        break missingId;
      }

      id = R.id.layout_transit_planet_share;
      RelativeLayout layoutTransitPlanetShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitPlanetShare == null) {
        break missingId;
      }

      id = R.id.llListContainer;
      LinearLayout llListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llListContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.share_planet_content;
      TextView sharePlanetContent = ViewBindings.findChildViewById(rootView, id);
      if (sharePlanetContent == null) {
        break missingId;
      }

      id = R.id.share_planet_title;
      TextView sharePlanetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharePlanetTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvLifeTime;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.txt_bottom_detail;
      TextView txtBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomDetail == null) {
        break missingId;
      }

      id = R.id.txt_transit_date;
      TextView txtTransitDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitDate == null) {
        break missingId;
      }

      id = R.id.txt_transit_detail;
      TextView txtTransitDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitDetail == null) {
        break missingId;
      }

      id = R.id.txt_transit_title;
      TextView txtTransitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitTitle == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after all the lookups have
      // passed. The constructor takes its arguments by position, so they must stay in this order.
      return new ActivityTransitDetailBinding((RelativeLayout) rootView, d1, igmGradient, imageBack,
          imageShare, imageTransit, imgLifecyle, imgTransitPlanet, imgTransitTopBg,
          layoutParentTransitDetails, layoutTransitPlanetShare, llListContainer, nestedScrollView,
          recyclerView, rlHeader, sharePlanetContent, sharePlanetTitle, topLayout, tvLifeTime,
          txtBottomDetail, txtTransitDate, txtTransitDetail, txtTransitTitle);
    }
    // Reached only through a break. It turns the numeric ID into its package:type/name form, such
    // as com.talledor:id/rlHeader, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // throws clause and see the failure where they call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
