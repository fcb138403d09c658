/*
 * Binds the dialog_chart_aspect layout: a LinearLayoutCompat root with two AppCompatTextView
 * children under the ids addtocal and reminder. inflate builds the tree and passes it to bind.
 * bind fetches both children in order and throws with the resource name of the first missing one,
 * so a constructed binding always has both fields set.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DialogChartAspectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addtocal;

  @NonNull
  public final AppCompatTextView reminder;

  private DialogChartAspectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addtocal, @NonNull AppCompatTextView reminder) {
    this.rootView = rootView;
    this.addtocal = addtocal;
    this.reminder = reminder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartAspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartAspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only informs the root's layout
    // params, and any attaching is done in the next step.
    View root = inflater.inflate(R.layout.dialog_chart_aspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartAspectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // Checked before reminder, so a tree lacking both reports addtocal.
      id = R.id.addtocal;
      AppCompatTextView addtocal = ViewBindings.findChildViewById(rootView, id);
      if (addtocal == null) {
        break missingId;
      }

      id = R.id.reminder;
      AppCompatTextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; a plain LinearLayout root
      // would throw ClassCastException here.
      return new DialogChartAspectBinding((LinearLayoutCompat) rootView, addtocal, reminder);
    }
    // Reached only through a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
