/*
 * Connects the fragment_birth_place layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which finds each required child by id and
 * passes them all to the private constructor. The result holds the root RelativeLayout plus eight
 * children: an animation view, a place-picker container, a radio group with two radio buttons, an
 * edit field and two text views. All of them are final and set once.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentBirthPlaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llPlacePicker;

  @NonNull
  public final MaterialRadioButton radioClosest;

  @NonNull
  public final RadioGroup radioLocation;

  @NonNull
  public final MaterialRadioButton radioPrecise;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final EditText txtEnterPlaces;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBirthPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llPlacePicker,
      @NonNull MaterialRadioButton radioClosest, @NonNull RadioGroup radioLocation,
      @NonNull MaterialRadioButton radioPrecise, @NonNull TextView txtDes,
      @NonNull EditText txtEnterPlaces, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llPlacePicker = llPlacePicker;
    this.radioClosest = radioClosest;
    this.radioLocation = radioLocation;
    this.radioPrecise = radioPrecise;
    this.txtDes = txtDes;
    this.txtEnterPlaces = txtEnterPlaces;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, and when attachToParent is true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_birth_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id still holds the
    // first view that was not found. For example, if both txtDes and txtTitle were absent, the
    // message names txtDes only.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.llPlacePicker;
      LinearLayout llPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPlacePicker == null) {
        break missingId;
      }

      id = R.id.radioClosest;
      MaterialRadioButton radioClosest = ViewBindings.findChildViewById(rootView, id);
      if (radioClosest == null) {
        break missingId;
      }

      id = R.id.radioLocation;
      RadioGroup radioLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioLocation == null) {
        break missingId;
      }

      id = R.id.radioPrecise;
      MaterialRadioButton radioPrecise = ViewBindings.findChildViewById(rootView, id);
      if (radioPrecise == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtEnterPlaces;
      EditText txtEnterPlaces = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPlaces == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentBirthPlaceBinding((RelativeLayout) rootView, animationView, llPlacePicker,
          radioClosest, radioLocation, radioPrecise, txtDes, txtEnterPlaces, txtTitle);
    }
    // getResourceName turns the integer id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
