/*
 * Binds a row with a RelativeLayout root: two image views and a title are found by id, and the
 * root itself is exposed again as llTopLayer. inflate creates the tree and passes it to bind,
 * which constructs the binding once all three lookups succeed and otherwise throws naming the
 * first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlannerTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgSubs;

  @NonNull
  public final RelativeLayout llTopLayer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemPlannerTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgSubs,
      @NonNull RelativeLayout llTopLayer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgSubs = imgSubs;
    this.llTopLayer = llTopLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; with attachToParent true a null parent fails at
    // addView, and bind still runs after the attachment.
    View root = inflater.inflate(R.layout.item_planner_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerTimelineBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSubs;
      AppCompatImageView imgSubs = ViewBindings.findChildViewById(rootView, id);
      if (imgSubs == null) {
        break missingId;
      }

      // The root alias needs no lookup, so id still holds R.id.imgSubs here; the txtTitle
      // assignment below resets it before its own check.
      RelativeLayout llTopLayer = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemPlannerTimelineBinding((RelativeLayout) rootView, imgArrow, imgSubs,
          llTopLayer, txtTitle);
    }
    // Only the first missing view is named: with imgArrow absent, the message ends in a name of
    // the form package:id/imgArrow even if txtTitle is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
