/*
 * Binds the get-started carousel page layout, exposing its animation view, title and description
 * texts, and blur container. The root layout doubles as the flTransform field, so bind searches
 * for only four children. It looks them up in order and throws naming the first one missing.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemGetstartCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot and flTransform return one view; changes made through
   * either affect the other.
   */
  @NonNull
  public final RelativeLayout flTransform;

  @NonNull
  public final LinearLayoutCompat llBlurContainer;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemGetstartCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flTransform, @NonNull LinearLayoutCompat llBlurContainer,
      @NonNull LottieAnimationView lottieAnim, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.flTransform = flTransform;
    this.llBlurContainer = llBlurContainer;
    this.lottieAnim = lottieAnim;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetstartCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetstartCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; addView below handles attaching, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.item_getstart_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetstartCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Inside the block, the root cast runs before any lookup, so a root that is not a
    // RelativeLayout fails with ClassCastException instead of the missing-ID exception.
    missingId: {
      // The root view itself serves as flTransform.
      RelativeLayout flTransform = (RelativeLayout) rootView;

      // id is first assigned here, after the cast, since flTransform needs no lookup; a break from
      // any later check therefore leaves id set to a searched child.
      id = R.id.llBlurContainer;
      LinearLayoutCompat llBlurContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and flTransform are passed as the same object; if the root were not a
      // RelativeLayout, the earlier cast would already have thrown.
      return new ItemGetstartCarouselBinding((RelativeLayout) rootView, flTransform,
          llBlurContainer, lottieAnim, txtDes, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
