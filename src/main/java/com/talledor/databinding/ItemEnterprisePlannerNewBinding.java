/*
 * Gives typed access to the item_enterprise_planner_new layout: a next-arrow image, a planner
 * image, a description, a title and a divider under a LinearLayoutCompat root. Both inflate
 * overloads build the tree and pass it to bind. bind resolves the five required children and calls
 * the private constructor. If any is absent, bind throws an exception naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterprisePlannerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final AppCompatImageView imgPlanner;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * This is typed as a plain View, so any widget with the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemEnterprisePlannerNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageCalNext, @NonNull AppCompatImageView imgPlanner,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.imgPlanner = imgPlanner;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisePlannerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisePlannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; the optional manual attach below throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_enterprise_planner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisePlannerNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Children are looked up in field order, and the first missing one names the exception. For
    // example, if txtDesc is absent, imageCalNext and img_planner have been found and the message
    // names txtDesc.
    missingId: {
      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.img_planner;
      AppCompatImageView imgPlanner = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanner == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast of the root is unchecked and throws ClassCastException for a root that is not a
      // LinearLayoutCompat.
      return new ItemEnterprisePlannerNewBinding((LinearLayoutCompat) rootView, imageCalNext,
          imgPlanner, txtDesc, txtTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
