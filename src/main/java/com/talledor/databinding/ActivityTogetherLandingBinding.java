/*
 * Binds the activity_together_landing layout, whose root is a RelativeLayout holding a Lottie
 * animation view, several text views, a button row, an error container and images. inflate builds
 * the tree without attaching it, optionally adds it to a parent, and hands it to bind. bind
 * locates ten required children by id and passes them to the private constructor, or throws an
 * error naming the first id it cannot find. A binding therefore never exists with a missing field,
 * and any view the layout drops or whose id it renames makes bind fail at run time.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * Each field refers to a live view inside the inflated tree, so reads and writes through them act
 * on what the screen shows.
 */
public final class ActivityTogetherLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout relativelayoutGetStarted;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvTogetherButton;

  @NonNull
  public final AppCompatTextView tvTogetherDescription;

  @NonNull
  public final AppCompatTextView tvTogetherSubTitle;

  @NonNull
  public final AppCompatTextView tvTogetherTitle;

  /**
   * The parameter order mirrors bind's return statement. Swapping two arguments of the same type,
   * such as the four AppCompatTextView fields, would still compile but would bind the wrong views.
   */
  private ActivityTogetherLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayoutCompat llButtonLayer, @NonNull LottieAnimationView lottieAnim,
      @NonNull RelativeLayout relativelayoutGetStarted, @NonNull ImageView rlTobBackground,
      @NonNull AppCompatTextView tvTogetherButton,
      @NonNull AppCompatTextView tvTogetherDescription,
      @NonNull AppCompatTextView tvTogetherSubTitle, @NonNull AppCompatTextView tvTogetherTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layConnectionError = layConnectionError;
    this.llButtonLayer = llButtonLayer;
    this.lottieAnim = lottieAnim;
    this.relativelayoutGetStarted = relativelayoutGetStarted;
    this.rlTobBackground = rlTobBackground;
    this.tvTogetherButton = tvTogetherButton;
    this.tvTogetherDescription = tvTogetherDescription;
    this.tvTogetherSubTitle = tvTogetherSubTitle;
    this.tvTogetherTitle = tvTogetherTitle;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTogetherLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTogetherLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is supplied, so the returned value is the
    // inflated RelativeLayout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_together_landing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTogetherLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Ten lookups run in field order. For example, if tv_together_title is the only missing id,
    // nine lookups succeed and the error still names tv_together_title, because id holds it at the
    // break.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayer == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      // The animation view is looked up as its own type, so callers can use its animation methods
      // without a cast.
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.relativelayout_get_started;
      RelativeLayout relativelayoutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutGetStarted == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tv_together_button;
      AppCompatTextView tvTogetherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherButton == null) {
        break missingId;
      }

      id = R.id.tv_together_description;
      AppCompatTextView tvTogetherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherDescription == null) {
        break missingId;
      }

      id = R.id.tv_together_sub_title;
      AppCompatTextView tvTogetherSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_together_title;
      AppCompatTextView tvTogetherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new ActivityTogetherLandingBinding((RelativeLayout) rootView, imageBack,
          layConnectionError, llButtonLayer, lottieAnim, relativelayoutGetStarted, rlTobBackground,
          tvTogetherButton, tvTogetherDescription, tvTogetherSubTitle, tvTogetherTitle);
    }
    // Reached only after a break. The numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
