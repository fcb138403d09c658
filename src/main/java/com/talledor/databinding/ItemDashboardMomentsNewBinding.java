/*
 * Binds the twenty views of the item_dashboard_moments_new layout, including two RecyclerViews and
 * a Lottie animation view, to typed final fields. Both inflate overloads hand the inflated view to
 * bind. bind searches for each required child in a fixed order, takes the LinearLayout root
 * directly, and only then builds the instance through the private constructor. The first absent
 * child stops everything with a NullPointerException carrying its resource name. Instances keep no
 * other state, so each inflated view needs its own binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemDashboardMomentsNewBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout rather than the plain View of the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgMoment;

  @NonNull
  public final RelativeLayout layInfo;

  @NonNull
  public final RelativeLayout layRemainingImportantMoments;

  @NonNull
  public final LinearLayout llFirstTimeUserMoments;

  @NonNull
  public final LinearLayout llMoments;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout llRootMoments;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recyclerDescription;

  @NonNull
  public final RecyclerView recyclerMoments;

  @NonNull
  public final RelativeLayout rlInfoButtonLayer;

  @NonNull
  public final AppCompatTextView tvButtonMoment;

  @NonNull
  public final TextView tvFirstTimeDescription;

  @NonNull
  public final TextView tvFirstTimeTitle;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvInfoButton;

  @NonNull
  public final AppCompatTextView tvMomentDescription;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Private, so bind is the only caller and calls it only once every lookup has returned non-null.
   * Many parameters share a type, such as the two RecyclerViews or the run of TextViews, so a
   * swapped argument still compiles but wires the wrong view.
   */
  private ItemDashboardMomentsNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfo, @NonNull AppCompatImageView imgInfo,
      @NonNull AppCompatImageView imgMoment, @NonNull RelativeLayout layInfo,
      @NonNull RelativeLayout layRemainingImportantMoments,
      @NonNull LinearLayout llFirstTimeUserMoments, @NonNull LinearLayout llMoments,
      @NonNull LinearLayout llRootMoments, @NonNull LottieAnimationView lottieAnim,
      @NonNull RecyclerView recyclerDescription, @NonNull RecyclerView recyclerMoments,
      @NonNull RelativeLayout rlInfoButtonLayer, @NonNull AppCompatTextView tvButtonMoment,
      @NonNull TextView tvFirstTimeDescription, @NonNull TextView tvFirstTimeTitle,
      @NonNull AppCompatTextView tvInfo, @NonNull TextView tvInfoButton,
      @NonNull AppCompatTextView tvMomentDescription, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imgInfo = imgInfo;
    this.imgMoment = imgMoment;
    this.layInfo = layInfo;
    this.layRemainingImportantMoments = layRemainingImportantMoments;
    this.llFirstTimeUserMoments = llFirstTimeUserMoments;
    this.llMoments = llMoments;
    this.llRootMoments = llRootMoments;
    this.lottieAnim = lottieAnim;
    this.recyclerDescription = recyclerDescription;
    this.recyclerMoments = recyclerMoments;
    this.rlInfoButtonLayer = rlInfoButtonLayer;
    this.tvButtonMoment = tvButtonMoment;
    this.tvFirstTimeDescription = tvFirstTimeDescription;
    this.tvFirstTimeTitle = tvFirstTimeTitle;
    this.tvInfo = tvInfo;
    this.tvInfoButton = tvInfoButton;
    this.tvMomentDescription = tvMomentDescription;
    this.tvMomentTitle = tvMomentTitle;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMomentsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMomentsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent only shapes layout params. The manual
    // addView below runs only when attachToParent is true, and then a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_moments_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMomentsNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return, so the throw
    // below sees id set to that view's id. For example, if every view up to recycler_moments is
    // found but rlInfoButtonLayer is not, the message ends with the resource name of
    // R.id.rlInfoButtonLayer and the views after it are not checked.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_moment;
      AppCompatImageView imgMoment = ViewBindings.findChildViewById(rootView, id);
      if (imgMoment == null) {
        break missingId;
      }

      id = R.id.lay_info;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_remaining_important_moments;
      RelativeLayout layRemainingImportantMoments = ViewBindings.findChildViewById(rootView, id);
      if (layRemainingImportantMoments == null) {
        break missingId;
      }

      id = R.id.llFirstTimeUserMoments;
      LinearLayout llFirstTimeUserMoments = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTimeUserMoments == null) {
        break missingId;
      }

      id = R.id.llMoments;
      LinearLayout llMoments = ViewBindings.findChildViewById(rootView, id);
      if (llMoments == null) {
        break missingId;
      }

      // Takes the root itself in the middle of the lookups. This cast throws ClassCastException if
      // the root is not a LinearLayout, before lottieAnim and the later views are searched.
      LinearLayout llRootMoments = (LinearLayout) rootView;

      id = R.id.lottieAnim;
      // The Lottie view is looked up like any other child; finding it does not start or configure
      // the animation.
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.recycler_description;
      RecyclerView recyclerDescription = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDescription == null) {
        break missingId;
      }

      id = R.id.recycler_moments;
      RecyclerView recyclerMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoments == null) {
        break missingId;
      }

      id = R.id.rlInfoButtonLayer;
      RelativeLayout rlInfoButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoButtonLayer == null) {
        break missingId;
      }

      id = R.id.tv_button_moment;
      AppCompatTextView tvButtonMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonMoment == null) {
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

      id = R.id.tv_info;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_infoButton;
      TextView tvInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoButton == null) {
        break missingId;
      }

      id = R.id.tv_moment_description;
      AppCompatTextView tvMomentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentDescription == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the root is cast again
      // here for the rootView parameter.
      return new ItemDashboardMomentsNewBinding((LinearLayout) rootView, imageInfo, imgInfo,
          imgMoment, layInfo, layRemainingImportantMoments, llFirstTimeUserMoments, llMoments,
          llRootMoments, lottieAnim, recyclerDescription, recyclerMoments, rlInfoButtonLayer,
          tvButtonMoment, tvFirstTimeDescription, tvFirstTimeTitle, tvInfo, tvInfoButton,
          tvMomentDescription, tvMomentTitle, tvReadMore);
    }
    // Converts the failed numeric id to its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
