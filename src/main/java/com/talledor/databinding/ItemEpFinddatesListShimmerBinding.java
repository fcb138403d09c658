/*
 * Wraps an inflated item_ep_finddates_list_shimmer tree with a LinearLayoutCompat root and exposes
 * four of its descendants: an image, a Lottie animation view, a RelativeLayout and a text view.
 * Both inflate overloads inflate the layout and pass it to bind. bind finds the four views in
 * order and throws NullPointerException naming the first one it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * Built only by bind through the private constructor, so each public field is set once to a view
 * that was found.
 */
public final class ItemEpFinddatesListShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemEpFinddatesListShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrow, @NonNull LottieAnimationView lottieAnim,
      @NonNull RelativeLayout rlTopLayer, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.lottieAnim = lottieAnim;
    this.rlTopLayer = rlTopLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpFinddatesListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpFinddatesListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is what gets returned. When attachToParent is true, the
    // root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_ep_finddates_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpFinddatesListShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this block through a break is the only route to the throw. A complete set of
    // views returns from inside the block.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemEpFinddatesListShimmerBinding((LinearLayoutCompat) rootView, arrow,
          lottieAnim, rlTopLayer, txtTitle);
    }
    // id still holds the last lookup attempted, for example R.id.rlTopLayer when arrow and
    // lottieAnim were found but rlTopLayer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
