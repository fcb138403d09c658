/*
 * Gives typed access to the fragment_transform_life layout: two LinearLayoutCompat containers, a
 * Lottie animation and three text views under a RelativeLayout root. inflate creates the tree and
 * passes it to bind. bind takes flTransform from the root itself, then looks up the other six
 * children by id, and returns an instance only when every one is found. rootView and flTransform
 * therefore refer to the same RelativeLayout, so a change made through either one affects a single
 * view.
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

public final class FragmentTransformLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a child search.
   */
  @NonNull
  public final RelativeLayout flTransform;

  @NonNull
  public final LinearLayoutCompat llBlurContainer;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtTitle;

  private FragmentTransformLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flTransform, @NonNull LinearLayoutCompat llBlurContainer,
      @NonNull LinearLayoutCompat llContent, @NonNull LottieAnimationView lottieAnim,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtNext,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.flTransform = flTransform;
    this.llBlurContainer = llBlurContainer;
    this.llContent = llContent;
    this.lottieAnim = lottieAnim;
    this.txtDes = txtDes;
    this.txtNext = txtNext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransformLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransformLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. attachToParent true then requires a
    // non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.fragment_transform_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransformLifeBinding bind(@NonNull View rootView) {
    // The root view itself is flTransform.
    RelativeLayout flTransform = (RelativeLayout) rootView;

    // Leaves the block at the first required child view that is missing.
    int id;
    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when children are also missing. Example: if txtNext is absent,
    // llBlurContainer through txtDes are found and the break fires with id = R.id.txtNext.
    // txtTitle is not searched, and the exception names txtNext.
    missingId: {
      id = R.id.llBlurContainer;
      LinearLayoutCompat llBlurContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBlurContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flTransform, so both fields hold
      // the same object.
      return new FragmentTransformLifeBinding((RelativeLayout) rootView, flTransform,
          llBlurContainer, llContent, lottieAnim, txtDes, txtNext, txtTitle);
    }
    // The id that triggered the break is turned into its package:type/entry name for the message;
    // the root never appears here because it is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
