/*
 * Gives typed access to the views of the fragment_timeofbirth layout: a Lottie animation, two text
 * views and three wheel pickers under a RelativeLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id in a fixed order and either
 * returns an instance holding all of them or throws. All fields are final and set once in the
 * private constructor, so an instance never has a null view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class FragmentTimeofbirthBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WheelPicker wheelHours;

  @NonNull
  public final WheelPicker wheelMinutes;

  @NonNull
  public final WheelPicker wheelType;

  private FragmentTimeofbirthBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView txtDes,
      @NonNull TextView txtTitle, @NonNull WheelPicker wheelHours,
      @NonNull WheelPicker wheelMinutes, @NonNull WheelPicker wheelType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.wheelHours = wheelHours;
    this.wheelMinutes = wheelMinutes;
    this.wheelType = wheelType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeofbirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeofbirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Attaching is done separately below, and when attachToParent is true that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeofbirth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeofbirthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // id is set before each lookup so it still holds the failing id after a break. For example, if
    // wheelMinutes is absent, animation_view through wheelHours are found and the break fires with
    // id = R.id.wheelMinutes. wheelType is never searched, and the message names wheelMinutes.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wheelHours;
      WheelPicker wheelHours = ViewBindings.findChildViewById(rootView, id);
      if (wheelHours == null) {
        break missingId;
      }

      id = R.id.wheelMinutes;
      WheelPicker wheelMinutes = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinutes == null) {
        break missingId;
      }

      id = R.id.wheelType;
      WheelPicker wheelType = ViewBindings.findChildViewById(rootView, id);
      if (wheelType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentTimeofbirthBinding((RelativeLayout) rootView, animationView, txtDes,
          txtTitle, wheelHours, wheelMinutes, wheelType);
    }
    // getResourceName turns the numeric id into its package:type/entry text, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
