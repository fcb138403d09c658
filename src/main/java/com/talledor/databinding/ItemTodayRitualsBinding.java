/*
 * Binds the item_today_rituals layout to typed final fields. The layout is a LinearLayoutCompat
 * root with a Lottie animation, a Material card, a background image and three text views beneath
 * it. inflate builds the layout and forwards its root to bind, and bind can also wrap a root
 * inflated elsewhere. bind looks each child up in order and creates the binding only if all are
 * found; otherwise it throws naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTodayRitualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgSectionBg;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView txtStratNow;

  @NonNull
  public final AppCompatTextView txtSubText;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so the fields need no null
   * checks.
   */
  private ItemTodayRitualsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView imgSectionBg, @NonNull LinearLayoutCompat layMain,
      @NonNull AppCompatTextView txtStratNow, @NonNull AppCompatTextView txtSubText,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView = cardView;
    this.imgSectionBg = imgSectionBg;
    this.layMain = layMain;
    this.txtStratNow = txtStratNow;
    this.txtSubText = txtSubText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRitualsBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The generic lookup casts to the declared type on assignment. A view of a different class
      // under animation_view fails with a ClassCastException, not a null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgSectionBg;
      AppCompatImageView imgSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSectionBg == null) {
        break missingId;
      }

      // layMain is the root itself, cast rather than looked up, and is passed to the constructor
      // twice, as root and as layMain. It sits between lookups but changes no id.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.txtStratNow;
      AppCompatTextView txtStratNow = ViewBindings.findChildViewById(rootView, id);
      if (txtStratNow == null) {
        break missingId;
      }

      id = R.id.txtSubText;
      AppCompatTextView txtSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTodayRitualsBinding((LinearLayoutCompat) rootView, animationView, cardView,
          imgSectionBg, layMain, txtStratNow, txtSubText, txtTitle);
    }
    // id still holds the lookup that failed, so a layout lacking txtSubText reports that id and
    // txtTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
