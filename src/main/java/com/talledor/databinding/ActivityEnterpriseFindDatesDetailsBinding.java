/*
 * Gives typed, final references to views in the activity_enterprise_find_dates_details layout, so
 * callers skip repeated id lookups and casts. Both inflate methods build the view tree and pass
 * its root to bind. bind looks up nineteen child views by id in a fixed order and only then calls
 * the private constructor with all of them. If any lookup comes back empty, bind throws rather
 * than returning a partly filled object, so every public field of a returned binding is non-null.
 * The root must be a LinearLayout, since bind casts it without checking.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseFindDatesDetailsBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final AppCompatTextView epFindatesFilter;

  @NonNull
  public final ImageView imageGPS;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCalNav;

  @NonNull
  public final ImageView imgtopCircleView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutLocationPicker;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final View topVeritcalView;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Private, so instances come only from bind after each argument has passed its null check; the
   * constructor itself only stores the references.
   */
  private ActivityEnterpriseFindDatesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calNext, @NonNull ImageView calPrev, @NonNull RecyclerView calRecyclerView,
      @NonNull AppCompatTextView epFindatesFilter, @NonNull ImageView imageGPS,
      @NonNull ImageView imgBack, @NonNull ImageView imgCalNav, @NonNull ImageView imgtopCircleView,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutLocationPicker,
      @NonNull TextView monthName, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout rlRootlayer,
      @NonNull ImageView rlTobBackground, @NonNull View topVeritcalView,
      @NonNull TextView tvLocationName, @NonNull TextView tvPageName,
      @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.epFindatesFilter = epFindatesFilter;
    this.imageGPS = imageGPS;
    this.imgBack = imgBack;
    this.imgCalNav = imgCalNav;
    this.imgtopCircleView = imgtopCircleView;
    this.layoutContainer = layoutContainer;
    this.layoutLocationPicker = layoutLocationPicker;
    this.monthName = monthName;
    this.nestedScrollView = nestedScrollView;
    this.progressbar = progressbar;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.topVeritcalView = topVeritcalView;
    this.tvLocationName = tvLocationName;
    this.tvPageName = tvPageName;
    this.txtPageTitle = txtPageTitle;
  }

  /**
   * Narrows the ViewBinding return type, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the inflater has no container to take layout
   * parameters from, and nothing is attached.
   */
  @NonNull
  public static ActivityEnterpriseFindDatesDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added to it directly;
   * with false, a parent, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityEnterpriseFindDatesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout's own root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_enterprise_find_dates_details, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters the inflater
      // generated for it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's ids, including one inflated elsewhere; the
   * view itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityEnterpriseFindDatesDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id names the view that was not found;
      // views later in the order are never checked, so only the first gap is reported.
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

      id = R.id.epFindatesFilter;
      AppCompatTextView epFindatesFilter = ViewBindings.findChildViewById(rootView, id);
      if (epFindatesFilter == null) {
        break missingId;
      }

      id = R.id.imageGPS;
      ImageView imageGPS = ViewBindings.findChildViewById(rootView, id);
      if (imageGPS == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCalNav;
      ImageView imgCalNav = ViewBindings.findChildViewById(rootView, id);
      if (imgCalNav == null) {
        break missingId;
      }

      id = R.id.imgtopCircleView;
      ImageView imgtopCircleView = ViewBindings.findChildViewById(rootView, id);
      if (imgtopCircleView == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutLocationPicker;
      RelativeLayout layoutLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPicker == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.topVeritcalView;
      View topVeritcalView = ViewBindings.findChildViewById(rootView, id);
      if (topVeritcalView == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; rootView is cast here rather than looked
      // up, because it is the layout's root.
      return new ActivityEnterpriseFindDatesDetailsBinding((LinearLayout) rootView, calNext,
          calPrev, calRecyclerView, epFindatesFilter, imageGPS, imgBack, imgCalNav, imgtopCircleView,
          layoutContainer, layoutLocationPicker, monthName, nestedScrollView, progressbar,
          rlRootlayer, rlTobBackground, topVeritcalView, tvLocationName, tvPageName, txtPageTitle);
    }
    // Turns the numeric id into its resource name, a string of the form package:type/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if cal_next and cal_prev are both absent, id still holds R.id.cal_next, and
    // only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
