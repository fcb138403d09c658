/*
 * Holds typed references to the aq_feedback_sheet layout: a LinearLayout root with an
 * AppCompatEditText and two TextViews. inflate builds the view tree and hands its root to bind,
 * which finds the three children by ID and constructs the binding only if none is missing, so each
 * field is non-null once created.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class AqFeedbackSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txtTitle;

  private AqFeedbackSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull TextView ok, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.ok = ok;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqFeedbackSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root instead of the parent; when
    // attachToParent is true, the root is added afterwards, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.aq_feedback_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqFeedbackSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run edtMessage, ok, txtTitle; if both ok and txtTitle are absent, id is still
      // R.id.ok when the block breaks, so only ok is reported.
      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children are found; a root of
      // another type throws ClassCastException.
      return new AqFeedbackSheetBinding((LinearLayout) rootView, edtMessage, ok, txtTitle);
    }
    // id holds the last ID tried, and getResourceName turns it into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
