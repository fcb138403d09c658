/*
 * Wraps the fragment_birth_chart layout, whose RelativeLayout root holds a blur container, a
 * Lottie animation view and two text views. inflate loads the layout detached, adds it to the
 * parent when asked, and delegates to bind. bind reuses the root as flTransform, checks four child
 * ids in order, and either returns the filled holder or throws naming the first absent id.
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

public final class FragmentBirthChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind stores the root view here, so it equals getRoot().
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

  private FragmentBirthChartBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBirthChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the parent, if any, contributes only layout
    // params. A true flag with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.fragment_birth_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthChartBinding bind(@NonNull View rootView) {
    // Resolved outside the labeled block because it cannot be missing. A root that is not a
    // RelativeLayout throws ClassCastException here.
    RelativeLayout flTransform = (RelativeLayout) rootView;

    int id;
    // Leaving the block keeps the id of the lookup that failed. For example, all found except
    // txtNext gives a message naming txtNext.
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

      return new FragmentBirthChartBinding((RelativeLayout) rootView, flTransform, llBlurContainer,
          lottieAnim, txtDes, txtNext);
    }
    // The id is converted to its package:type/entry resource name, and the failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
