/*
 * Wraps the view tree of the fragment_planner_new layout in one object that exposes each required
 * child as a typed field. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up each view by id beneath the root in a fixed order, stops at the first missing one with
 * an exception naming it, and only then calls the private constructor. Three included layouts are
 * held as LayoutProfilePickerBinding, IncludeFloatingPremiumLayerBinding and
 * ConnectivityLayoutBinding objects instead of raw Views, and getRoot returns the top
 * RelativeLayout for display.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

/**
 * Instances come only from bind, so every final field is assigned once and is non-null afterwards.
 * Holding a binding keeps the whole view tree it points into reachable.
 */
public final class FragmentPlannerNewBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the passed root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView calHintRecycler;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgInfoIcon;

  @NonNull
  public final AppCompatImageView imgThemeBg;

  /**
   * Holds the binding of an included layout rather than its root View; that layout's children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout laySwipe;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainer1;

  @NonNull
  public final IncludeFloatingPremiumLayerBinding layoutInclude;

  @NonNull
  public final RelativeLayout layoutPlannerDetails;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llDayColorGradient;

  @NonNull
  public final TextView monthName;

  /**
   * Another nested binding for an included layout, built in bind from the view found under the
   * noInternet id.
   */
  @NonNull
  public final ConnectivityLayoutBinding noInternet;

  /**
   * A view class from the imported com.chahinem.pageindicator package, found by id in the same way
   * as the platform views.
   */
  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAllview;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final RecyclerView recylerViewAllInfo;

  @NonNull
  public final RecyclerView recylerViewDayInfo;

  @NonNull
  public final RelativeLayout rlDayInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtGenericHeader;

  /**
   * Private so that construction happens only after bind has found every view; it stores each
   * argument, in the order bind passes them.
   */
  private FragmentPlannerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calHintRecycler, @NonNull ImageView calNext, @NonNull ImageView calPrev,
      @NonNull RecyclerView calRecyclerView, @NonNull ImageView imageSampleData,
      @NonNull ImageView imageViewSearch, @NonNull ImageView imgCrown,
      @NonNull ImageView imgInfoIcon, @NonNull AppCompatImageView imgThemeBg,
      @NonNull LayoutProfilePickerBinding includeProfile, @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayout laySwipe, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContainer1, @NonNull IncludeFloatingPremiumLayerBinding layoutInclude,
      @NonNull RelativeLayout layoutPlannerDetails, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llDayColorGradient, @NonNull TextView monthName,
      @NonNull ConnectivityLayoutBinding noInternet, @NonNull PageIndicator pageIndicator,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarAllview,
      @NonNull FrameLayout recyclerContainer, @NonNull RecyclerView recylerViewAllInfo,
      @NonNull RecyclerView recylerViewDayInfo, @NonNull RelativeLayout rlDayInfo,
      @NonNull TextView tvDate, @NonNull TextView tvLine, @NonNull TextView tvTitle,
      @NonNull TextView txtGenericHeader) {
    this.rootView = rootView;
    this.calHintRecycler = calHintRecycler;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.imageSampleData = imageSampleData;
    this.imageViewSearch = imageViewSearch;
    this.imgCrown = imgCrown;
    this.imgInfoIcon = imgInfoIcon;
    this.imgThemeBg = imgThemeBg;
    this.includeProfile = includeProfile;
    this.layConnectionError = layConnectionError;
    this.laySwipe = laySwipe;
    this.layoutContainer = layoutContainer;
    this.layoutContainer1 = layoutContainer1;
    this.layoutInclude = layoutInclude;
    this.layoutPlannerDetails = layoutPlannerDetails;
    this.layoutTop = layoutTop;
    this.llDayColorGradient = llDayColorGradient;
    this.monthName = monthName;
    this.noInternet = noInternet;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.progressBarAllview = progressBarAllview;
    this.recyclerContainer = recyclerContainer;
    this.recylerViewAllInfo = recylerViewAllInfo;
    this.recylerViewDayInfo = recylerViewDayInfo;
    this.rlDayInfo = rlDayInfo;
    this.tvDate = tvDate;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.txtGenericHeader = txtGenericHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction, the ancestor of every view held in the other
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentPlannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent. The parent still supplies layout params, and the
    // returned view is the layout's own root rather than the parent, which bind needs to search
    // and cast.
    View root = inflater.inflate(R.layout.fragment_planner_new, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view beneath rootView in a fixed sequence and constructs the binding only
   * if all exist. Otherwise it throws naming the first absent id in that sequence, so with several
   * views missing, later ones are not reported until earlier ones are present.
   */
  @NonNull
  public static FragmentPlannerNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block gives every failed lookup one exit to the shared error path, bypassing the
    // constructor call at the end.
    missingId: {
      // The id is written before each lookup, so a break leaves id naming the view that failed.
      // For example, a missing imgCrown ends the block at its null check with id equal to
      // R.id.imgCrown, after six earlier views were already found.
      id = R.id.calHintRecycler;
      RecyclerView calHintRecycler = ViewBindings.findChildViewById(rootView, id);
      if (calHintRecycler == null) {
        break missingId;
      }

      id = R.id.cal_next;
      ImageView calNext = ViewBindings.findChildViewById(rootView, id);
      if (calNext == null) {
        break missingId;
      }

      id = R.id.cal_prev;
      ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
      if (calPrev == null) {
        break missingId;
      }

      id = R.id.calRecyclerView;
      RecyclerView calRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgInfoIcon;
      ImageView imgInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIcon == null) {
        break missingId;
      }

      id = R.id.imgThemeBg;
      AppCompatImageView imgThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeBg == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // The include's root is checked for null before its binding is built, so an absent include
      // is reported under this id by the error path below.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The nested binding, not the found View, is what the constructor receives for
      // includeProfile.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layConnectionError;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      id = R.id.lay_swipe;
      LinearLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContainer1;
      LinearLayout layoutContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer1 == null) {
        break missingId;
      }

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // Wraps the included premium layer's root so the field exposes that layout's own typed
      // views.
      IncludeFloatingPremiumLayerBinding binding_layoutInclude = IncludeFloatingPremiumLayerBinding.bind(layoutInclude);

      id = R.id.layout_planner_details;
      RelativeLayout layoutPlannerDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlannerDetails == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llDayColorGradient;
      LinearLayout llDayColorGradient = ViewBindings.findChildViewById(rootView, id);
      if (llDayColorGradient == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.noInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      // Builds the third nested binding; like the other two, it runs only after its root lookup
      // returned a view.
      ConnectivityLayoutBinding binding_noInternet = ConnectivityLayoutBinding.bind(noInternet);

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarAllview;
      ProgressBar progressBarAllview = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAllview == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.recylerViewAllInfo;
      RecyclerView recylerViewAllInfo = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewAllInfo == null) {
        break missingId;
      }

      id = R.id.recylerViewDayInfo;
      RecyclerView recylerViewDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewDayInfo == null) {
        break missingId;
      }

      id = R.id.rlDayInfo;
      RelativeLayout rlDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDayInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtGenericHeader;
      TextView txtGenericHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericHeader == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast requires the layout's top
      // element to be a RelativeLayout and would throw ClassCastException otherwise.
      return new FragmentPlannerNewBinding((RelativeLayout) rootView, calHintRecycler, calNext,
          calPrev, calRecyclerView, imageSampleData, imageViewSearch, imgCrown, imgInfoIcon,
          imgThemeBg, binding_includeProfile, layConnectionError, laySwipe, layoutContainer,
          layoutContainer1, binding_layoutInclude, layoutPlannerDetails, layoutTop,
          llDayColorGradient, monthName, binding_noInternet, pageIndicator, progressBar,
          progressBarAllview, recyclerContainer, recylerViewAllInfo, recylerViewDayInfo,
          rlDayInfo, tvDate, tvLine, tvTitle, txtGenericHeader);
    }
    // Converts the failing numeric id to a name of the form package:id/entry, such as one ending
    // in id/txtGenericHeader if that last view is missing. An id the resources do not know would
    // make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
