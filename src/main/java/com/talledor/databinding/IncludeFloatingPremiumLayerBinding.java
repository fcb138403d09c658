/*
 * Binds the include_floating_premium_layer layout, exposing a LinearLayout root with an ImageView,
 * a RelativeLayout and three TextViews as final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to the parent, then hand the root to bind. bind resolves every child
 * by id in declaration order and builds the instance only when all five are present.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class IncludeFloatingPremiumLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDiamond;

  @NonNull
  public final RelativeLayout layoutSampleData;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTryItNow;

  @NonNull
  public final TextView txtPremium;

  private IncludeFloatingPremiumLayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDiamond, @NonNull RelativeLayout layoutSampleData,
      @NonNull TextView tv2, @NonNull TextView tvTryItNow, @NonNull TextView txtPremium) {
    this.rootView = rootView;
    this.imageDiamond = imageDiamond;
    this.layoutSampleData = layoutSampleData;
    this.tv2 = tv2;
    this.tvTryItNow = tvTryItNow;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingPremiumLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingPremiumLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.include_floating_premium_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingPremiumLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest one,
    // imageDiamond first, is reported.
    missingId: {
      id = R.id.imageDiamond;
      ImageView imageDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imageDiamond == null) {
        break missingId;
      }

      id = R.id.layoutSampleData;
      RelativeLayout layoutSampleData = ViewBindings.findChildViewById(rootView, id);
      if (layoutSampleData == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvTryItNow;
      TextView tvTryItNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryItNow == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields; the root must be a
      // LinearLayout or the cast throws.
      return new IncludeFloatingPremiumLayerBinding((LinearLayout) rootView, imageDiamond,
          layoutSampleData, tv2, tvTryItNow, txtPremium);
    }
    // getResourceName turns the int id into its package:type/name form for the exception text, so
    // a missing tvTryItNow is reported by its id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
