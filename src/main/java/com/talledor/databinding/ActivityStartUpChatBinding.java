/*
 * Binds the activity_start_up_chat layout, whose root must be a LinearLayoutCompat, to typed
 * fields for its Lottie animation, scroll view, chat container, continue container and text views.
 * inflate creates the view tree and forwards its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind checks the eight ids in a fixed order and stops at the first
 * absent one, throwing with its resource name. If all eight are found, it builds the binding
 * through the private constructor.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ActivityStartUpChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgScroll;

  @NonNull
  public final LinearLayout llChatContainer;

  @NonNull
  public final RelativeLayout llContiune;

  /**
   * Typed as ScrollView, so the view under id nested_scroll must be a ScrollView or subclass; a
   * view of another type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView txtDescription;

  private ActivityStartUpChatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgScroll,
      @NonNull LinearLayout llChatContainer, @NonNull RelativeLayout llContiune,
      @NonNull ScrollView nestedScroll, @NonNull TextView tvButton, @NonNull TextView tvSkip,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgScroll = imgScroll;
    this.llChatContainer = llChatContainer;
    this.llContiune = llContiune;
    this.nestedScroll = nestedScroll;
    this.tvButton = tvButton;
    this.tvSkip = tvSkip;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUpChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUpChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given, so inflate returns the new
    // root rather than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_start_up_chat, parent, false);
    // Adding by hand keeps the root as the view passed to bind; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUpChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it holds the id that failed;
      // e.g. if only tvSkip is missing, the six earlier lookups succeed and id still holds
      // R.id.tvSkip at the break.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgScroll;
      ImageView imgScroll = ViewBindings.findChildViewById(rootView, id);
      if (imgScroll == null) {
        break missingId;
      }

      id = R.id.llChatContainer;
      LinearLayout llChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChatContainer == null) {
        break missingId;
      }

      id = R.id.llContiune;
      RelativeLayout llContiune = ViewBindings.findChildViewById(rootView, id);
      if (llContiune == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout root to be a
      // LinearLayoutCompat.
      return new ActivityStartUpChatBinding((LinearLayoutCompat) rootView, animationView, imgScroll,
          llChatContainer, llContiune, nestedScroll, tvButton, tvSkip, txtDescription);
    }
    // getResourceName yields the package-qualified name of the failed id, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
