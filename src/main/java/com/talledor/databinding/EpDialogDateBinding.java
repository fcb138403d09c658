/*
 * Gives typed access to the view tree of layout R.layout.ep_dialog_date, whose LinearLayout root
 * holds ten required child views: four TextView views (two of them named ButtonCancel and
 * ButtonSet), two EditText views, a Spinner and three LinearLayout containers. Either inflate
 * overload builds the tree and hands its root to bind, which looks up each child by id and calls
 * the private constructor only when all ten are found; otherwise it throws, naming the first id it
 * could not find.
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

public final class EpDialogDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ButtonCancel and ButtonSet are typed TextView, not Button, so only TextView methods are
   * available without a cast. Their capitalised names match their ids exactly.
   */
  @NonNull
  public final TextView ButtonCancel;

  @NonNull
  public final TextView ButtonSet;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final EditText editTextYear;

  @NonNull
  public final TextView errorTextView;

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
   * Several parameters share a type (four TextView, three LinearLayout and two EditText), so a
   * swapped argument in bind's return would compile and silently bind the wrong view.
   */
  private EpDialogDateBinding(@NonNull LinearLayout rootView, @NonNull TextView ButtonCancel,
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
  public static EpDialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpDialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ep_dialog_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpDialogDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, where capitalised names sort before lowercase ones, so
      // ButtonCancel and ButtonSet come first. A layout lacking both ButtonSet and textView
      // reports ButtonSet.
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
      // A view found under this id that is not an EditText fails the implicit generic cast with
      // ClassCastException, not the missing-view error.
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

      // The root cast needs the layout's root element to be a LinearLayout or subclass; otherwise
      // ClassCastException is thrown after every lookup has passed.
      return new EpDialogDateBinding((LinearLayout) rootView, ButtonCancel, ButtonSet, editTextDate,
          editTextYear, errorTextView, layoutButtons, layoutContent, layoutDateOnly, spinnerMonths,
          textView);
    }
    // Reached only after a break, so a layout lacking any of the ten views never yields a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
