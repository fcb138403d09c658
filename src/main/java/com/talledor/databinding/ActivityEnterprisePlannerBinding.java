/*
 * Gives typed access to the views of the enterprise planner layout: two ImageViews, a
 * RecyclerView, seven containers, a ProgressBar and two TextViews. inflate creates the tree
 * without attaching it, adds it to a parent when asked, and calls bind, the only path to the
 * private constructor. bind looks up thirteen child ids in field order and throws a
 * NullPointerException naming the first one absent, so a binding is only created when all thirteen
 * references were found. The references never change after construction, and getRoot returns the
 * RelativeLayout they were found under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterprisePlannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout laySwipe;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainer1;

  @NonNull
  public final RelativeLayout layoutPlannerDetails;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout recyclerContainer;

  @NonNull
  public final TextView txtGenericHeader;

  /**
   * Parameters follow the order of the lookups in bind. The constructor only stores them and
   * checks nothing, so it relies on bind for non-null values.
   */
  private ActivityEnterprisePlannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calNext, @NonNull ImageView calPrev,
      @NonNull RecyclerView calRecyclerView, @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayout laySwipe, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContainer1, @NonNull RelativeLayout layoutPlannerDetails,
      @NonNull RelativeLayout layoutTop, @NonNull TextView monthName,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout recyclerContainer,
      @NonNull TextView txtGenericHeader) {
    this.rootView = rootView;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.layConnectionError = layConnectionError;
    this.laySwipe = laySwipe;
    this.layoutContainer = layoutContainer;
    this.layoutContainer1 = layoutContainer1;
    this.layoutPlannerDetails = layoutPlannerDetails;
    this.layoutTop = layoutTop;
    this.monthName = monthName;
    this.progressBar = progressBar;
    this.recyclerContainer = recyclerContainer;
    this.txtGenericHeader = txtGenericHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterprisePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned on its own with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterprisePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the new root itself, never the parent, and
    // bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.activity_enterprise_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterprisePlannerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // Each lookup sets id first, so the break carries the right one. For example, if the first six
    // views are found and layoutContainer1 is absent, the message names layoutContainer1 and the
    // six views after it are never searched.
    missingId: {
      // Ids such as cal_next keep the layout's naming while the fields are camel case, so renaming
      // an id in the layout means changing the matching R.id constant here too.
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

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      // Only the non-null result is checked; whether the ProgressBar is shown or hidden plays no
      // part in binding.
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

      id = R.id.txtGenericHeader;
      TextView txtGenericHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericHeader == null) {
        break missingId;
      }

      // The root cast comes only after all thirteen lookups succeed, so a wrong root type shows up
      // as ClassCastException only when every child exists.
      return new ActivityEnterprisePlannerBinding((RelativeLayout) rootView, calNext, calPrev,
          calRecyclerView, layConnectionError, laySwipe, layoutContainer, layoutContainer1,
          layoutPlannerDetails, layoutTop, monthName, progressBar, recyclerContainer,
          txtGenericHeader);
    }
    // getResourceName renders the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
