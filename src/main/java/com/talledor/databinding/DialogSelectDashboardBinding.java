/*
 * Gives typed access to the root of the dialog_select_dashboard layout, two Material radio buttons
 * and a text view. The inflate overloads build the tree and delegate to bind. bind finds each
 * child by id and throws if any is absent, so a returned binding always holds all three views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class DialogSelectDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton rdoDefault;

  @NonNull
  public final MaterialRadioButton rdoNew;

  @NonNull
  public final TextView tvSave;

  private DialogSelectDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton rdoDefault, @NonNull MaterialRadioButton rdoNew,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.rdoDefault = rdoDefault;
    this.rdoNew = rdoNew;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done explicitly, so it happens only when
    // attachToParent is true. That path needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_select_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDashboardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the first missing id for the error
    // below. If rdo_new is absent, rdo_default has already been found and tvSave is never looked
    // up.
    missingId: {
      id = R.id.rdo_default;
      MaterialRadioButton rdoDefault = ViewBindings.findChildViewById(rootView, id);
      if (rdoDefault == null) {
        break missingId;
      }

      id = R.id.rdo_new;
      MaterialRadioButton rdoNew = ViewBindings.findChildViewById(rootView, id);
      if (rdoNew == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new DialogSelectDashboardBinding((LinearLayout) rootView, rdoDefault, rdoNew, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
