/*
 * Wraps the activity_planets_on_fingers layout in an object whose root is a LinearLayoutCompat. It
 * has 22 public fields: twelve text views named after zodiac signs, several containers and text
 * views, and one nested binding for an included profile-picker layout. inflate builds the tree and
 * calls bind. bind looks up each id in field order. The included view is found as a plain View and
 * handed to LayoutProfilePickerBinding.bind straight away, before the remaining lookups. A missing
 * id throws a NullPointerException naming that id. Otherwise the private constructor receives
 * every result, so a finished instance holds no null field.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityPlanetsOnFingersBinding implements ViewBinding {
  /**
   * The root of the tree. bind casts the view it receives to LinearLayoutCompat to fill this, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollArea;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * Holds a binding object, not a view. Views inside the included layout are reached through this
   * field's own members rather than through fields of this class.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutFingerContainer;

  @NonNull
  public final RelativeLayout llHeading;

  @NonNull
  public final AppCompatTextView tvAquarius;

  @NonNull
  public final AppCompatTextView tvAries;

  @NonNull
  public final AppCompatTextView tvCancer;

  @NonNull
  public final AppCompatTextView tvCapricorn;

  @NonNull
  public final AppCompatTextView tvGemini;

  /**
   * Filled from R.id.tv_how_to_use_detail. The next field likewise comes from
   * R.id.tv_how_to_use_this, an id written differently from the field name.
   */
  @NonNull
  public final AppCompatTextView tvHowToUseDetail;

  @NonNull
  public final AppCompatTextView tvHowToUseThis;

  @NonNull
  public final AppCompatTextView tvLeo;

  @NonNull
  public final AppCompatTextView tvLibra;

  @NonNull
  public final AppCompatTextView tvPisces;

  @NonNull
  public final AppCompatTextView tvSagittarius;

  @NonNull
  public final AppCompatTextView tvScorpio;

  @NonNull
  public final AppCompatTextView tvTaurus;

  @NonNull
  public final AppCompatTextView tvVirgo;

  /**
   * The only text field declared as a plain TextView. All the others are AppCompatTextView.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * The constructor takes the root plus 22 values in the same order as the fields. bind, the only
   * caller, passes the nested binding in the includeProfile position rather than the raw included
   * view.
   */
  private ActivityPlanetsOnFingersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horizontalScrollArea, @NonNull AppCompatImageView imageBack,
      @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull LinearLayoutCompat layoutContainer,
      @NonNull LinearLayoutCompat layoutFingerContainer, @NonNull RelativeLayout llHeading,
      @NonNull AppCompatTextView tvAquarius, @NonNull AppCompatTextView tvAries,
      @NonNull AppCompatTextView tvCancer, @NonNull AppCompatTextView tvCapricorn,
      @NonNull AppCompatTextView tvGemini, @NonNull AppCompatTextView tvHowToUseDetail,
      @NonNull AppCompatTextView tvHowToUseThis, @NonNull AppCompatTextView tvLeo,
      @NonNull AppCompatTextView tvLibra, @NonNull AppCompatTextView tvPisces,
      @NonNull AppCompatTextView tvSagittarius, @NonNull AppCompatTextView tvScorpio,
      @NonNull AppCompatTextView tvTaurus, @NonNull AppCompatTextView tvVirgo,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.horizontalScrollArea = horizontalScrollArea;
    this.imageBack = imageBack;
    this.includeProfile = includeProfile;
    this.layoutContainer = layoutContainer;
    this.layoutFingerContainer = layoutFingerContainer;
    this.llHeading = llHeading;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvGemini = tvGemini;
    this.tvHowToUseDetail = tvHowToUseDetail;
    this.tvHowToUseThis = tvHowToUseThis;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvVirgo = tvVirgo;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanetsOnFingersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanetsOnFingersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The attach, if asked for, happens in the addView
    // below.
    View root = inflater.inflate(R.layout.activity_planets_on_fingers, parent, false);
    // With attachToParent true, a null parent fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanetsOnFingersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, so the id named in the exception is the first one in that order
    // that is missing.
    missingId: {
      id = R.id.horizontalScrollArea;
      // findChildViewById is generic and the result is assigned to a typed local. If the view
      // under an id has an incompatible class, the assignment throws ClassCastException rather
      // than taking the null branch.
      HorizontalScrollView horizontalScrollArea = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollArea == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Typed as View, because only its id is checked here. What it must contain is left to
      // LayoutProfilePickerBinding.bind.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Runs before the lookups that follow. The nested binding is built even if a later id turns
      // out to be missing, and any exception it throws leaves this bind before those lookups.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layoutContainer;
      LinearLayoutCompat layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutFingerContainer;
      LinearLayoutCompat layoutFingerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFingerContainer == null) {
        break missingId;
      }

      id = R.id.llHeading;
      RelativeLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.tvAquarius;
      AppCompatTextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tvAries;
      // Example: every id through tvAquarius is found but tvAries is absent. id equals
      // R.id.tvAries when the break runs, so the message names tvAries and the later sign lookups
      // are skipped.
      AppCompatTextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      AppCompatTextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCapricorn;
      AppCompatTextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      AppCompatTextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      // Underscored id. The matching local and field are tvHowToUseDetail.
      id = R.id.tv_how_to_use_detail;
      AppCompatTextView tvHowToUseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseDetail == null) {
        break missingId;
      }

      id = R.id.tv_how_to_use_this;
      AppCompatTextView tvHowToUseThis = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseThis == null) {
        break missingId;
      }

      id = R.id.tvLeo;
      AppCompatTextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tvLibra;
      AppCompatTextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tvPisces;
      AppCompatTextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tvSagittarius;
      AppCompatTextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tvScorpio;
      AppCompatTextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tvTaurus;
      AppCompatTextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tvVirgo;
      AppCompatTextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      // Declared as a plain TextView, to match the txtDescription field type.
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // Every local here is non-null. The cast needs rootView to be a LinearLayoutCompat, or it
      // throws ClassCastException.
      return new ActivityPlanetsOnFingersBinding((LinearLayoutCompat) rootView,
          horizontalScrollArea, imageBack, binding_includeProfile, layoutContainer,
          layoutFingerContainer, llHeading, tvAquarius, tvAries, tvCancer, tvCapricorn, tvGemini,
          tvHowToUseDetail, tvHowToUseThis, tvLeo, tvLibra, tvPisces, tvSagittarius, tvScorpio,
          tvTaurus, tvVirgo, txtDescription, txtProfileName);
    }
    // id holds the id whose lookup failed. getResourceName expands it to the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
