/*
 * Wraps an already built planner view tree in one object that exposes each required child view as
 * a typed field, so callers skip repeated id lookups. Both inflate overloads build the tree from
 * the fragment_planner layout and pass its root to bind. bind finds each view by id beneath that
 * root, stops at the first one missing with an exception naming it, and only then calls the
 * private constructor. The included premium layer is kept as its own binding object rather than as
 * a raw View. getRoot hands back the top RelativeLayout for display.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances exist only through bind, so each final field is assigned once and is non-null for the
 * life of the object. The fields point at live views, so holding a binding keeps the whole view
 * tree reachable.
 */
public final class FragmentPlannerBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the passed root to that type; it is
   * exposed only through getRoot.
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
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgTriggerIcon;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout laySwipe;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainer1;

  /**
   * This is a binding object for the included layout rather than a View; the included layout's
   * child views are reached through this object's own fields.
   */
  @NonNull
  public final IncludeFloatingPremiumLayerBinding layoutInclude;

  @NonNull
  public final RelativeLayout layoutPlannerDetails;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llTitleLayer;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final RelativeLayout rlTogetherSection;

  @NonNull
  public final CardView togetherCard;

  @NonNull
  public final TextView txtGenericHeader;

  @NonNull
  public final TextView txtSubtext;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it only
   * stores each argument, in the order bind passes them.
   */
  private FragmentPlannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView calHintRecycler, @NonNull ImageView calNext, @NonNull ImageView calPrev,
      @NonNull RecyclerView calRecyclerView, @NonNull View dividerView,
      @NonNull View dividerView1, @NonNull ImageView imageSampleData,
      @NonNull ImageView imageViewSearch, @NonNull ImageView imgProfile,
      @NonNull ImageView imgTriggerIcon, @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayout laySwipe, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContainer1, @NonNull IncludeFloatingPremiumLayerBinding layoutInclude,
      @NonNull RelativeLayout layoutPlannerDetails, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayoutCompat llTitleLayer, @NonNull TextView monthName,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout recyclerContainer,
      @NonNull RelativeLayout rlTogetherSection, @NonNull CardView togetherCard,
      @NonNull TextView txtGenericHeader, @NonNull TextView txtSubtext, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.calHintRecycler = calHintRecycler;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.imageSampleData = imageSampleData;
    this.imageViewSearch = imageViewSearch;
    this.imgProfile = imgProfile;
    this.imgTriggerIcon = imgTriggerIcon;
    this.layConnectionError = layConnectionError;
    this.laySwipe = laySwipe;
    this.layoutContainer = layoutContainer;
    this.layoutContainer1 = layoutContainer1;
    this.layoutInclude = layoutInclude;
    this.layoutPlannerDetails = layoutPlannerDetails;
    this.layoutTop = layoutTop;
    this.llTitleLayer = llTitleLayer;
    this.monthName = monthName;
    this.progressBar = progressBar;
    this.recyclerContainer = recyclerContainer;
    this.rlTogetherSection = rlTogetherSection;
    this.togetherCard = togetherCard;
    this.txtGenericHeader = txtGenericHeader;
    this.txtSubtext = txtSubtext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored by the constructor, which is the ancestor of every view held in the
    // other fields.
    return rootView;
  }

  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still shapes the
    // root's layout params, and the call returns the layout's own root rather than the parent,
    // which is the view bind has to search and cast.
    View root = inflater.inflate(R.layout.fragment_planner, parent, false);
    // When attachToParent is true the parent must be non-null, because the root is added to it by
    // hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView in a fixed order and builds the binding only if
   * all are found. Otherwise it throws with the resource name of the first missing id, so when
   * several views are absent only the earliest in this sequence is reported.
   */
  @NonNull
  public static FragmentPlannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below, carrying the failing id in the variable declared just above.
    missingId: {
      // Each step stores the id before the lookup, so after a break id still names the view that
      // was not found. For example, if cal_next is absent, the check after its lookup breaks with
      // id equal to R.id.cal_next, and the calHintRecycler already found is discarded.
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

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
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

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgTriggerIcon;
      ImageView imgTriggerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTriggerIcon == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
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
      // The include's root is fetched as a plain View, because its concrete type is set by the
      // included layout and not by this one.
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      // Wraps the included root in its own binding; the constructor receives and the field holds
      // that nested binding, not the View.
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

      id = R.id.llTitleLayer;
      LinearLayoutCompat llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerContainer;
      FrameLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.rlTogetherSection;
      RelativeLayout rlTogetherSection = ViewBindings.findChildViewById(rootView, id);
      if (rlTogetherSection == null) {
        break missingId;
      }

      id = R.id.togetherCard;
      CardView togetherCard = ViewBindings.findChildViewById(rootView, id);
      if (togetherCard == null) {
        break missingId;
      }

      id = R.id.txtGenericHeader;
      TextView txtGenericHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericHeader == null) {
        break missingId;
      }

      id = R.id.txtSubtext;
      TextView txtSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // RelativeLayout and would throw ClassCastException for any other root.
      return new FragmentPlannerBinding((RelativeLayout) rootView, calHintRecycler, calNext,
          calPrev, calRecyclerView, dividerView, dividerView1, imageSampleData, imageViewSearch,
          imgProfile, imgTriggerIcon, layConnectionError, laySwipe, layoutContainer,
          layoutContainer1, binding_layoutInclude, layoutPlannerDetails, layoutTop, llTitleLayer,
          monthName, progressBar, recyclerContainer, rlTogetherSection, togetherCard,
          txtGenericHeader, txtSubtext, txtTitle);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example one
    // ending in id/txtTitle when that view is absent. An id unknown to the resources would make
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
