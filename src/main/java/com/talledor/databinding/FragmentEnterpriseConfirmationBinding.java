/*
 * Binds a layout that has a RelativeLayout root and eight required child views of mixed platform,
 * AppCompat, Lottie and page-indicator types. inflate creates the view tree and passes the root to
 * bind. bind resolves each child by id in a fixed order and builds the binding only when all eight
 * are found. Otherwise it throws with the resource name of the first missing id, so callers get
 * either a fully populated binding or an exception, never a partial one.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class FragmentEnterpriseConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView txtPageDes;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * The constructor is private so instances come only from bind, which has already null-checked
   * every argument.
   */
  private FragmentEnterpriseConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull LottieAnimationView lottieAnim,
      @NonNull PageIndicator pageIndicator, @NonNull RelativeLayout rlGetStarted,
      @NonNull RelativeLayout rlRootlayer, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView txtPageDes, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.lottieAnim = lottieAnim;
    this.pageIndicator = pageIndicator;
    this.rlGetStarted = rlGetStarted;
    this.rlRootlayer = rlRootlayer;
    this.tvButton = tvButton;
    this.txtPageDes = txtPageDes;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides what is reported. For example, if both lottieAnim and
    // txtPageTitle are absent, id still holds R.id.lottieAnim when the break happens, so only that
    // id is named.
    missingId: {
      id = R.id.imageBack;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      // The resource id uses the name tv_button, while the field is tvButton.
      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtPageDes;
      AppCompatTextView txtPageDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a RelativeLayout. Any other root type throws
      // ClassCastException, but only after every lookup has succeeded.
      return new FragmentEnterpriseConfirmationBinding((RelativeLayout) rootView, imageBack,
          lottieAnim, pageIndicator, rlGetStarted, rlRootlayer, tvButton, txtPageDes, txtPageTitle);
    }
    // getResourceName converts the id kept from the failed step into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
