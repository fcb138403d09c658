/*
 * Holds typed references to every id'd view that the fragment_enterprise_timeline layout must
 * contain, under a RelativeLayout root. Either inflate overload turns the layout resource into a
 * view tree and passes the root to bind. bind looks up 48 child ids one after another and stops at
 * the first that is absent; otherwise it calls the private constructor with all of them. Because
 * only bind reaches that constructor, every instance holds a non-null view in every field. Callers
 * read the public final fields directly, and getRoot returns the view to hand to the fragment or
 * parent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are immutable: every field is final and set once, so a binding stays tied to the view
 * tree it was built from, and inflating again yields a new binding rather than updating this one.
 */
public final class FragmentEnterpriseTimelineBinding implements ViewBinding {
  /**
   * Filled from bind's cast of the same rootView object it searched, so getRoot returns exactly
   * the view whose children the fields point into.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDownIcon;

  @NonNull
  public final AppCompatImageView imgTimeline;

  @NonNull
  public final AppCompatTextView mymometns;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * A plain TextView, unlike the AppCompatTextView fields around it; it comes from id rectangle_7,
   * and the field name drops the underscore.
   */
  @NonNull
  public final TextView rectangle7;

  /**
   * Typed FrameLayout, not RelativeLayout as the rl prefix shared with other container fields
   * might suggest, so code that casts it or sets its layout params must follow this type.
   */
  @NonNull
  public final FrameLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLayerTop;

  @NonNull
  public final RelativeLayout rlTimelineHighlight;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  @NonNull
  public final RelativeLayout rlTopLayer;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so that class's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * First of 24 hour-named AppCompatTextView fields, covering 12 through 11 once as am and once as
   * pm. They are declared in sorted name order (10am, 10pm, 11am, 11pm, 12am, 12pm, 1am, ...), not
   * clock order, so code that walks them by hour must list them explicitly rather than rely on
   * this order.
   */
  @NonNull
  public final AppCompatTextView txt10am;

  @NonNull
  public final AppCompatTextView txt10pm;

  @NonNull
  public final AppCompatTextView txt11am;

  @NonNull
  public final AppCompatTextView txt11pm;

  @NonNull
  public final AppCompatTextView txt12am;

  @NonNull
  public final AppCompatTextView txt12pm;

  @NonNull
  public final AppCompatTextView txt1am;

  @NonNull
  public final AppCompatTextView txt1pm;

  @NonNull
  public final AppCompatTextView txt2am;

  @NonNull
  public final AppCompatTextView txt2pm;

  @NonNull
  public final AppCompatTextView txt3am;

  @NonNull
  public final AppCompatTextView txt3pm;

  @NonNull
  public final AppCompatTextView txt4am;

  @NonNull
  public final AppCompatTextView txt4pm;

  @NonNull
  public final AppCompatTextView txt5am;

  @NonNull
  public final AppCompatTextView txt5pm;

  @NonNull
  public final AppCompatTextView txt6am;

  @NonNull
  public final AppCompatTextView txt6pm;

  @NonNull
  public final AppCompatTextView txt7am;

  @NonNull
  public final AppCompatTextView txt7pm;

  @NonNull
  public final AppCompatTextView txt8am;

  @NonNull
  public final AppCompatTextView txt8pm;

  @NonNull
  public final AppCompatTextView txt9am;

  @NonNull
  public final AppCompatTextView txt9pm;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtDayDes;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  /**
   * Not one of the 24 txt<hour>am/pm fields, whose am and pm runs each span 12 to 11; this is a
   * 25th hour-named view handled on its own.
   */
  @NonNull
  public final AppCompatTextView txtNext12am;

  @NonNull
  public final AppCompatTextView txtProgressCount;

  @NonNull
  public final AppCompatTextView txtSelectedMoment;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  /**
   * Typed AppCompatTextView despite its name, so the layout must supply a text view at id
   * verticalView.
   */
  @NonNull
  public final AppCompatTextView verticalView;

