/*
 * Wraps one inflated row layout and keeps typed references to its two text views, found once so
 * callers need no repeated lookups. Callers either use an inflate overload, both of which end in
 * bind, or call bind directly on a view inflated elsewhere. bind checks every required child in a
 * fixed order and then builds the instance, or it throws an exception that names the first missing
 * id.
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

public final class ItemPlannerDetailListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerDot;

  private ItemPlannerDetailListTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerDot) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerDot = innerDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerDetailListTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerDetailListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; when attachToParent is true the parent must be
    // non-null, or addView fails on null.
    View root = inflater.inflate(R.layout.item_planner_detail_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerDetailListTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerDot;
      TextView innerDot = ViewBindings.findChildViewById(rootView, id);
      if (innerDot == null) {
        break missingId;
      }

      return new ItemPlannerDetailListTextBinding((LinearLayout) rootView, innerCaption, innerDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
