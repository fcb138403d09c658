/*
 * Gives typed access to the views of layout_nakshatra_inner_row_item: a RelativeLayout, an image,
 * a LinearLayout and seven text views under a RelativeLayout root. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up ten children in a fixed order and either
 * returns a complete binding or throws naming the first absent id. rlRootLayout is the root view
 * itself, so it equals getRoot().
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

public final class LayoutNakshatraInnerRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id as a child, so it is a separate view from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout flImageLayer;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout llUpcomingLayer;

  /**
   * Filled by casting the root in bind, with no lookup and so no missing check.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView txtAtSunrise1;

  @NonNull
  public final TextView txtAtSunrise2;

  @NonNull
  public final TextView txtDivider1;

  @NonNull
  public final TextView txtTimings1;

  @NonNull
  public final TextView txtTimings2;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Accepts resolved views without checks; bind calls it only once all ten lookups have succeeded.
   */
  private LayoutNakshatraInnerRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flImageLayer, @NonNull ImageView imgDot,
      @NonNull LinearLayout llUpcomingLayer, @NonNull RelativeLayout rlRootLayout,
      @NonNull TextView txtAtSunrise1, @NonNull TextView txtAtSunrise2,
      @NonNull TextView txtDivider1, @NonNull TextView txtTimings1, @NonNull TextView txtTimings2,
      @NonNull TextView txtTitle1, @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.flImageLayer = flImageLayer;
    this.imgDot = imgDot;
    this.llUpcomingLayer = llUpcomingLayer;
    this.rlRootLayout = rlRootLayout;
    this.txtAtSunrise1 = txtAtSunrise1;
    this.txtAtSunrise2 = txtAtSunrise2;
    this.txtDivider1 = txtDivider1;
    this.txtTimings1 = txtTimings1;
    this.txtTimings2 = txtTimings2;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNakshatraInnerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNakshatraInnerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than parent, which bind
    // requires. The attach step follows separately.
    View root = inflater.inflate(R.layout.layout_nakshatra_inner_row_item, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNakshatraInnerRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.flImageLayer;
      RelativeLayout flImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (flImageLayer == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.llUpcomingLayer;
      LinearLayout llUpcomingLayer = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingLayer == null) {
        break missingId;
      }

      // No lookup here: the root is cast instead. A root that is not a RelativeLayout throws
      // ClassCastException before txtAtSunrise1 and the later ids are checked.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.txtAtSunrise1;
      TextView txtAtSunrise1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAtSunrise1 == null) {
        break missingId;
      }

      id = R.id.txtAtSunrise2;
      TextView txtAtSunrise2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAtSunrise2 == null) {
        break missingId;
      }

      id = R.id.txtDivider1;
      TextView txtDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider1 == null) {
        break missingId;
      }

      id = R.id.txtTimings1;
      TextView txtTimings1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimings1 == null) {
        break missingId;
      }

      id = R.id.txtTimings2;
      TextView txtTimings2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimings2 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // The tenth and last lookup; passing it means every required child exists.
      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // rootView and rlRootLayout receive the same root object through separate casts.
      return new LayoutNakshatraInnerRowItemBinding((RelativeLayout) rootView, flImageLayer, imgDot,
          llUpcomingLayer, rlRootLayout, txtAtSunrise1, txtAtSunrise2, txtDivider1, txtTimings1,
          txtTimings2, txtTitle1, txtTitle2);
    }
    // For instance, if imgDot and txtTitle2 are both missing, the break after imgDot fires first.
    // id then holds the value for imgDot, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
