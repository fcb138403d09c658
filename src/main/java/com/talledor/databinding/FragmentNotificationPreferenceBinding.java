/*
 * Binds the six child views of fragment_notification_preference to typed final fields: a Lottie
 * animation view, a content container, a button row and three text views. inflate produces the
 * view tree and forwards the root to bind. bind finds each id in a fixed order and builds the
 * object only if all six exist; otherwise it throws a NullPointerException naming the first
 * missing id.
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

/**
 * An instance can be obtained only from bind, directly or through inflate, because the constructor
 * is private.
 */
public final class FragmentNotificationPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llButtion;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView txtDismiss;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView txtTurnItOn;

  /**
   * Assigns each reference exactly once. Three parameters share the AppCompatTextView type, so
   * their order must match the call in bind.
   */
  private FragmentNotificationPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llButtion, @NonNull LottieAnimationView lottieAnim,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView txtDismiss,
      @NonNull AppCompatTextView txtHeader, @NonNull AppCompatTextView txtTurnItOn) {
    this.rootView = rootView;
    this.llButtion = llButtion;
    this.lottieAnim = lottieAnim;
    this.rlContent = rlContent;
    this.txtDismiss = txtDismiss;
    this.txtHeader = txtHeader;
    this.txtTurnItOn = txtTurnItOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves the failing id behind. If llButtion and
    // lottieAnim exist but rlContent does not, id is R.id.rlContent when the block exits.
    missingId: {
      id = R.id.llButtion;
      LinearLayoutCompat llButtion = ViewBindings.findChildViewById(rootView, id);
      if (llButtion == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // rlContent is a RelativeLayout found by searching below the root, unlike the root itself,
      // which is taken from the argument.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txtDismiss;
      AppCompatTextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtTurnItOn;
      AppCompatTextView txtTurnItOn = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnItOn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FragmentNotificationPreferenceBinding((RelativeLayout) rootView, llButtion,
          lottieAnim, rlContent, txtDismiss, txtHeader, txtTurnItOn);
    }
    // Runs only after a break, and names the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
