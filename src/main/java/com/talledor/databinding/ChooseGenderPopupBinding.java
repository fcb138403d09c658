/*
 * Gives typed access to the choose_gender_popup layout: inflate creates the view tree and hands
 * its root to bind, which finds the save text view, both radio buttons, the RadioGroup rgGender
 * and the name text view, then keeps them with the root. Callers may also call bind on a root they
 * inflated themselves; either way an instance is returned only when all five views exist.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ChooseGenderPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final MaterialRadioButton radioFemale;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private: instances come only from bind, after all five lookups succeeded.
   */
  private ChooseGenderPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull MaterialRadioButton radioFemale,
      @NonNull MaterialRadioButton radioMale, @NonNull RadioGroup rgGender,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.rgGender = rgGender;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseGenderPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseGenderPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent, when given, only supplies layout params, and
    // the addView below runs only for attachToParent true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_gender_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseGenderPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      MaterialRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      MaterialRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; a root of another type fails
      // here with ClassCastException even after all lookups passed.
      return new ChooseGenderPopupBinding((LinearLayoutCompat) rootView, btnSave, radioFemale,
          radioMale, rgGender, tvName);
    }
    // Reached by a break with id set to the first view not found: with radioMale missing, the
    // message names radioMale's resource, and rgGender and tvName are never searched;
    // getResourceName turns the int id into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
