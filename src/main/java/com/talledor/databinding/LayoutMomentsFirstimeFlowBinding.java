/*
 * Gives typed access to layout_moments_firstime_flow: a Lottie view, three text views and a
 * RelativeLayout under a LinearLayout root. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves the five children by id and either returns a complete binding or
 * throws naming the first absent id. dashboardDayInfo is the root view itself, the same object
 * getRoot() returns.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class LayoutMomentsFirstimeFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that are already resolved, without checks; only bind calls it, after every lookup
   * succeeded.
   */
  private LayoutMomentsFirstimeFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull RelativeLayout layButton,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView tvButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.layButton = layButton;
    this.lottieAnim = lottieAnim;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentsFirstimeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentsFirstimeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated view, not parent, since attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_moments_firstime_flow, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentsFirstimeFlowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The first step casts the root before id is ever assigned. A root that is not a
      // LinearLayout throws ClassCastException here, so the missing-view message can only come
      // after this cast succeeds.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      // lay_button backs layButton and is checked first, so it is the id reported when it and any
      // later child are both missing.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMomentsFirstimeFlowBinding((LinearLayout) rootView, dashboardDayInfo,
          layButton, lottieAnim, tvButton, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
