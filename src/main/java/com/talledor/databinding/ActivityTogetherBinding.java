/*
 * Binds the views of the activity_together layout to typed final fields, so callers can reach each
 * view without doing their own lookups. Every instance is created through bind: the two inflate
 * methods inflate R.layout.activity_together, optionally add the result to a parent, and pass the
 * inflated root to bind. bind looks up each required id under that root in a fixed order. It stops
 * at the first id it cannot find and throws a NullPointerException naming that id. Otherwise it
 * passes all the found views to the private constructor, which stores them; the instance holds no
 * other state, and getRoot returns the RelativeLayout the lookups were made under.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Every public field is final and non-null once an instance exists. The only constructor is
 * private and is called only from bind, after every lookup has succeeded. The fields keep the same
 * order as the constructor parameters, and that shared order is what connects each found view to
 * its field.
 */
public final class ActivityTogetherBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to RelativeLayout. It is private and is reached only
   * through getRoot. None of the public fields points to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id that bind checks. A layout without R.id.backgroundLayer fails before any other
   * view is looked up.
   */
  @NonNull
  public final LinearLayout backgroundLayer;

  /**
   * Comes from R.id.cal_next. The field name converts the snake_case part of the id to camelCase,
   * so cal_next becomes calNext and cal_nextDummy becomes calNextDummy.
   */
  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calNextDummy;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final ImageView calPrevDummy;

  /**
   * Held as RecyclerView. The view under R.id.calRecyclerView must be a RecyclerView or a subclass
   * of it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView calRecyclerView;

  /**
   * A CheckBox, as is chkProfile2. bind requires both, so the layout must contain each of them
   * under its own id.
   */
  @NonNull
  public final CheckBox chkProfile1;

  @NonNull
  public final CheckBox chkProfile2;

  /**
   * Declared as NestedScrollView, like nesteOriginalLayer. Both ids must resolve to views of that
   * class or a subclass of it.
   */
  @NonNull
  public final NestedScrollView hintLayer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgDaysCrown;

  @NonNull
  public final ImageView imgFilteDummyr;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgGmt;

  @NonNull
  public final ImageView imgGmt1;

  @NonNull
  public final ImageView imgGmt1Dummy;

  @NonNull
  public final ImageView imgGmt2;

  @NonNull
  public final ImageView imgHighlight;

  /**
   * Typed AppCompatImageView rather than ImageView, as is imgOuterCircle. The view found under
   * each of these two ids must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imgInnerCircle;

  @NonNull
  public final AppCompatImageView imgOuterCircle;

  @NonNull
  public final ImageView imgProfile1;

  @NonNull
  public final ImageView imgProfile1Bg;

  @NonNull
  public final ImageView imgProfile1BgDummy;

  @NonNull
  public final ImageView imgProfile1Dummy;

  @NonNull
  public final ImageView imgProfile2;

  @NonNull
  public final ImageView imgProfile2Bg;

  @NonNull
  public final ImageView imgProfile2BgDummy;

  @NonNull
  public final ImageView imgProfile2Dummy;

  /**
   * Bound from R.id.img_right_arrow, and imgRightArrow1 is bound from R.id.img_right_arrow1.
   * Searching for the id spelling and searching for the field spelling find different lines.
   */
  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgRightArrow1;

  @NonNull
  public final ImageView imgbuttonArrow;

  @NonNull
  public final RelativeLayout layCenterCricle;

  /**
   * Bound from R.id.lay_connection_error, and laySwipe is bound from R.id.lay_swipe, following the
   * same conversion of snake_case to camelCase.
   */
  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout laySwipe;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainer1;

  @NonNull
  public final LinearLayout layoutContainerHora;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutItem1;

  /**
   * Bound from R.id.layout_planner_details, and layoutPlannerDetailsDummy is bound from
   * R.id.layout_planner_detailsDummy. Only the snake_case part of each id is converted in the
   * field name.
   */
  @NonNull
  public final RelativeLayout layoutPlannerDetails;

  @NonNull
  public final RelativeLayout layoutPlannerDetailsDummy;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final RelativeLayout layoutProfilePickerDummy;

  /**
   * layoutTop and layoutTopDummy are separate RelativeLayouts with separate ids. bind requires
   * both of them.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTopDummy;

  @NonNull
  public final LinearLayout llDaysCountLayer;

  @NonNull
  public final LinearLayout llEmptyLayer;

  /**
   * Typed LinearLayoutCompat, as are llFilterDummy, llHintLayer and llStrike1. The other fields
   * whose names start with ll are LinearLayout or RelativeLayout. Each declared type must fit the
   * view found under its id.
   */
  @NonNull
  public final LinearLayoutCompat llFilter;

  @NonNull
  public final LinearLayoutCompat llFilterDummy;

  @NonNull
  public final LinearLayoutCompat llHintLayer;

  @NonNull
  public final RelativeLayout llProfile1Circle;

  @NonNull
  public final RelativeLayout llProfile2Circle;

  @NonNull
  public final RelativeLayout llProfileGmt1;

  @NonNull
  public final RelativeLayout llProfileGmt1Dummy;

  @NonNull
  public final RelativeLayout llProfileGmt2;

  @NonNull
  public final LinearLayoutCompat llStrike1;

  @NonNull
  public final LinearLayout llStrongerLayer;

  @NonNull
  public final LinearLayout llStrongerLayerDummy;

  /**
   * LottieAnimationView from the Lottie library. lottieAnim1 has the same type, and both must be
   * found for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieAnim1;

  /**
   * monthName and monthNameDummy are TextViews bound from ids spelled the same way as the fields.
   */
  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView monthNameDummy;

  @NonNull
  public final NestedScrollView nesteOriginalLayer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * RippleBackground views from the imported ripple library. rippleProfile1, rippleProfile2 and
   * rippleProfile2Dummy are all required, although there is no rippleProfile1Dummy.
   */
  @NonNull
  public final RippleBackground rippleProfile1;

  @NonNull
  public final RippleBackground rippleProfile2;

  @NonNull
  public final RippleBackground rippleProfile2Dummy;

  @NonNull
  public final RelativeLayout rlMonthYear;

  @NonNull
  public final RelativeLayout rlStrike;

  @NonNull
  public final RelativeLayout rlStrike1;

  /**
   * Typed ImageView, not as a layout. The view under R.id.rlTobBackground must therefore be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final RelativeLayout rlTogetherTooltip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvProfile1;

  @NonNull
  public final TextView tvProfile2;

  @NonNull
  public final TextView tvProfile2Dummy;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvShowTime1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtAuspiciousDes;

  @NonNull
  public final TextView txtButtonHint;

  @NonNull
  public final TextView txtGenericHeader;

  @NonNull
  public final TextView txtGenericHeaderDummy;

  @NonNull
  public final TextView txtGmt1;

  @NonNull
  public final TextView txtGmt1Dummy;

  @NonNull
  public final TextView txtGmt2;

  @NonNull
  public final TextView txtGmtHint;

  @NonNull
  public final TextView txtGotIt;

  @NonNull
  public final TextView txtLocation1;

  @NonNull
  public final TextView txtLocation1Dummy;

  @NonNull
  public final TextView txtLocation2;

  @NonNull
  public final TextView txtProfileFilter;

  @NonNull
  public final TextView txtProfileFilterDummy;

  @NonNull
  public final TextView txtProfileName1;

  @NonNull
  public final TextView txtProfileName2;

  @NonNull
  public final TextView txtStrongerInfo;

  @NonNull
  public final TextView txtStrongerInfoDummy;

  /**
   * The last field, matching the last lookup in bind. It is separate from tvTitle and tvTitle1,
   * and each of the three is bound from its own id.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Takes one argument per field, in field order, with rootView first. Many parameters share a
   * type: twenty-six are ImageView and thirty are TextView. If two arguments of the same type were
   * swapped at the call in bind, the code would still compile but would bind views to the wrong
   * fields.
   */
  private ActivityTogetherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backgroundLayer, @NonNull ImageView calNext,
      @NonNull ImageView calNextDummy, @NonNull ImageView calPrev, @NonNull ImageView calPrevDummy,
      @NonNull RecyclerView calRecyclerView, @NonNull CheckBox chkProfile1,
      @NonNull CheckBox chkProfile2, @NonNull NestedScrollView hintLayer,
      @NonNull ImageView imageBack, @NonNull ImageView imageSampleData,
      @NonNull ImageView imgDaysCrown, @NonNull ImageView imgFilteDummyr, @NonNull ImageView imgFilter,
      @NonNull ImageView imgGmt, @NonNull ImageView imgGmt1, @NonNull ImageView imgGmt1Dummy,
      @NonNull ImageView imgGmt2, @NonNull ImageView imgHighlight,
      @NonNull AppCompatImageView imgInnerCircle, @NonNull AppCompatImageView imgOuterCircle,
      @NonNull ImageView imgProfile1, @NonNull ImageView imgProfile1Bg,
      @NonNull ImageView imgProfile1BgDummy, @NonNull ImageView imgProfile1Dummy,
      @NonNull ImageView imgProfile2, @NonNull ImageView imgProfile2Bg,
      @NonNull ImageView imgProfile2BgDummy, @NonNull ImageView imgProfile2Dummy,
      @NonNull ImageView imgRightArrow, @NonNull ImageView imgRightArrow1,
      @NonNull ImageView imgbuttonArrow, @NonNull RelativeLayout layCenterCricle,
      @NonNull LinearLayout layConnectionError, @NonNull LinearLayout laySwipe,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutContainer1,
      @NonNull LinearLayout layoutContainerHora, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutItem1, @NonNull RelativeLayout layoutPlannerDetails,
      @NonNull RelativeLayout layoutPlannerDetailsDummy,
      @NonNull RelativeLayout layoutProfilePicker,
      @NonNull RelativeLayout layoutProfilePickerDummy, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutTopDummy, @NonNull LinearLayout llDaysCountLayer,
      @NonNull LinearLayout llEmptyLayer, @NonNull LinearLayoutCompat llFilter,
      @NonNull LinearLayoutCompat llFilterDummy, @NonNull LinearLayoutCompat llHintLayer,
      @NonNull RelativeLayout llProfile1Circle, @NonNull RelativeLayout llProfile2Circle,
      @NonNull RelativeLayout llProfileGmt1, @NonNull RelativeLayout llProfileGmt1Dummy,
      @NonNull RelativeLayout llProfileGmt2, @NonNull LinearLayoutCompat llStrike1,
      @NonNull LinearLayout llStrongerLayer, @NonNull LinearLayout llStrongerLayerDummy,
      @NonNull LottieAnimationView lottieAnim, @NonNull LottieAnimationView lottieAnim1,
      @NonNull TextView monthName, @NonNull TextView monthNameDummy,
      @NonNull NestedScrollView nesteOriginalLayer, @NonNull ProgressBar progressBar,
      @NonNull RippleBackground rippleProfile1, @NonNull RippleBackground rippleProfile2,
      @NonNull RippleBackground rippleProfile2Dummy, @NonNull RelativeLayout rlMonthYear,
      @NonNull RelativeLayout rlStrike, @NonNull RelativeLayout rlStrike1,
      @NonNull ImageView rlTobBackground, @NonNull RelativeLayout rlTogetherTooltip,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription1, @NonNull TextView tvProfile1,
      @NonNull TextView tvProfile2, @NonNull TextView tvProfile2Dummy, @NonNull TextView tvShowTime,
      @NonNull TextView tvShowTime1, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView txtAuspiciousDes, @NonNull TextView txtButtonHint,
      @NonNull TextView txtGenericHeader, @NonNull TextView txtGenericHeaderDummy,
      @NonNull TextView txtGmt1, @NonNull TextView txtGmt1Dummy, @NonNull TextView txtGmt2,
      @NonNull TextView txtGmtHint, @NonNull TextView txtGotIt, @NonNull TextView txtLocation1,
      @NonNull TextView txtLocation1Dummy, @NonNull TextView txtLocation2,
      @NonNull TextView txtProfileFilter, @NonNull TextView txtProfileFilterDummy,
      @NonNull TextView txtProfileName1, @NonNull TextView txtProfileName2,
      @NonNull TextView txtStrongerInfo, @NonNull TextView txtStrongerInfoDummy,
      @NonNull TextView txtTitle) {
    // These are plain stores with no checks. bind has already rejected every null, so the @NonNull
    // promise on each field holds from here on.
    this.rootView = rootView;
    this.backgroundLayer = backgroundLayer;
    this.calNext = calNext;
    this.calNextDummy = calNextDummy;
    this.calPrev = calPrev;
    this.calPrevDummy = calPrevDummy;
    this.calRecyclerView = calRecyclerView;
    this.chkProfile1 = chkProfile1;
    this.chkProfile2 = chkProfile2;
    this.hintLayer = hintLayer;
    this.imageBack = imageBack;
    this.imageSampleData = imageSampleData;
    this.imgDaysCrown = imgDaysCrown;
    this.imgFilteDummyr = imgFilteDummyr;
    this.imgFilter = imgFilter;
    this.imgGmt = imgGmt;
    this.imgGmt1 = imgGmt1;
    this.imgGmt1Dummy = imgGmt1Dummy;
    this.imgGmt2 = imgGmt2;
    this.imgHighlight = imgHighlight;
    this.imgInnerCircle = imgInnerCircle;
    this.imgOuterCircle = imgOuterCircle;
    this.imgProfile1 = imgProfile1;
    this.imgProfile1Bg = imgProfile1Bg;
    this.imgProfile1BgDummy = imgProfile1BgDummy;
    this.imgProfile1Dummy = imgProfile1Dummy;
    this.imgProfile2 = imgProfile2;
    this.imgProfile2Bg = imgProfile2Bg;
    this.imgProfile2BgDummy = imgProfile2BgDummy;
    this.imgProfile2Dummy = imgProfile2Dummy;
    this.imgRightArrow = imgRightArrow;
    this.imgRightArrow1 = imgRightArrow1;
    this.imgbuttonArrow = imgbuttonArrow;
    this.layCenterCricle = layCenterCricle;
    this.layConnectionError = layConnectionError;
    this.laySwipe = laySwipe;
    this.layoutContainer = layoutContainer;
    this.layoutContainer1 = layoutContainer1;
    this.layoutContainerHora = layoutContainerHora;
    this.layoutItem = layoutItem;
    this.layoutItem1 = layoutItem1;
    this.layoutPlannerDetails = layoutPlannerDetails;
    this.layoutPlannerDetailsDummy = layoutPlannerDetailsDummy;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutProfilePickerDummy = layoutProfilePickerDummy;
    this.layoutTop = layoutTop;
    this.layoutTopDummy = layoutTopDummy;
    this.llDaysCountLayer = llDaysCountLayer;
    this.llEmptyLayer = llEmptyLayer;
    this.llFilter = llFilter;
    this.llFilterDummy = llFilterDummy;
    this.llHintLayer = llHintLayer;
    this.llProfile1Circle = llProfile1Circle;
    this.llProfile2Circle = llProfile2Circle;
    this.llProfileGmt1 = llProfileGmt1;
    this.llProfileGmt1Dummy = llProfileGmt1Dummy;
    this.llProfileGmt2 = llProfileGmt2;
    this.llStrike1 = llStrike1;
    this.llStrongerLayer = llStrongerLayer;
    this.llStrongerLayerDummy = llStrongerLayerDummy;
    this.lottieAnim = lottieAnim;
    this.lottieAnim1 = lottieAnim1;
    this.monthName = monthName;
    this.monthNameDummy = monthNameDummy;
    this.nesteOriginalLayer = nesteOriginalLayer;
    this.progressBar = progressBar;
    this.rippleProfile1 = rippleProfile1;
    this.rippleProfile2 = rippleProfile2;
    this.rippleProfile2Dummy = rippleProfile2Dummy;
    this.rlMonthYear = rlMonthYear;
    this.rlStrike = rlStrike;
    this.rlStrike1 = rlStrike1;
    this.rlTobBackground = rlTobBackground;
    this.rlTogetherTooltip = rlTogetherTooltip;
    this.tvDescription = tvDescription;
    this.tvDescription1 = tvDescription1;
    this.tvProfile1 = tvProfile1;
    this.tvProfile2 = tvProfile2;
    this.tvProfile2Dummy = tvProfile2Dummy;
    this.tvShowTime = tvShowTime;
    this.tvShowTime1 = tvShowTime1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txtAuspiciousDes = txtAuspiciousDes;
    this.txtButtonHint = txtButtonHint;
    this.txtGenericHeader = txtGenericHeader;
    this.txtGenericHeaderDummy = txtGenericHeaderDummy;
    this.txtGmt1 = txtGmt1;
    this.txtGmt1Dummy = txtGmt1Dummy;
    this.txtGmt2 = txtGmt2;
    this.txtGmtHint = txtGmtHint;
    this.txtGotIt = txtGotIt;
    this.txtLocation1 = txtLocation1;
    this.txtLocation1Dummy = txtLocation1Dummy;
    this.txtLocation2 = txtLocation2;
    this.txtProfileFilter = txtProfileFilter;
    this.txtProfileFilterDummy = txtProfileFilterDummy;
    this.txtProfileName1 = txtProfileName1;
    this.txtProfileName2 = txtProfileName2;
    this.txtStrongerInfo = txtStrongerInfo;
    this.txtStrongerInfoDummy = txtStrongerInfoDummy;
    // Adding a view requires a new field, a parameter, this assignment, a lookup in bind and an
    // argument in its constructor call. The parameter and the argument must sit at the same
    // position.
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   * It is the same object that bind searched under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached. With a null
   * parent, LayoutInflater builds no layout params from the root's layout attributes.
   */
  @NonNull
  public static ActivityTogetherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the same result as the one-argument form, except that parent supplies layout params for
   * the inflated root and can receive it as a child.
   */
  @NonNull
  public static ActivityTogetherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the
    // inflated view, and bind would then search and cast the parent rather than the layout root.
    View root = inflater.inflate(R.layout.activity_together, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. When attachToParent is false, parent may be null and is used only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView. If a required id is missing, the view stays attached to parent even
    // though this method throws.
    return bind(root);
  }

  /**
   * Works on any view tree that holds the required ids, whether freshly inflated or already on
   * screen. Each lookup result is checked for null before the next lookup, so the method either
   * returns a fully populated binding or throws.
   */
  @NonNull
  public static ActivityTogetherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. The code that builds the error message reads that value.
    int id;
    // The labeled block gives every failure a single exit. Each break skips the return at the end
    // and lands on the code that builds the error, so the null checks need no shared flag or
    // nested ifs.
    missingId: {
      // Each step sets id first and then looks it up. The order matters because the error reports
      // the value id holds at the moment of the break.
      id = R.id.backgroundLayer;
      // ViewBindings.findChildViewById is generic, so the cast to the declared local type happens
      // at this assignment. A view of the wrong class under an id throws ClassCastException here
      // instead of producing null.
      LinearLayout backgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayer == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing, because
      // only the first missing one in this sequence appears in the message. For example, if both
      // cal_next and txtTitle are absent, the error names cal_next.
      id = R.id.cal_next;
      ImageView calNext = ViewBindings.findChildViewById(rootView, id);
      if (calNext == null) {
        break missingId;
      }

      id = R.id.cal_nextDummy;
      ImageView calNextDummy = ViewBindings.findChildViewById(rootView, id);
      if (calNextDummy == null) {
        break missingId;
      }

      id = R.id.cal_prev;
      ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
      if (calPrev == null) {
        break missingId;
      }

      id = R.id.cal_prevDummy;
      ImageView calPrevDummy = ViewBindings.findChildViewById(rootView, id);
      if (calPrevDummy == null) {
        break missingId;
      }

      id = R.id.calRecyclerView;
      RecyclerView calRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calRecyclerView == null) {
        break missingId;
      }

      id = R.id.chkProfile1;
      CheckBox chkProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (chkProfile1 == null) {
        break missingId;
      }

      id = R.id.chkProfile2;
      CheckBox chkProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (chkProfile2 == null) {
        break missingId;
      }

      // hintLayer must resolve to a NestedScrollView. A plain ScrollView under this id is not a
      // subclass of it and would fail the cast.
      id = R.id.hintLayer;
      NestedScrollView hintLayer = ViewBindings.findChildViewById(rootView, id);
      if (hintLayer == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.imgDaysCrown;
      ImageView imgDaysCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgDaysCrown == null) {
        break missingId;
      }

      id = R.id.imgFilteDummyr;
      ImageView imgFilteDummyr = ViewBindings.findChildViewById(rootView, id);
      if (imgFilteDummyr == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgGmt;
      ImageView imgGmt = ViewBindings.findChildViewById(rootView, id);
      if (imgGmt == null) {
        break missingId;
      }

      id = R.id.imgGmt1;
      ImageView imgGmt1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGmt1 == null) {
        break missingId;
      }

      id = R.id.imgGmt1Dummy;
      ImageView imgGmt1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (imgGmt1Dummy == null) {
        break missingId;
      }

      id = R.id.imgGmt2;
      ImageView imgGmt2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGmt2 == null) {
        break missingId;
      }

      id = R.id.imgHighlight;
      ImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      // Looked up as AppCompatImageView. A view under imgInnerCircle that is an ImageView but not
      // an AppCompatImageView fails the cast, even though it would fit the plain ImageView fields.
      id = R.id.imgInnerCircle;
      AppCompatImageView imgInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgInnerCircle == null) {
        break missingId;
      }

      id = R.id.imgOuterCircle;
      AppCompatImageView imgOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgOuterCircle == null) {
        break missingId;
      }

      id = R.id.imgProfile1;
      ImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.imgProfile1Bg;
      ImageView imgProfile1Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1Bg == null) {
        break missingId;
      }

      id = R.id.imgProfile1BgDummy;
      ImageView imgProfile1BgDummy = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1BgDummy == null) {
        break missingId;
      }

      id = R.id.imgProfile1Dummy;
      ImageView imgProfile1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1Dummy == null) {
        break missingId;
      }

      id = R.id.imgProfile2;
      ImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        break missingId;
      }

      id = R.id.imgProfile2Bg;
      ImageView imgProfile2Bg = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2Bg == null) {
        break missingId;
      }

      id = R.id.imgProfile2BgDummy;
      ImageView imgProfile2BgDummy = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2BgDummy == null) {
        break missingId;
      }

      id = R.id.imgProfile2Dummy;
      ImageView imgProfile2Dummy = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2Dummy == null) {
        break missingId;
      }

      // The id and the local differ in form: R.id.img_right_arrow feeds imgRightArrow, and the
      // next lookup maps img_right_arrow1 to imgRightArrow1.
      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.img_right_arrow1;
      ImageView imgRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow1 == null) {
        break missingId;
      }

      id = R.id.imgbuttonArrow;
      ImageView imgbuttonArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgbuttonArrow == null) {
        break missingId;
      }

      id = R.id.layCenterCricle;
      RelativeLayout layCenterCricle = ViewBindings.findChildViewById(rootView, id);
      if (layCenterCricle == null) {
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

      id = R.id.layoutContainerHora;
      LinearLayout layoutContainerHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerHora == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutItem1;
      LinearLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      // R.id.layout_planner_details and the following layout_planner_detailsDummy mix underscores
      // with camelCase. Both must exist in the layout under exactly these spellings.
      id = R.id.layout_planner_details;
      RelativeLayout layoutPlannerDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlannerDetails == null) {
        break missingId;
      }

      id = R.id.layout_planner_detailsDummy;
      RelativeLayout layoutPlannerDetailsDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlannerDetailsDummy == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.layoutProfilePickerDummy;
      RelativeLayout layoutProfilePickerDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePickerDummy == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutTopDummy;
      RelativeLayout layoutTopDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopDummy == null) {
        break missingId;
      }

      id = R.id.llDaysCountLayer;
      LinearLayout llDaysCountLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDaysCountLayer == null) {
        break missingId;
      }

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      // The first of four LinearLayoutCompat lookups, together with llFilterDummy, llHintLayer and
      // llStrike1. A LinearLayout under these ids fails the cast, because LinearLayout is not a
      // subclass of LinearLayoutCompat.
      id = R.id.llFilter;
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFilterDummy;
      LinearLayoutCompat llFilterDummy = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDummy == null) {
        break missingId;
      }

      id = R.id.llHintLayer;
      LinearLayoutCompat llHintLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHintLayer == null) {
        break missingId;
      }

      id = R.id.llProfile1Circle;
      RelativeLayout llProfile1Circle = ViewBindings.findChildViewById(rootView, id);
      if (llProfile1Circle == null) {
        break missingId;
      }

      id = R.id.llProfile2Circle;
      RelativeLayout llProfile2Circle = ViewBindings.findChildViewById(rootView, id);
      if (llProfile2Circle == null) {
        break missingId;
      }

      id = R.id.llProfileGmt1;
      RelativeLayout llProfileGmt1 = ViewBindings.findChildViewById(rootView, id);
      if (llProfileGmt1 == null) {
        break missingId;
      }

      id = R.id.llProfileGmt1Dummy;
      RelativeLayout llProfileGmt1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (llProfileGmt1Dummy == null) {
        break missingId;
      }

      id = R.id.llProfileGmt2;
      RelativeLayout llProfileGmt2 = ViewBindings.findChildViewById(rootView, id);
      if (llProfileGmt2 == null) {
        break missingId;
      }

      id = R.id.llStrike1;
      LinearLayoutCompat llStrike1 = ViewBindings.findChildViewById(rootView, id);
      if (llStrike1 == null) {
        break missingId;
      }

      id = R.id.llStrongerLayer;
      LinearLayout llStrongerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llStrongerLayer == null) {
        break missingId;
      }

      id = R.id.llStrongerLayerDummy;
      LinearLayout llStrongerLayerDummy = ViewBindings.findChildViewById(rootView, id);
      if (llStrongerLayerDummy == null) {
        break missingId;
      }

      // The Lottie and RippleBackground views from here on come from imported libraries. They are
      // found, cast and null-checked exactly like the platform views, with no extra handling.
      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.lottieAnim1;
      LottieAnimationView lottieAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim1 == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.monthNameDummy;
      TextView monthNameDummy = ViewBindings.findChildViewById(rootView, id);
      if (monthNameDummy == null) {
        break missingId;
      }

      id = R.id.nesteOriginalLayer;
      NestedScrollView nesteOriginalLayer = ViewBindings.findChildViewById(rootView, id);
      if (nesteOriginalLayer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rippleProfile1;
      RippleBackground rippleProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (rippleProfile1 == null) {
        break missingId;
      }

      id = R.id.rippleProfile2;
      RippleBackground rippleProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (rippleProfile2 == null) {
        break missingId;
      }

      id = R.id.rippleProfile2Dummy;
      RippleBackground rippleProfile2Dummy = ViewBindings.findChildViewById(rootView, id);
      if (rippleProfile2Dummy == null) {
        break missingId;
      }

      id = R.id.rlMonthYear;
      RelativeLayout rlMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthYear == null) {
        break missingId;
      }

      id = R.id.rlStrike;
      RelativeLayout rlStrike = ViewBindings.findChildViewById(rootView, id);
      if (rlStrike == null) {
        break missingId;
      }

      id = R.id.rlStrike1;
      RelativeLayout rlStrike1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStrike1 == null) {
        break missingId;
      }

      // rlTobBackground is looked up as ImageView, not as RelativeLayout, so the view under this
      // id must be an image view.
      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.rlTogetherTooltip;
      RelativeLayout rlTogetherTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rlTogetherTooltip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvProfile1;
      TextView tvProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile1 == null) {
        break missingId;
      }

      id = R.id.tvProfile2;
      TextView tvProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2 == null) {
        break missingId;
      }

      // tvProfile2Dummy is required just like tvProfile2. Each Dummy-suffixed id in this sequence
      // is checked in the same way as the id without the suffix, so removing either one from the
      // layout makes bind throw.
      id = R.id.tvProfile2Dummy;
      TextView tvProfile2Dummy = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile2Dummy == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tvShowTime1;
      TextView tvShowTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.txtAuspiciousDes;
      TextView txtAuspiciousDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAuspiciousDes == null) {
        break missingId;
      }

      id = R.id.txtButtonHint;
      TextView txtButtonHint = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonHint == null) {
        break missingId;
      }

      id = R.id.txtGenericHeader;
      TextView txtGenericHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericHeader == null) {
        break missingId;
      }

      id = R.id.txtGenericHeaderDummy;
      TextView txtGenericHeaderDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericHeaderDummy == null) {
        break missingId;
      }

      id = R.id.txtGmt1;
      TextView txtGmt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGmt1 == null) {
        break missingId;
      }

      id = R.id.txtGmt1Dummy;
      TextView txtGmt1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (txtGmt1Dummy == null) {
        break missingId;
      }

      id = R.id.txtGmt2;
      TextView txtGmt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGmt2 == null) {
        break missingId;
      }

      id = R.id.txtGmtHint;
      TextView txtGmtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtGmtHint == null) {
        break missingId;
      }

      // txtGotIt is handled like every other TextView here. A missing or misnamed entry stops the
      // walk at this point, and none of the later ids are checked.
      id = R.id.txtGotIt;
      TextView txtGotIt = ViewBindings.findChildViewById(rootView, id);
      if (txtGotIt == null) {
        break missingId;
      }

      id = R.id.txtLocation1;
      TextView txtLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation1 == null) {
        break missingId;
      }

      id = R.id.txtLocation1Dummy;
      TextView txtLocation1Dummy = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation1Dummy == null) {
        break missingId;
      }

      id = R.id.txtLocation2;
      TextView txtLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation2 == null) {
        break missingId;
      }

      id = R.id.txtProfileFilter;
      TextView txtProfileFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileFilter == null) {
        break missingId;
      }

      id = R.id.txtProfileFilterDummy;
      TextView txtProfileFilterDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileFilterDummy == null) {
        break missingId;
      }

      id = R.id.txtProfileName1;
      TextView txtProfileName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName1 == null) {
        break missingId;
      }

      id = R.id.txtProfileName2;
      TextView txtProfileName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName2 == null) {
        break missingId;
      }

      id = R.id.txtStrongerInfo;
      TextView txtStrongerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStrongerInfo == null) {
        break missingId;
      }

      id = R.id.txtStrongerInfoDummy;
      TextView txtStrongerInfoDummy = ViewBindings.findChildViewById(rootView, id);
      if (txtStrongerInfoDummy == null) {
        break missingId;
      }

      // The last required id. Reaching the return below means none of the lookups above broke out
      // of the block.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind throws ClassCastException when given a root of
      // another class, even if every id was found. The arguments must follow the constructor's
      // parameter order exactly, one per field.
      return new ActivityTogetherBinding((RelativeLayout) rootView, backgroundLayer, calNext,
          calNextDummy, calPrev, calPrevDummy, calRecyclerView, chkProfile1, chkProfile2, hintLayer,
          imageBack, imageSampleData, imgDaysCrown, imgFilteDummyr, imgFilter, imgGmt, imgGmt1,
          imgGmt1Dummy, imgGmt2, imgHighlight, imgInnerCircle, imgOuterCircle, imgProfile1,
          imgProfile1Bg, imgProfile1BgDummy, imgProfile1Dummy, imgProfile2, imgProfile2Bg,
          imgProfile2BgDummy, imgProfile2Dummy, imgRightArrow, imgRightArrow1, imgbuttonArrow,
          layCenterCricle, layConnectionError, laySwipe, layoutContainer, layoutContainer1,
          layoutContainerHora, layoutItem, layoutItem1, layoutPlannerDetails,
          layoutPlannerDetailsDummy, layoutProfilePicker, layoutProfilePickerDummy, layoutTop,
          layoutTopDummy, llDaysCountLayer, llEmptyLayer, llFilter, llFilterDummy, llHintLayer,
          llProfile1Circle, llProfile2Circle, llProfileGmt1, llProfileGmt1Dummy, llProfileGmt2,
          llStrike1, llStrongerLayer, llStrongerLayerDummy, lottieAnim, lottieAnim1, monthName,
          monthNameDummy, nesteOriginalLayer, progressBar, rippleProfile1, rippleProfile2,
          rippleProfile2Dummy, rlMonthYear, rlStrike, rlStrike1, rlTobBackground, rlTogetherTooltip,
          tvDescription, tvDescription1, tvProfile1, tvProfile2, tvProfile2Dummy, tvShowTime,
          tvShowTime1, tvTitle, tvTitle1, txtAuspiciousDes, txtButtonHint, txtGenericHeader,
          txtGenericHeaderDummy, txtGmt1, txtGmt1Dummy, txtGmt2, txtGmtHint, txtGotIt, txtLocation1,
          txtLocation1Dummy, txtLocation2, txtProfileFilter, txtProfileFilterDummy,
          txtProfileName1, txtProfileName2, txtStrongerInfo, txtStrongerInfoDummy, txtTitle);
    }
    // Reached only through a break. getResourceName turns the int id back into its full name, in
    // the form package:id/entry, so a missing lay_swipe is reported with a name ending in
    // :id/lay_swipe.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null dereference happened. Callers
    // of bind and inflate see this type when the layout lacks a required view, with a message such
    // as Missing required view with ID: followed by the full name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
