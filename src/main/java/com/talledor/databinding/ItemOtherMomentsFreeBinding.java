/*
 * Binds the item_other_moments_free layout. inflate builds the tree and passes its root to bind,
 * which resolves six required children by id in a fixed order and then calls the private
 * constructor. A missing child ends binding with a NullPointerException naming its resource id, so
 * a returned binding has every field set. llRootMoments is the root LinearLayout itself, the same
 * object getRoot returns.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemOtherMomentsFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFirstTimeUserMoments;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final LinearLayout llRootMoments;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout rlInfoButtonLayer;

  @NonNull
  public final TextView tvFirstTimeDescription;

  @NonNull
  public final TextView tvFirstTimeTitle;

  @NonNull
  public final TextView tvInfoButton;

  private ItemOtherMomentsFreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFirstTimeUserMoments, @NonNull LinearLayout llRootMoments,
      @NonNull LottieAnimationView lottieAnim, @NonNull RelativeLayout rlInfoButtonLayer,
      @NonNull TextView tvFirstTimeDescription, @NonNull TextView tvFirstTimeTitle,
      @NonNull TextView tvInfoButton) {
    this.rootView = rootView;
    this.llFirstTimeUserMoments = llFirstTimeUserMoments;
    this.llRootMoments = llRootMoments;
    this.lottieAnim = lottieAnim;
    this.rlInfoButtonLayer = rlInfoButtonLayer;
    this.tvFirstTimeDescription = tvFirstTimeDescription;
    this.tvFirstTimeTitle = tvFirstTimeTitle;
    this.tvInfoButton = tvInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMomentsFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherMomentsFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent. The attach, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_moments_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMomentsFreeBinding bind(@NonNull View rootView) {
    int id;
    // Every break comes right after id is set, so the error path names the first view in this
    // order that could not be found.
    missingId: {
      id = R.id.llFirstTimeUserMoments;
      LinearLayout llFirstTimeUserMoments = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTimeUserMoments == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById looks only below it. A root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout llRootMoments = (LinearLayout) rootView;

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rlInfoButtonLayer;
      RelativeLayout rlInfoButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoButtonLayer == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeDescription;
      TextView tvFirstTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeTitle;
      TextView tvFirstTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeTitle == null) {
        break missingId;
      }

      // Looks up tv_infoButton, whose spelling differs from the field name tvInfoButton.
      id = R.id.tv_infoButton;
      TextView tvInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoButton == null) {
        break missingId;
      }

      return new ItemOtherMomentsFreeBinding((LinearLayout) rootView, llFirstTimeUserMoments,
          llRootMoments, lottieAnim, rlInfoButtonLayer, tvFirstTimeDescription, tvFirstTimeTitle,
          tvInfoButton);
    }
    // Converts the int id to its resource name for the message. For example, an absent animation
    // view gives a message ending in id/lottieAnim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
