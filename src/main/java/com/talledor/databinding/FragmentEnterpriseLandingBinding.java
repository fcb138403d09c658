/*
 * Binds the views of the fragment_enterprise_landing layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up thirteen child views by ID
 * in a fixed order and constructs the binding only when every one was found, so all fields are
 * non-null. The first lookup that finds nothing ends bind with a NullPointerException naming that
 * view's resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class FragmentEnterpriseLandingBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout llEmptyLayer;

  /**
   * Declared as LinearLayoutCompat rather than LinearLayout, so the view at this ID must be of a
   * compatible class or bind fails on assignment.
   */
  @NonNull
  public final LinearLayoutCompat llGetStart;

  /**
   * A view type from the Lottie library, so that library must be on the classpath for this class
   * to load.
   */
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
   * Private so instances come only from bind after all lookups succeed. Argument order must line
   * up with the call in bind, because several parameters share a type and a swap would compile
   * unnoticed.
   */
  private FragmentEnterpriseLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayout llEmptyLayer, @NonNull LinearLayoutCompat llGetStart,
      @NonNull LottieAnimationView lottieAnim, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlGetStarted, @NonNull ImageView rlTobBackground,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTogetherButton, @NonNull AppCompatTextView txtBetaLink,
      @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layConnectionError = layConnectionError;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() in a container.
   */
  @NonNull
  public static FragmentEnterpriseLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always gets the layout root,
   * while parent still shapes the root's layout params.
   */
  @NonNull
  public static FragmentEnterpriseLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise_landing, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree containing these IDs. A view found with an incompatible class fails
   * with ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public static FragmentEnterpriseLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the absent view.
    // Example: if txtBetaLink is missing, the first eleven lookups succeed, the twelfth breaks
    // with id equal to R.id.txtBetaLink, and txtSectionTitle is never looked up.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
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

      // Reached only when all thirteen views were found; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentEnterpriseLandingBinding((RelativeLayout) rootView, imageBack,
          layConnectionError, llEmptyLayer, llGetStart, lottieAnim, progress, rlGetStarted,
          rlTobBackground, tvDes, tvTitle, tvTogetherButton, txtBetaLink, txtSectionTitle);
    }
    // Converts the failed int ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
