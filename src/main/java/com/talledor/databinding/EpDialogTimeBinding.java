/*
 * Binds the views of the ep_dialog_time layout to typed fields: a title, hour and minute edit
 * fields, a noon spinner, an error text, and a button row holding set and cancel texts. Both
 * inflate overloads inflate the layout and pass its root to bind. bind can also be called directly
 * on a root that is already inflated. It finds every required child by id and only then builds the
 * instance through the private constructor. All fields are final and assigned once, so the binding
 * keeps direct references into one view tree for as long as it is held.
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

public final class EpDialogTimeBinding implements ViewBinding {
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

  private EpDialogTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ButtonCancel,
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
  public static EpDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root instead of parent, while a non-null
    // parent still supplies layout params. The addView below attaches the root only when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ep_dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpDialogTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its search, so on a break id holds the first view that was not
    // found. For example, if editTextHours and spinnerNoon were both absent, the block exits at
    // the third check and the message names editTextHours.
    missingId: {
      id = R.id.ButtonCancel;
      // findChildViewById searches the children of rootView, not rootView itself. A null result
      // means no descendant carries this id.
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
      // The generic result is assigned to an EditText. A view of another class with this id
      // therefore throws ClassCastException here instead of breaking out.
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

      // Reached only when all eight lookups succeed. The cast then requires the layout root to be
      // a LinearLayout.
      return new EpDialogTimeBinding((LinearLayout) rootView, ButtonCancel, ButtonSet,
          editTextHours, editTextMinutes, errorTextView, layoutButtons, spinnerNoon, txtTitle);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
