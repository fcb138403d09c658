/*
 * Gives typed access to the dialog_time layout's root and eight children: two text views named as
 * buttons, two text fields, an error text view, a nested LinearLayout, a Spinner and a title text
 * view. The inflate overloads build the view tree and pass it to bind. bind resolves each child in
 * declaration order and throws on the first one it cannot find. The private constructor is reached
 * only through bind, so no binding exists with a missing view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ButtonCancel;

  @NonNull
  public final TextView ButtonSet;

  @NonNull
  public final EditText editTextHours;

  @NonNull
  public final EditText editTextMinutes;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final Spinner spinnerNoon;

  @NonNull
  public final TextView txtTitle;

  private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ButtonCancel,
      @NonNull TextView ButtonSet, @NonNull EditText editTextHours,
      @NonNull EditText editTextMinutes, @NonNull TextView errorTextView,
      @NonNull LinearLayout layoutButtons, @NonNull Spinner spinnerNoon,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.editTextHours = editTextHours;
    this.editTextMinutes = editTextMinutes;
    this.errorTextView = errorTextView;
    this.layoutButtons = layoutButtons;
    this.spinnerNoon = spinnerNoon;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the root, and addView does that below only when
    // attachToParent is true. A null parent on that path throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when the block is left early it still names the
    // view that failed. For example, if editTextHours and spinnerNoon are both absent, the block
    // exits at the third lookup with id equal to R.id.editTextHours. spinnerNoon is then never
    // searched, so the message reports only the first gap.
    missingId: {
      id = R.id.ButtonCancel;
      // findChildViewById infers its return type from this variable, so a view with this id but of
      // another class throws ClassCastException here instead of returning null.
      TextView ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      TextView ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.editTextHours;
      EditText editTextHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextHours == null) {
        break missingId;
      }

      id = R.id.editTextMinutes;
      EditText editTextMinutes = ViewBindings.findChildViewById(rootView, id);
      if (editTextMinutes == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.spinnerNoon;
      Spinner spinnerNoon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoon == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is reached only after all eight lookups succeed, so a missing child is
      // always reported before a root of the wrong type.
      return new DialogTimeBinding((LinearLayout) rootView, ButtonCancel, ButtonSet, editTextHours,
          editTextMinutes, errorTextView, layoutButtons, spinnerNoon, txtTitle);
    }
    // getResourceName maps the id to its full resource name, which makes the message point at the
    // layout entry to correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
