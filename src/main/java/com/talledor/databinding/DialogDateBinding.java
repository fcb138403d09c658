/*
 * Binds the dialog_date layout: a LinearLayout root holding ten required children, namely three
 * nested LinearLayouts, two EditTexts, a Spinner and four TextViews. inflate builds the tree from
 * the resource and passes its root to bind. bind looks the ten ids up one by one, stops at the
 * first that is absent and throws with its resource name. Only when all are found does it call the
 * private constructor. Fields are final and public, so callers read the views directly but cannot
 * replace them.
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

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept under its capitalized name to match the id R.id.ButtonCancel that bind looks up.
   */
  @NonNull
  public final TextView ButtonCancel;

  @NonNull
  public final TextView ButtonSet;

  /**
   * findChildViewById is generic, so a view of another type under this id fails with
   * ClassCastException when bind assigns it, not at lookup.
   */
  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final EditText editTextYear;

  @NonNull
  public final TextView errorTextView;

  /**
   * Containers are bound alongside their children without any check of nesting; each id only has
   * to exist somewhere under the root.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutDateOnly;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final TextView textView;

  /**
   * Several parameters share the TextView or LinearLayout type, so a swapped argument in bind
   * would still compile and bind the wrong view.
   */
  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull TextView ButtonCancel,
      @NonNull TextView ButtonSet, @NonNull EditText editTextDate, @NonNull EditText editTextYear,
      @NonNull TextView errorTextView, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutDateOnly,
      @NonNull Spinner spinnerMonths, @NonNull TextView textView) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.editTextDate = editTextDate;
    this.editTextYear = editTextYear;
    this.errorTextView = errorTextView;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.layoutDateOnly = layoutDateOnly;
    this.spinnerMonths = spinnerMonths;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // First lookup; if only ButtonSet is missing, ButtonCancel passes, id becomes
      // R.id.ButtonSet, and the message names ButtonSet.
      id = R.id.ButtonCancel;
      TextView ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      TextView ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextYear;
      EditText editTextYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextYear == null) {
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

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDateOnly;
      LinearLayout layoutDateOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateOnly == null) {
        break missingId;
      }

      id = R.id.spinnerMonths;
      Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogDateBinding((LinearLayout) rootView, ButtonCancel, ButtonSet, editTextDate,
          editTextYear, errorTextView, layoutButtons, layoutContent, layoutDateOnly, spinnerMonths,
          textView);
    }
    // id holds the failed lookup, since each break follows directly after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
