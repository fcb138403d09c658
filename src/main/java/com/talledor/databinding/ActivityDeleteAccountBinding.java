/*
 * Holds typed references to the thirteen views of the activity_delete_account layout beneath its
 * RelativeLayout root. Both inflate overloads inflate that layout without attaching it, optionally
 * add it to a parent, and then defer to bind. bind resolves each view by id in the order the
 * fields are declared and jumps to a single error path at the first absent one. Only a complete
 * set reaches the private constructor. Each lookup is typed to its field's class, which may be an
 * AppCompat widget, an EditText, a ProgressBar or a LinearLayoutCompat.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the argument to bind after that argument is cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Where an id has no underscores, the field keeps its spelling, as with ButtonCancel for
   * R.id.ButtonCancel. Underscored ids become camel case, as with btnDelete for R.id.btn_delete.
   */
  @NonNull
  public final AppCompatTextView ButtonCancel;

  @NonNull
  public final AppCompatTextView ButtonSet;

  @NonNull
  public final TextView btnDelete;

  /**
   * deleteCode is the EditText for R.id.delete_code; this class only locates it and never reads or
   * sets its text.
   */
  @NonNull
  public final EditText deleteCode;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayoutCompat layDeleteConfirmation;

  @NonNull
  public final LinearLayoutCompat layoutButtons;

  /**
   * Located like the other views; this class does not change its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final TextView textViewTitle1;

  @NonNull
  public final TextView textaction1;

  @NonNull
  public final AppCompatTextView textdesc;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance has passed all thirteen lookups in bind; the constructor only
   * stores its arguments.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView ButtonCancel, @NonNull AppCompatTextView ButtonSet,
      @NonNull TextView btnDelete, @NonNull EditText deleteCode, @NonNull LinearLayoutCompat layBottom,
      @NonNull LinearLayoutCompat layDeleteConfirmation, @NonNull LinearLayoutCompat layoutButtons,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textViewTitle,
      @NonNull TextView textViewTitle1, @NonNull TextView textaction1,
      @NonNull AppCompatTextView textdesc, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ButtonCancel = ButtonCancel;
    this.ButtonSet = ButtonSet;
    this.btnDelete = btnDelete;
    this.deleteCode = deleteCode;
    this.layBottom = layBottom;
    this.layDeleteConfirmation = layDeleteConfirmation;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.textViewTitle = textViewTitle;
    this.textViewTitle1 = textViewTitle1;
    this.textaction1 = textaction1;
    this.textdesc = textdesc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root and not the parent; the parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    // A null parent with attachToParent true fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // If ButtonCancel is found but ButtonSet is not, id is R.id.ButtonSet when the block is
      // left, and that name appears in the exception.
      id = R.id.ButtonCancel;
      AppCompatTextView ButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (ButtonCancel == null) {
        break missingId;
      }

      id = R.id.ButtonSet;
      AppCompatTextView ButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (ButtonSet == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.delete_code;
      // A view of another class under delete_code, for example a plain TextView, would fail here
      // with a ClassCastException instead of the NullPointerException below.
      EditText deleteCode = ViewBindings.findChildViewById(rootView, id);
      if (deleteCode == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_delete_confirmation;
      LinearLayoutCompat layDeleteConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteConfirmation == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayoutCompat layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle1;
      TextView textViewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle1 == null) {
        break missingId;
      }

      id = R.id.textaction1;
      TextView textaction1 = ViewBindings.findChildViewById(rootView, id);
      if (textaction1 == null) {
        break missingId;
      }

      id = R.id.textdesc;
      AppCompatTextView textdesc = ViewBindings.findChildViewById(rootView, id);
      if (textdesc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to RelativeLayout here,
      // so a different root type fails even when every child was found.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, ButtonCancel, ButtonSet,
          btnDelete, deleteCode, layBottom, layDeleteConfirmation, layoutButtons, progressBar,
          textViewTitle, textViewTitle1, textaction1, textdesc, tvCancel);
    }
    // Only the first missing id is reported; later ids are never looked up once a break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
