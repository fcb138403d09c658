/*
 * Binds the ten required views of activity_ask_question_landing to final fields, including a
 * PageIndicator from the com.chahinem.pageindicator library and two RecyclerViews. inflate builds
 * the tree from that layout and passes its root to bind. bind checks every id in a fixed order and
 * either constructs the binding or throws naming the first absent view. The root must be a
 * RelativeLayout, and fields do not change after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class ActivityAskQuestionLandingBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; it is the tree that every public field
   * below was found in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final RecyclerView rvCarousel;

  @NonNull
  public final RecyclerView rvVerticalList;

  @NonNull
  public final AppCompatTextView txtAskQuetion;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private so that bind, having rejected every null lookup, is the only caller
   * and each field is non-null.
   */
  private ActivityAskQuestionLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull NestedScrollView nestedScroll,
      @NonNull PageIndicator pageIndicator, @NonNull RelativeLayout rlGetStarted,
      @NonNull RelativeLayout rlRootlayer, @NonNull AppCompatImageView rlTobBackground,
      @NonNull RecyclerView rvCarousel, @NonNull RecyclerView rvVerticalList,
      @NonNull AppCompatTextView txtAskQuetion, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.nestedScroll = nestedScroll;
    this.pageIndicator = pageIndicator;
    this.rlGetStarted = rlGetStarted;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvCarousel = rvCarousel;
    this.rvVerticalList = rvVerticalList;
    this.txtAskQuetion = txtAskQuetion;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without LayoutParams from its layout_*
    // attributes, as LayoutInflater does when given no parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; attaching is done separately with
   * addView. attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAskQuestionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns from inside the labelled block only when all ten lookups succeed; any null result
   * breaks out with id still holding the failing lookup's id.
   */
  @NonNull
  public static ActivityAskQuestionLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The generic return is assigned to PageIndicator, so a view with this id but a different
      // class throws ClassCastException here rather than being reported as missing.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.rvCarousel;
      RecyclerView rvCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarousel == null) {
        break missingId;
      }

      id = R.id.rvVerticalList;
      RecyclerView rvVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalList == null) {
        break missingId;
      }

      id = R.id.txtAskQuetion;
      AppCompatTextView txtAskQuetion = ViewBindings.findChildViewById(rootView, id);
      if (txtAskQuetion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found, so a wrong root type shows
      // up last.
      return new ActivityAskQuestionLandingBinding((RelativeLayout) rootView, imageBack,
          nestedScroll, pageIndicator, rlGetStarted, rlRootlayer, rlTobBackground, rvCarousel,
          rvVerticalList, txtAskQuetion, txtTitle);
    }
    // For example, a missing imageBack is reported as "com.talledor:id/imageBack".
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name goes into the message, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
