/*
 * Binds the views of the fragment_predictions layout to typed, final fields, so callers reach each
 * view without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required child by resource ID, wraps the three included sub-layouts
 * in their own binding objects, and passes everything to the private constructor. A lookup that
 * finds nothing makes bind throw a NullPointerException naming that ID, so an instance exists only
 * when all thirty-five child references were found. The fields never change after construction, so
 * a binding stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads reach it
 * through bind.
 */
public final class FragmentPredictionsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgPlanet;

  /**
   * imgPlanet is looked up by R.id.imgPlanet and imgPlanet1 by R.id.img_planet, so the two fields
   * point at views with different resource names despite their similar field names.
   */
  @NonNull
  public final ImageView imgPlanet1;

  @NonNull
  public final ImageView imgPremium;

  /**
   * Holds the binding object that bind builds from the view found under R.id.includeProfile, not
   * that view itself; includeProfiles and layoutInclude follow the same rule.
   */
  @NonNull
  public final ConnectivityLayoutBinding includeProfile;

  @NonNull
  public final LayoutProfilePickerBinding includeProfiles;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final RelativeLayout layPersonalSummary;

  @NonNull
  public final RelativeLayout layPremium;

  @NonNull
  public final RelativeLayout layTodayDetail;

  @NonNull
  public final IncludeFloatingPremiumLayerBinding layoutInclude;

  @NonNull
  public final RelativeLayout layoutPredictionsDetails;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llPremiumLayer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerDailypredictions;

  @NonNull
  public final RecyclerView recyclerPersonalsummary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitleLayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView txtBtnName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPremiumDes;

  @NonNull
  public final TextView txtPremiumTitle;

  @NonNull
  public final TextView txtPriceDetails;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYourSummary;

  /**
   * The parameter order must match the argument order in bind's constructor call, because many
   * parameters share a type and a swap would still compile yet wire the wrong view to a field.
   */
  private FragmentPredictionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSearch, @NonNull ImageView imgArrow, @NonNull ImageView imgPlanet,
      @NonNull ImageView imgPlanet1, @NonNull ImageView imgPremium,
      @NonNull ConnectivityLayoutBinding includeProfile,
      @NonNull LayoutProfilePickerBinding includeProfiles, @NonNull RelativeLayout layButton,
      @NonNull LinearLayout layConnectionError, @NonNull RelativeLayout layPersonalSummary,
      @NonNull RelativeLayout layPremium, @NonNull RelativeLayout layTodayDetail,
      @NonNull IncludeFloatingPremiumLayerBinding layoutInclude,
      @NonNull RelativeLayout layoutPredictionsDetails, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llPremiumLayer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDailypredictions,
      @NonNull RecyclerView recyclerPersonalsummary, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTitleLayer, @NonNull TextView tvButton, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvToday,
      @NonNull TextView txtBtnName, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtPremiumDes, @NonNull TextView txtPremiumTitle,
      @NonNull TextView txtPriceDetails, @NonNull TextView txtTitle,
      @NonNull TextView txtYourSummary) {
    // Plain assignments with no checks of their own, relying on bind to have rejected every null
    // before calling.
    this.rootView = rootView;
    this.imageViewSearch = imageViewSearch;
    this.imgArrow = imgArrow;
    this.imgPlanet = imgPlanet;
    this.imgPlanet1 = imgPlanet1;
    this.imgPremium = imgPremium;
    this.includeProfile = includeProfile;
    this.includeProfiles = includeProfiles;
    this.layButton = layButton;
    this.layConnectionError = layConnectionError;
    this.layPersonalSummary = layPersonalSummary;
    this.layPremium = layPremium;
    this.layTodayDetail = layTodayDetail;
    this.layoutInclude = layoutInclude;
    this.layoutPredictionsDetails = layoutPredictionsDetails;
    this.layoutTop = layoutTop;
    this.llPremiumLayer = llPremiumLayer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerDailypredictions = recyclerDailypredictions;
    this.recyclerPersonalsummary = recyclerPersonalsummary;
    this.recyclerView = recyclerView;
    this.rlTitleLayer = rlTitleLayer;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.txtBtnName = txtBtnName;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtPremiumDes = txtPremiumDes;
    this.txtPremiumTitle = txtPremiumTitle;
    this.txtPriceDetails = txtPriceDetails;
    this.txtTitle = txtTitle;
    this.txtYourSummary = txtYourSummary;
  }

  /**
   * Returns the RelativeLayout that bind received, the top of the tree that every field's view
   * belongs to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * new root.
   */
  @NonNull
  public static FragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it, while false keeps the
    // returned view the layout's own top view instead of parent. bind needs that top view, since
    // it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one from inflate; rootView itself must
   * be a RelativeLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentPredictionsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    // Each step sets id before its lookup, so at a break id still holds the ID that failed. If
    // tvDate is absent, for example, the lookups before it succeed, tvDate's returns null, and the
    // message names R.id.tvDate's resource. Lookups run in field order and stop at the first
    // missing view, so only that one is reported even when several are absent.
    missingId: {
      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      // The field imgArrow is paired with the resource name img_arrow_, so a renamed ID in the
      // layout has to be matched here.
      id = R.id.img_arrow_;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgPlanet;
      ImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      id = R.id.img_planet;
      ImageView imgPlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet1 == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      // An included layout's root is found and null-checked like any other view before it is
      // wrapped.
      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Any exception from ConnectivityLayoutBinding.bind propagates out of this method directly
      // rather than reaching the missing-ID message below.
      ConnectivityLayoutBinding binding_includeProfile = ConnectivityLayoutBinding.bind(includeProfile);

      id = R.id.includeProfiles;
      View includeProfiles = ViewBindings.findChildViewById(rootView, id);
      if (includeProfiles == null) {
        break missingId;
      }
      LayoutProfilePickerBinding binding_includeProfiles = LayoutProfilePickerBinding.bind(includeProfiles);

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      id = R.id.lay_personal_summary;
      RelativeLayout layPersonalSummary = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalSummary == null) {
        break missingId;
      }

      id = R.id.layPremium;
      RelativeLayout layPremium = ViewBindings.findChildViewById(rootView, id);
      if (layPremium == null) {
        break missingId;
      }

      id = R.id.lay_today_detail;
      RelativeLayout layTodayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layTodayDetail == null) {
        break missingId;
      }

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // As with the other two includes, the wrapper rather than the found view is what the
      // constructor receives.
      IncludeFloatingPremiumLayerBinding binding_layoutInclude = IncludeFloatingPremiumLayerBinding.bind(layoutInclude);

      id = R.id.layout_predictions_details;
      RelativeLayout layoutPredictionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPredictionsDetails == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llPremiumLayer;
      LinearLayout llPremiumLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumLayer == null) {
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

      id = R.id.recycler_dailypredictions;
      RecyclerView recyclerDailypredictions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDailypredictions == null) {
        break missingId;
      }

      id = R.id.recycler_personalsummary;
      RecyclerView recyclerPersonalsummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPersonalsummary == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.txtBtnName;
      TextView txtBtnName = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnName == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPremiumDes;
      TextView txtPremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumDes == null) {
        break missingId;
      }

      id = R.id.txtPremiumTitle;
      TextView txtPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumTitle == null) {
        break missingId;
      }

      id = R.id.txtPriceDetails;
      TextView txtPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDetails == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtYourSummary;
      TextView txtYourSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtYourSummary == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new FragmentPredictionsBinding((RelativeLayout) rootView, imageViewSearch, imgArrow,
          imgPlanet, imgPlanet1, imgPremium, binding_includeProfile, binding_includeProfiles,
          layButton, layConnectionError, layPersonalSummary, layPremium, layTodayDetail,
          binding_layoutInclude, layoutPredictionsDetails, layoutTop, llPremiumLayer,
          nestedScrollView, progressBar, recyclerDailypredictions, recyclerPersonalsummary,
          recyclerView, rlTitleLayer, tvButton, tvDate, tvDescription, tvTitle, tvToday,
          txtBtnName, txtDate, txtDescription, txtPremiumDes, txtPremiumTitle, txtPriceDetails,
          txtTitle, txtYourSummary);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name, so
    // the message identifies the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly built binding; code that
    // must cope with a layout lacking these views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
