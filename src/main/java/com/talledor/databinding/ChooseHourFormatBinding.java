/*
 * Gives typed access to the choose_hour_format layout: inflate builds its view tree and passes the
 * root to bind, which looks up the save text view, the two MaterialRadioButtons, the RadioGroup
 * rgTimeFormat and the txtReferalFormat text view in that order. bind can also take a root
 * inflated elsewhere, as long as those five ids are found beneath it and the root is a
 * LinearLayoutCompat.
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

public final class ChooseHourFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final MaterialRadioButton radioTwelveForamt;

  @NonNull
  public final MaterialRadioButton radioTwentyFourForamt;

  @NonNull
  public final RadioGroup rgTimeFormat;

  @NonNull
  public final AppCompatTextView txtReferalFormat;

  /**
   * Private, so every instance comes from bind and every field refers to a view that was found.
   */
  private ChooseHourFormatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull MaterialRadioButton radioTwelveForamt,
      @NonNull MaterialRadioButton radioTwentyFourForamt, @NonNull RadioGroup rgTimeFormat,
      @NonNull AppCompatTextView txtReferalFormat) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.radioTwelveForamt = radioTwelveForamt;
    this.radioTwentyFourForamt = radioTwentyFourForamt;
    this.rgTimeFormat = rgTimeFormat;
    this.txtReferalFormat = txtReferalFormat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseHourFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHourFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only shapes layout params and attaching happens by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_hour_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseHourFormatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.radioTwelveForamt;
      MaterialRadioButton radioTwelveForamt = ViewBindings.findChildViewById(rootView, id);
      if (radioTwelveForamt == null) {
        break missingId;
      }

      id = R.id.radioTwentyFourForamt;
      MaterialRadioButton radioTwentyFourForamt = ViewBindings.findChildViewById(rootView, id);
      if (radioTwentyFourForamt == null) {
        break missingId;
      }

      id = R.id.rgTimeFormat;
      RadioGroup rgTimeFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeFormat == null) {
        break missingId;
      }

      id = R.id.txtReferalFormat;
      AppCompatTextView txtReferalFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtReferalFormat == null) {
        break missingId;
      }

      return new ChooseHourFormatBinding((LinearLayoutCompat) rootView, btnSave,
          radioTwelveForamt, radioTwentyFourForamt, rgTimeFormat, txtReferalFormat);
    }
    // id holds the first lookup that failed, e.g. radioTwentyFourForamt when only it is absent, so
    // the message names that resource and the views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