  /**
   * Private and positional: the 49 parameters are assigned field by field in the listed order.
   * Many share the type AppCompatTextView, so a swapped argument in bind would still compile but
   * put one view in another's field. Only bind calls this, after every lookup has succeeded.
   */
  private FragmentEnterpriseTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardTop, @NonNull HorizontalScrollView horizontalScroll,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgDownIcon,
      @NonNull AppCompatImageView imgTimeline, @NonNull AppCompatTextView mymometns,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
      @NonNull TextView rectangle7, @NonNull FrameLayout rlContainer,
      @NonNull RelativeLayout rlLayerTop, @NonNull RelativeLayout rlTimelineHighlight,
      @NonNull RelativeLayout rlTitleContainer, @NonNull RelativeLayout rlTopLayer,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatTextView txt10am,
      @NonNull AppCompatTextView txt10pm, @NonNull AppCompatTextView txt11am,
      @NonNull AppCompatTextView txt11pm, @NonNull AppCompatTextView txt12am,
      @NonNull AppCompatTextView txt12pm, @NonNull AppCompatTextView txt1am,
      @NonNull AppCompatTextView txt1pm, @NonNull AppCompatTextView txt2am,
      @NonNull AppCompatTextView txt2pm, @NonNull AppCompatTextView txt3am,
      @NonNull AppCompatTextView txt3pm, @NonNull AppCompatTextView txt4am,
      @NonNull AppCompatTextView txt4pm, @NonNull AppCompatTextView txt5am,
      @NonNull AppCompatTextView txt5pm, @NonNull AppCompatTextView txt6am,
      @NonNull AppCompatTextView txt6pm, @NonNull AppCompatTextView txt7am,
      @NonNull AppCompatTextView txt7pm, @NonNull AppCompatTextView txt8am,
      @NonNull AppCompatTextView txt8pm, @NonNull AppCompatTextView txt9am,
      @NonNull AppCompatTextView txt9pm, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtDayDes,
      @NonNull AppCompatTextView txtMembersCount, @NonNull AppCompatTextView txtNext12am,
      @NonNull AppCompatTextView txtProgressCount, @NonNull AppCompatTextView txtSelectedMoment,
      @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView verticalView) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.horizontalScroll = horizontalScroll;
    this.imgArrow = imgArrow;
    this.imgDownIcon = imgDownIcon;
    this.imgTimeline = imgTimeline;
    this.mymometns = mymometns;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.rectangle7 = rectangle7;
    this.rlContainer = rlContainer;
    this.rlLayerTop = rlLayerTop;
    this.rlTimelineHighlight = rlTimelineHighlight;
    this.rlTitleContainer = rlTitleContainer;
    this.rlTopLayer = rlTopLayer;
    this.shimmer = shimmer;
    this.txt10am = txt10am;
    this.txt10pm = txt10pm;
    this.txt11am = txt11am;
    this.txt11pm = txt11pm;
    this.txt12am = txt12am;
    this.txt12pm = txt12pm;
    this.txt1am = txt1am;
    this.txt1pm = txt1pm;
    this.txt2am = txt2am;
    this.txt2pm = txt2pm;
    this.txt3am = txt3am;
    this.txt3pm = txt3pm;
    this.txt4am = txt4am;
    this.txt4pm = txt4pm;
    this.txt5am = txt5am;
    this.txt5pm = txt5pm;
    this.txt6am = txt6am;
    this.txt6pm = txt6pm;
    this.txt7am = txt7am;
    this.txt7pm = txt7pm;
    this.txt8am = txt8am;
    this.txt8pm = txt8pm;
    this.txt9am = txt9am;
    this.txt9pm = txt9pm;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDayDes = txtDayDes;
    this.txtMembersCount = txtMembersCount;
    this.txtNext12am = txtNext12am;
    this.txtProgressCount = txtProgressCount;
    this.txtSelectedMoment = txtSelectedMoment;
    this.txtSelectedTime = txtSelectedTime;
    this.verticalView = verticalView;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root with no parent, so no container LayoutParams are applied; callers
   * that need them should use the three-argument form.
   */
  @NonNull
  public static FragmentEnterpriseTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only provides LayoutParams for the root.
    // Attaching is done by addView below, so bind receives the inflated root rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_enterprise_timeline, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids, not only on one from inflate, such as a root
   * that another inflater call produced.
   */
  @NonNull
  public static FragmentEnterpriseTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // failed, and later views are not checked. When several are absent, only the first in this
    // order is reported: a layout lacking both imgArrow and txtDate reports imgArrow.
    missingId: {
      id = R.id.cardTop;
      // findChildViewById is generic, so the declared local type is checked at this assignment; a
      // view with this id but another class throws ClassCastException here rather than yielding
      // null.
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.horizontalScroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgDownIcon;
      AppCompatImageView imgDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.imgTimeline;
      AppCompatImageView imgTimeline = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeline == null) {
        break missingId;
      }

      id = R.id.mymometns;
      AppCompatTextView mymometns = ViewBindings.findChildViewById(rootView, id);
      if (mymometns == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Layout ids with underscores, such as progress_layout and rectangle_7, map to camelCase
      // fields; the R.id name here is the one the layout file must define.
      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rectangle_7;
      TextView rectangle7 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle7 == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlLayerTop;
      RelativeLayout rlLayerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerTop == null) {
        break missingId;
      }

      id = R.id.rlTimelineHighlight;
      RelativeLayout rlTimelineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rlTimelineHighlight == null) {
        break missingId;
      }

      id = R.id.rlTitleContainer;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The 24 hour lookups run in the same sorted order as the fields, so a missing hour view is
      // reported before any of txtDate through verticalView is checked.
      id = R.id.txt10am;
      AppCompatTextView txt10am = ViewBindings.findChildViewById(rootView, id);
      if (txt10am == null) {
        break missingId;
      }

      id = R.id.txt10pm;
      AppCompatTextView txt10pm = ViewBindings.findChildViewById(rootView, id);
      if (txt10pm == null) {
        break missingId;
      }

      id = R.id.txt11am;
      AppCompatTextView txt11am = ViewBindings.findChildViewById(rootView, id);
      if (txt11am == null) {
        break missingId;
      }

      id = R.id.txt11pm;
      AppCompatTextView txt11pm = ViewBindings.findChildViewById(rootView, id);
      if (txt11pm == null) {
        break missingId;
      }

      id = R.id.txt12am;
      AppCompatTextView txt12am = ViewBindings.findChildViewById(rootView, id);
      if (txt12am == null) {
        break missingId;
      }

      id = R.id.txt12pm;
      AppCompatTextView txt12pm = ViewBindings.findChildViewById(rootView, id);
      if (txt12pm == null) {
        break missingId;
      }

      id = R.id.txt1am;
      AppCompatTextView txt1am = ViewBindings.findChildViewById(rootView, id);
      if (txt1am == null) {
        break missingId;
      }

      id = R.id.txt1pm;
      AppCompatTextView txt1pm = ViewBindings.findChildViewById(rootView, id);
      if (txt1pm == null) {
        break missingId;
      }

      id = R.id.txt2am;
      AppCompatTextView txt2am = ViewBindings.findChildViewById(rootView, id);
      if (txt2am == null) {
        break missingId;
      }

      id = R.id.txt2pm;
      AppCompatTextView txt2pm = ViewBindings.findChildViewById(rootView, id);
      if (txt2pm == null) {
        break missingId;
      }

      id = R.id.txt3am;
      AppCompatTextView txt3am = ViewBindings.findChildViewById(rootView, id);
      if (txt3am == null) {
        break missingId;
      }

      id = R.id.txt3pm;
      AppCompatTextView txt3pm = ViewBindings.findChildViewById(rootView, id);
      if (txt3pm == null) {
        break missingId;
      }

      id = R.id.txt4am;
      AppCompatTextView txt4am = ViewBindings.findChildViewById(rootView, id);
      if (txt4am == null) {
        break missingId;
      }

      id = R.id.txt4pm;
      AppCompatTextView txt4pm = ViewBindings.findChildViewById(rootView, id);
      if (txt4pm == null) {
        break missingId;
      }

      id = R.id.txt5am;
      AppCompatTextView txt5am = ViewBindings.findChildViewById(rootView, id);
      if (txt5am == null) {
        break missingId;
      }

      id = R.id.txt5pm;
      AppCompatTextView txt5pm = ViewBindings.findChildViewById(rootView, id);
      if (txt5pm == null) {
        break missingId;
      }

      id = R.id.txt6am;
      AppCompatTextView txt6am = ViewBindings.findChildViewById(rootView, id);
      if (txt6am == null) {
        break missingId;
      }

      id = R.id.txt6pm;
      AppCompatTextView txt6pm = ViewBindings.findChildViewById(rootView, id);
      if (txt6pm == null) {
        break missingId;
      }

      id = R.id.txt7am;
      AppCompatTextView txt7am = ViewBindings.findChildViewById(rootView, id);
      if (txt7am == null) {
        break missingId;
      }

      id = R.id.txt7pm;
      AppCompatTextView txt7pm = ViewBindings.findChildViewById(rootView, id);
      if (txt7pm == null) {
        break missingId;
      }

      id = R.id.txt8am;
      AppCompatTextView txt8am = ViewBindings.findChildViewById(rootView, id);
      if (txt8am == null) {
        break missingId;
      }

      id = R.id.txt8pm;
      AppCompatTextView txt8pm = ViewBindings.findChildViewById(rootView, id);
      if (txt8pm == null) {
        break missingId;
      }

      id = R.id.txt9am;
      AppCompatTextView txt9am = ViewBindings.findChildViewById(rootView, id);
      if (txt9am == null) {
        break missingId;
      }

      id = R.id.txt9pm;
      AppCompatTextView txt9pm = ViewBindings.findChildViewById(rootView, id);
      if (txt9pm == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayDes;
      AppCompatTextView txtDayDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDes == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtNext12am;
      AppCompatTextView txtNext12am = ViewBindings.findChildViewById(rootView, id);
      if (txtNext12am == null) {
        break missingId;
      }

      id = R.id.txtProgressCount;
      AppCompatTextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      id = R.id.txtSelectedMoment;
      AppCompatTextView txtSelectedMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMoment == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.verticalView;
      AppCompatTextView verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeed; the arguments follow the constructor's parameter
      // order. The RelativeLayout cast is the last check, so a wrong root type is found only after
      // every child was located.
      return new FragmentEnterpriseTimelineBinding((RelativeLayout) rootView, cardTop,
          horizontalScroll, imgArrow, imgDownIcon, imgTimeline, mymometns, progressBar,
          progressLayout, rectangle7, rlContainer, rlLayerTop, rlTimelineHighlight, rlTitleContainer,
          rlTopLayer, shimmer, txt10am, txt10pm, txt11am, txt11pm, txt12am, txt12pm, txt1am, txt1pm,
          txt2am, txt2pm, txt3am, txt3pm, txt4am, txt4pm, txt5am, txt5pm, txt6am, txt6pm, txt7am,
          txt7pm, txt8am, txt8pm, txt9am, txt9pm, txtDate, txtDay, txtDayDes, txtMembersCount,
          txtNext12am, txtProgressCount, txtSelectedMoment, txtSelectedTime, verticalView);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry. For
    // example, the message reads "Missing required view with ID: package:id/txtDay" when txtDay is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to handle
    // it. A layout that drops or renames one of these ids fails at the first bind instead of at
    // later use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
