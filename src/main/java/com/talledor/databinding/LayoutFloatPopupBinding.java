/*
 * Gives typed access to the two text views of a popup whose root is a MaterialCardView. inflate
 * produces the card, optionally adds it to the parent, then delegates to bind. bind finds
 * txtAiDemo and then txtAskQuestion by id and throws a NullPointerException naming whichever is
 * absent first.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Viewbinding for layout/layout_float_popup
 *
 */
public final class LayoutFloatPopupBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView txtAiDemo;

  @NonNull
  public final AppCompatTextView txtAskQuestion;

  private LayoutFloatPopupBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView txtAiDemo, @NonNull AppCompatTextView txtAskQuestion) {
    this.rootView = rootView;
    this.txtAiDemo = txtAiDemo;
    this.txtAskQuestion = txtAskQuestion;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the card gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the message after this block reports the view that
    // caused the break. If txtAiDemo is missing, the second lookup never runs.
    missingId: {
      id = R.id.txtAiDemo;
      AppCompatTextView txtAiDemo = ViewBindings.findChildViewById(rootView, id);
      if (txtAiDemo == null) {
        break missingId;
      }

      id = R.id.txtAskQuestion;
      AppCompatTextView txtAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAskQuestion == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new LayoutFloatPopupBinding((MaterialCardView) rootView, txtAiDemo, txtAskQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
