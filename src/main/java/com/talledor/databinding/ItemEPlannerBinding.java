/*
 * Binds the item_e_planner layout, a LinearLayout root that holds an image and a title text, to
 * public fields. inflate builds the view tree and forwards its root to bind, which finds both
 * children by ID before calling the private constructor. If either child is absent, binding throws
 * instead of returning a partly filled object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEPlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMoments;

  @NonNull
  public final TextView txtTitleMoments;

  private ItemEPlannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoments,
      @NonNull TextView txtTitleMoments) {
    this.rootView = rootView;
    this.imgMoments = imgMoments;
    this.txtTitleMoments = txtTitleMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_e_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEPlannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then title; id is updated before each, so if the image is found but
    // the title is not, id holds R.id.txt_title_moments and the message names it.
    missingId: {
      id = R.id.img_moments;
      ImageView imgMoments = ViewBindings.findChildViewById(rootView, id);
      if (imgMoments == null) {
        break missingId;
      }

      id = R.id.txt_title_moments;
      TextView txtTitleMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMoments == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemEPlannerBinding((LinearLayout) rootView, imgMoments, txtTitleMoments);
    }
    // The numeric ID is turned into its full resource name so the failure names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
