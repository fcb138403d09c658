/*
 * Binds the moments list item layout, a RelativeLayout root containing a Lottie view, an inner
 * RelativeLayout, two images, a details container, a member list with its RecyclerView, and title
 * and duration text views. Instances come only from inflate or bind, which resolves all nine
 * children by id in declaration order. Any missing child ends bind with a NullPointerException
 * naming the first one absent. Once returned, the binding keeps final references, so callers read
 * and update the views through these fields for as long as the item view lives.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class LayoutEpItemMomentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final RelativeLayout flRootlayer;

  @NonNull
  public final AppCompatImageView imgMoment;

  @NonNull
  public final AppCompatImageView imgMoreInfo;

  @NonNull
  public final RelativeLayout layMomentsDetail;

  @NonNull
  public final LinearLayoutCompat llSupremeMemberList;

  @NonNull
  public final RecyclerView rvSupremeMemberList;

  @NonNull
  public final AppCompatTextView tvMomentDuration;

  @NonNull
  public final AppCompatTextView tvMomentTitle;

  /**
   * Private, so every instance passes through bind and its null checks. The argument order must
   * match the order bind passes the found views in.
   */
  private LayoutEpItemMomentsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull RelativeLayout flRootlayer,
      @NonNull AppCompatImageView imgMoment, @NonNull AppCompatImageView imgMoreInfo,
      @NonNull RelativeLayout layMomentsDetail, @NonNull LinearLayoutCompat llSupremeMemberList,
      @NonNull RecyclerView rvSupremeMemberList, @NonNull AppCompatTextView tvMomentDuration,
      @NonNull AppCompatTextView tvMomentTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.flRootlayer = flRootlayer;
    this.imgMoment = imgMoment;
    this.imgMoreInfo = imgMoreInfo;
    this.layMomentsDetail = layMomentsDetail;
    this.llSupremeMemberList = llSupremeMemberList;
    this.rvSupremeMemberList = rvSupremeMemberList;
    this.tvMomentDuration = tvMomentDuration;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater derives layout params from parent without adding
    // the item. Adding happens below, only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_ep_item_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpItemMomentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the nine lookups. Whichever lookup first returns null
    // breaks out with id still holding that view's id. For example, if everything up to
    // img_more_info is found but lay_moments_detail is not, the message names lay_moments_detail.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // Unlike the root, flRootlayer is searched for as a child view, so a layout that puts this
      // id on the root itself would fail here.
      id = R.id.flRootlayer;
      RelativeLayout flRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (flRootlayer == null) {
        break missingId;
      }

      id = R.id.img_moment;
      AppCompatImageView imgMoment = ViewBindings.findChildViewById(rootView, id);
      if (imgMoment == null) {
        break missingId;
      }

      id = R.id.img_more_info;
      AppCompatImageView imgMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfo == null) {
        break missingId;
      }

      id = R.id.lay_moments_detail;
      RelativeLayout layMomentsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMomentsDetail == null) {
        break missingId;
      }

      id = R.id.llSupremeMemberList;
      LinearLayoutCompat llSupremeMemberList = ViewBindings.findChildViewById(rootView, id);
      if (llSupremeMemberList == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Adapters or layout managers have to be set on
      // rvSupremeMemberList after bind returns.
      id = R.id.rvSupremeMemberList;
      RecyclerView rvSupremeMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvSupremeMemberList == null) {
        break missingId;
      }

      id = R.id.tv_moment_duration;
      AppCompatTextView tvMomentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentDuration == null) {
        break missingId;
      }

      id = R.id.tv_moment_title;
      AppCompatTextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups pass. A wrong root type
      // throws ClassCastException at this point, not the missing-view error.
      return new LayoutEpItemMomentsBinding((RelativeLayout) rootView, animView, flRootlayer,
          imgMoment, imgMoreInfo, layMomentsDetail, llSupremeMemberList, rvSupremeMemberList,
          tvMomentDuration, tvMomentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
