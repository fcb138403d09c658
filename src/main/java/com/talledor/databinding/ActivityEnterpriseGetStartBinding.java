/*
 * Holds typed references to fifteen child views of the activity_enterprise_get_start layout plus
 * its RelativeLayout root; one child is a LottieAnimationView from the Lottie library. Both
 * inflate methods end in bind, which finds each child by id in the order of the fields and only
 * then runs the private constructor, so a returned binding has no null fields. A missing child
 * stops bind with a NullPointerException naming that child's id. A root that is not a
 * RelativeLayout fails the cast at the end.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class ActivityEnterpriseGetStartBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imgEpTop;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTogetherButton;

  @NonNull
  public final AppCompatTextView txtBetaLink;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  /**
   * Called only from bind once all fifteen lookups have passed, so each stored reference is
   * non-null.
   */
  private ActivityEnterpriseGetStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull AppCompatImageView imgEpTop,
      @NonNull LinearLayout layConnectionError, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayout llEmptyLayer, @NonNull LinearLayoutCompat llGetStart,
      @NonNull LottieAnimationView lottieAnim, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlGetStarted, @NonNull ImageView rlTobBackground,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTogetherButton, @NonNull AppCompatTextView txtBetaLink,
      @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imgEpTop = imgEpTop;
    this.layConnectionError = layConnectionError;
    this.llContainer = llContainer;
    this.llEmptyLayer = llEmptyLayer;
    this.llGetStart = llGetStart;
    this.lottieAnim = lottieAnim;
    this.progress = progress;
    this.rlGetStarted = rlGetStarted;
    this.rlTobBackground = rlTobBackground;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvTogetherButton = tvTogetherButton;
    this.txtBetaLink = txtBetaLink;
    this.txtSectionTitle = txtSectionTitle;
  }

  /**
   * Returns the same root instance that bind received, typed as a RelativeLayout through the
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: null parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityEnterpriseGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * after inflation.
   */
  @NonNull
  public static ActivityEnterpriseGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root itself,
    // which bind needs; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_enterprise_get_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed sequence, and only the first absent one is reported.
   */
  @NonNull
  public static ActivityEnterpriseGetStartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgEpTop;
      AppCompatImageView imgEpTop = ViewBindings.findChildViewById(rootView, id);
      if (imgEpTop == null) {
        break missingId;
      }

      // The id uses underscores while the local and field use camel case, so a text search for one
      // name will not find the other; tv_together_button below is the same.
      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view of another class under this id would
      // throw ClassCastException on assignment instead of breaking out.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_together_button;
      AppCompatTextView tvTogetherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherButton == null) {
        break missingId;
      }

      id = R.id.txtBetaLink;
      AppCompatTextView txtBetaLink = ViewBindings.findChildViewById(rootView, id);
      if (txtBetaLink == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for; every other argument has passed its null check
      // above.
      return new ActivityEnterpriseGetStartBinding((RelativeLayout) rootView, imageBack, imgEpTop,
          layConnectionError, llContainer, llEmptyLayer, llGetStart, lottieAnim, progress,
          rlGetStarted, rlTobBackground, tvDes, tvTitle, tvTogetherButton, txtBetaLink,
          txtSectionTitle);
    }
    // If, say, tvDes is absent, id still holds R.id.tvDes from its assignment, so getResourceName
    // yields that entry and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
