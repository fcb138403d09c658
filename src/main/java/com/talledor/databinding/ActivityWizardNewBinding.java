/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without their
 * own id lookups. Either inflate overload creates the view tree and hands it to bind, which looks
 * up each required child by id in a fixed order and passes them all to the private constructor. A
 * caller that already has the tree can call bind directly. The resulting object holds only
 * references and does no work after construction, and getRoot returns the same root view that bind
 * received.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Instances are built only through bind, since the constructor is private, so each field refers to
 * a view that was found before construction and none is null.
 */
public final class ActivityWizardNewBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is its only accessor, and bind casts the
   * given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProfile;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dashPlace;

  @NonNull
  public final TextView hintBDate;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView mydate;

  @NonNull
  public final TextView place;

  @NonNull
  public final MaterialRadioButton radioClosest;

  @NonNull
  public final MaterialRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioLocation;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final MaterialRadioButton radioNotSpedify;

  @NonNull
  public final MaterialRadioButton radioPrecise;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores references only and checks nothing, relying on bind to have rejected any missing view
   * before calling it.
   */
  private ActivityWizardNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProfile,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull TextView dashPlace, @NonNull TextView hintBDate, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayout llHeader,
      @NonNull MaterialToolbar materialToolbar, @NonNull TextView mydate, @NonNull TextView place,
      @NonNull MaterialRadioButton radioClosest, @NonNull MaterialRadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioLocation,
      @NonNull MaterialRadioButton radioMale, @NonNull MaterialRadioButton radioNotSpedify,
      @NonNull MaterialRadioButton radioPrecise, @NonNull TextView time, @NonNull TextView tvDelete,
      @NonNull TextView tvPageName, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addProfile = addProfile;
    this.animationView = animationView;
    this.back = back;
    this.dashPlace = dashPlace;
    this.hintBDate = hintBDate;
    this.layButton = layButton;
    this.layoutTopBar = layoutTopBar;
    this.llHeader = llHeader;
    this.materialToolbar = materialToolbar;
    this.mydate = mydate;
    this.place = place;
    this.radioClosest = radioClosest;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioLocation = radioLocation;
    this.radioMale = radioMale;
    this.radioNotSpedify = radioNotSpedify;
    this.radioPrecise = radioPrecise;
    this.time = time;
    this.tvDelete = tvDelete;
    this.tvPageName = tvPageName;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root passed to bind, already narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static ActivityWizardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWizardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout's own root rather than parent; a non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.activity_wizard_new, parent, false);
    // Attaching is done here by hand; with attachToParent true, a null parent makes addView throw
    // NullPointerException, so callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing the exception is thrown
    // while the root may already be inside parent.
    return bind(root);
  }

  /**
   * Checks the 23 required children in the order of the fields; the first absent one stops the
   * search, so a layout lacking several ids reports only the earliest in this order.
   */
  @NonNull
  public static ActivityWizardNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only a normal fall-through reaches the return; every break jumps past it to the
    // resource-name lookup below, so a partly filled binding is never built.
    missingId: {
      id = R.id.add_profile;
      // The result is assigned to the declared type without a check, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      TextView addProfile = ViewBindings.findChildViewById(rootView, id);
      if (addProfile == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dash_place;
      TextView dashPlace = ViewBindings.findChildViewById(rootView, id);
      if (dashPlace == null) {
        break missingId;
      }

      id = R.id.hintBDate;
      TextView hintBDate = ViewBindings.findChildViewById(rootView, id);
      if (hintBDate == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.mydate;
      TextView mydate = ViewBindings.findChildViewById(rootView, id);
      if (mydate == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.radioClosest;
      MaterialRadioButton radioClosest = ViewBindings.findChildViewById(rootView, id);
      if (radioClosest == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      MaterialRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLocation;
      RadioGroup radioLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioLocation == null) {
        break missingId;
      }

      id = R.id.radioMale;
      MaterialRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioNotSpedify;
      MaterialRadioButton radioNotSpedify = ViewBindings.findChildViewById(rootView, id);
      if (radioNotSpedify == null) {
        break missingId;
      }

      id = R.id.radioPrecise;
      MaterialRadioButton radioPrecise = ViewBindings.findChildViewById(rootView, id);
      if (radioPrecise == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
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

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityWizardNewBinding((RelativeLayout) rootView, addProfile, animationView,
          back, dashPlace, hintBDate, layButton, layoutTopBar, llHeader, materialToolbar, mydate,
          place, radioClosest, radioFemale, radioGroup, radioLocation, radioMale, radioNotSpedify,
          radioPrecise, time, tvDelete, tvPageName, txtDes, txtTitle);
    }
    // Example: if every lookup before tvDelete succeeds and tvDelete is absent, id still holds its
    // id, and getResourceName yields the full name of the form package:id/tvDelete for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it, and it propagates out of
    // both inflate overloads as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
