/*
 * Wraps the fragment_astro_hacks layout, a RelativeLayout root holding a blur container, a Lottie
 * animation view and two text views. bind takes the root itself as flTransform without a lookup,
 * then resolves the four children in order. It builds the holder only when every one is present;
 * otherwise it throws with the first missing id. inflate feeds a freshly inflated root into bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class FragmentAstroHacksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so code changing flTransform changes the whole screen's root.
   */
  @NonNull
  public final RelativeLayout flTransform;

  @NonNull
  public final RelativeLayout llBlurContainer;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtNext;

  private FragmentAstroHacksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flTransform, @NonNull RelativeLayout llBlurContainer,
      @NonNull LottieAnimationView lottieAnim, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtNext) {
    this.rootView = rootView;
    this.flTransform = flTransform;
    this.llBlurContainer = llBlurContainer;
    this.lottieAnim = lottieAnim;
    this.txtDes = txtDes;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstroHacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstroHacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards. The parent, when present, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_astro_hacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstroHacksBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root of the wrong type throws
    // ClassCastException before any id is checked.
    RelativeLayout flTransform = (RelativeLayout) rootView;

    int id;
    // If llBlurContainer and lottieAnim exist but txtDes does not, id is R.id.txtDes when the
    // block is left, and the message reports that name. txtNext is then never checked.
    missingId: {
      id = R.id.llBlurContainer;
      RelativeLayout llBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBlurContainer == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtNext;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root view, matching the constructor's
      // parameter order.
      return new FragmentAstroHacksBinding((RelativeLayout) rootView, flTransform, llBlurContainer,
          lottieAnim, txtDes, txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
