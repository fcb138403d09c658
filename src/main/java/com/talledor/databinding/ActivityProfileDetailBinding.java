/*
 * Binds the views of the activity_profile_detail layout to typed, final fields, so callers reach
 * each view without their own lookups. Either inflate method inflates the layout and passes the
 * new root to bind, or a caller hands an inflated root straight to bind. bind looks up forty-one
 * required children by id in a fixed order and builds the object only when every one is found.
 * Otherwise it throws an exception naming the first absent id. After construction the fields never
 * change, and getRoot returns the top RelativeLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances exist only when every required view was found, so callers can use any field without a
 * null check.
 */
public final class ActivityProfileDetailBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; it is what getRoot returns and the
   * ancestor under which every other field was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a descendant of rootView found by its id in bind. Because construction
   * happens only after every lookup returned non-null, none is null, and being final each keeps
   * pointing at the same view object for the binding's whole life.
   */
  @NonNull
  public final TextView SignDes;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final ImageView floatingUp;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Declared as AppCompatImageView, so the view carrying this id in the layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgThumbsDown;

  @NonNull
  public final AppCompatImageView imgThumbsUp;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layCharts;

  @NonNull
  public final RelativeLayout layFeedback;

  @NonNull
  public final LinearLayoutCompat layThumbImages;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final LinearLayoutCompat layViews;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout layoutTrial;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHouseLayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RelativeLayout rlSubscribeLayer;

  @NonNull
  public final RelativeLayout rlTitleLayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView tvChart;

  @NonNull
  public final AppCompatTextView tvFeedbackDesc;

  @NonNull
  public final AppCompatTextView tvFeedbackTitle;

  @NonNull
  public final AppCompatTextView tvPersonalDesc;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvTable;

  @NonNull
  public final TextView tvTryNow;

  @NonNull
  public final AppCompatTextView tvVedicDesc;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfilePlace;

  /**
   * Private so that bind is the only creator, which is what backs the non-null promise on every
   * field. Arguments are positional, so swapping two of the same type, such as the three
   * RecyclerViews, would still compile but would bind the wrong views.
   */
  private ActivityProfileDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView SignDes,
      @NonNull RelativeLayout charts, @NonNull ImageView floatingUp, @NonNull ImageView imageBack,
      @NonNull ImageView imageProfile, @NonNull ImageView imgArrow,
      @NonNull AppCompatImageView imgThumbsDown, @NonNull AppCompatImageView imgThumbsUp,
      @NonNull ImageView imgTopBg, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layCharts, @NonNull RelativeLayout layFeedback,
      @NonNull LinearLayoutCompat layThumbImages, @NonNull RelativeLayout layTitle,
      @NonNull LinearLayoutCompat layViews, @NonNull LinearLayoutCompat layoutChart,
      @NonNull RelativeLayout layoutProfilePicker, @NonNull LinearLayout layoutTrial,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHouseLayer,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerGrid, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFirst, @NonNull RelativeLayout rlSubscribeLayer,
      @NonNull RelativeLayout rlTitleLayer, @NonNull TextView tvButton,
      @NonNull AppCompatTextView tvChart, @NonNull AppCompatTextView tvFeedbackDesc,
      @NonNull AppCompatTextView tvFeedbackTitle, @NonNull AppCompatTextView tvPersonalDesc,
      @NonNull TextView tvProfileName, @NonNull AppCompatTextView tvTable,
      @NonNull TextView tvTryNow, @NonNull AppCompatTextView tvVedicDesc,
      @NonNull TextView txtDescription, @NonNull TextView txtLocation,
      @NonNull TextView txtPageTitle, @NonNull TextView txtProfileName,
      @NonNull TextView txtProfilePlace) {
    this.rootView = rootView;
    this.SignDes = SignDes;
    this.charts = charts;
    this.floatingUp = floatingUp;
    this.imageBack = imageBack;
    this.imageProfile = imageProfile;
    this.imgArrow = imgArrow;
    this.imgThumbsDown = imgThumbsDown;
    this.imgThumbsUp = imgThumbsUp;
    this.imgTopBg = imgTopBg;
    this.layButton = layButton;
    this.layCharts = layCharts;
    this.layFeedback = layFeedback;
    this.layThumbImages = layThumbImages;
    this.layTitle = layTitle;
    this.layViews = layViews;
    this.layoutChart = layoutChart;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutTrial = layoutTrial;
    this.llHeader = llHeader;
    this.llHouseLayer = llHouseLayer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerGrid = recyclerGrid;
    this.recyclerView = recyclerView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.rlSubscribeLayer = rlSubscribeLayer;
    this.rlTitleLayer = rlTitleLayer;
    this.tvButton = tvButton;
    this.tvChart = tvChart;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvPersonalDesc = tvPersonalDesc;
    this.tvProfileName = tvProfileName;
    this.tvTable = tvTable;
    this.tvTryNow = tvTryNow;
    this.tvVedicDesc = tvVedicDesc;
    this.txtDescription = txtDescription;
    this.txtLocation = txtLocation;
    this.txtPageTitle = txtPageTitle;
    this.txtProfileName = txtProfileName;
    this.txtProfilePlace = txtProfilePlace;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not turned into LayoutParams and nothing
   * is attached; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout on every call, so each returned binding owns its own view
   * tree.
   */
  @NonNull
  public static ActivityProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout_ attributes, while still returning the inflated root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_profile_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; the view is added only after inflation finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation; it works on any already built view whose subtree holds all the required
   * ids, for example a root that was inflated elsewhere.
   */
  @NonNull
  public static ActivityProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets a single break skip the successful return and fall through to the
    // error code. Because id is set before each search, after a break it holds exactly the id that
    // failed.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, if floatingUp and tvTable are both missing, SignDes and charts pass, id becomes
      // R.id.floatingUp, the break fires, and only floatingUp is named.
      id = R.id.SignDes;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result type is taken from the variable, so a view of an unrelated class throws
      // ClassCastException at this assignment instead of yielding null.
      TextView SignDes = ViewBindings.findChildViewById(rootView, id);
      if (SignDes == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.floatingUp;
      ImageView floatingUp = ViewBindings.findChildViewById(rootView, id);
      if (floatingUp == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_thumbs_down;
      AppCompatImageView imgThumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbsDown == null) {
        break missingId;
      }

      id = R.id.img_thumbs_up;
      AppCompatImageView imgThumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbsUp == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_charts;
      RelativeLayout layCharts = ViewBindings.findChildViewById(rootView, id);
      if (layCharts == null) {
        break missingId;
      }

      id = R.id.lay_feedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.lay_thumb_images;
      LinearLayoutCompat layThumbImages = ViewBindings.findChildViewById(rootView, id);
      if (layThumbImages == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_views;
      LinearLayoutCompat layViews = ViewBindings.findChildViewById(rootView, id);
      if (layViews == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.layoutTrial;
      LinearLayout layoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrial == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHouseLayer;
      LinearLayout llHouseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.rlSubscribeLayer;
      RelativeLayout rlSubscribeLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribeLayer == null) {
        break missingId;
      }

      id = R.id.rlTitleLayer;
      RelativeLayout rlTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      AppCompatTextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_feedback_desc;
      AppCompatTextView tvFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      AppCompatTextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_desc;
      AppCompatTextView tvPersonalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDesc == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_table;
      AppCompatTextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      id = R.id.tvTryNow;
      TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      id = R.id.tv_vedic_desc;
      AppCompatTextView tvVedicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVedicDesc == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_place;
      TextView txtProfilePlace = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePlace == null) {
        break missingId;
      }

      // The cast runs only after all forty-one lookups succeed, so a root that is not a
      // RelativeLayout passes every lookup and then throws ClassCastException here. The argument
      // order has to match the constructor's parameter order exactly.
      return new ActivityProfileDetailBinding((RelativeLayout) rootView, SignDes, charts,
          floatingUp, imageBack, imageProfile, imgArrow, imgThumbsDown, imgThumbsUp, imgTopBg,
          layButton, layCharts, layFeedback, layThumbImages, layTitle, layViews, layoutChart,
          layoutProfilePicker, layoutTrial, llHeader, llHouseLayer, nestedScrollView, progressBar,
          recyclerGrid, recyclerView, recyclerViewFirst, rlSubscribeLayer, rlTitleLayer, tvButton,
          tvChart, tvFeedbackDesc, tvFeedbackTitle, tvPersonalDesc, tvProfileName, tvTable,
          tvTryNow, tvVedicDesc, txtDescription, txtLocation, txtPageTitle, txtProfileName,
          txtProfilePlace);
    }
    // Reached only through a break. getResourceName returns the package:type/entry form, so a
    // missing charts view gives a message ending in :id/charts.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind and both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
