/*
 * Wraps one inflated item_ep_dayview tree and holds direct references to seventeen of its
 * descendant views, so callers can reach them without repeated lookups. Callers can inflate the
 * layout through either inflate overload, and both end in bind. They can also pass a tree they
 * inflated elsewhere straight to bind. bind resolves every view in a fixed order and builds the
 * object only when all are present. Otherwise it stops at the first absent id and throws. Nothing
 * is reassigned after construction, so each field refers to the same view for the binding's
 * lifetime.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and non-null, which bind guarantees by refusing to construct when any lookup fails.
 */
public final class ItemEpDayviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It holds the passed view after bind casts it to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgCurveBg;

  @NonNull
  public final AppCompatImageView imgPercnetage;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rlCrownView;

  @NonNull
  public final RelativeLayout rlCurveLayer;

  @NonNull
  public final RelativeLayout rlDaysPercnet;

  @NonNull
  public final RelativeLayout rlLayerTop;

  @NonNull
  public final RelativeLayout rlTopSectionBg;

  @NonNull
  public final RecyclerView rvHighlightMembers;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtDayDes;

  @NonNull
  public final AppCompatTextView txtProgressCount;

  /**
   * Stores the resolved views without checking them. bind is the only caller, and it has already
   * null-checked every argument.
   */
  private ItemEpDayviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView cardTop,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgCrown,
      @NonNull AppCompatImageView imgCurveBg, @NonNull AppCompatImageView imgPercnetage,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rlCrownView,
      @NonNull RelativeLayout rlCurveLayer, @NonNull RelativeLayout rlDaysPercnet,
      @NonNull RelativeLayout rlLayerTop, @NonNull RelativeLayout rlTopSectionBg,
      @NonNull RecyclerView rvHighlightMembers, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtDayDes,
      @NonNull AppCompatTextView txtProgressCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardTop = cardTop;
    this.imgArrow = imgArrow;
    this.imgCrown = imgCrown;
    this.imgCurveBg = imgCurveBg;
    this.imgPercnetage = imgPercnetage;
    this.progressLayout = progressLayout;
    this.rlCrownView = rlCrownView;
    this.rlCurveLayer = rlCurveLayer;
    this.rlDaysPercnet = rlDaysPercnet;
    this.rlLayerTop = rlLayerTop;
    this.rlTopSectionBg = rlTopSectionBg;
    this.rvHighlightMembers = rvHighlightMembers;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDayDes = txtDayDes;
    this.txtProgressCount = txtProgressCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpDayviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes have no parent to be resolved
    // against, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpDayviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment on, it would return the parent
    // instead of the new root, and bind needs the root itself. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.item_ep_dayview, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpDayviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each break leaves this labeled block early. The only normal exit is the return at its end,
    // so the statements after the block run only when a view is missing.
    missingId: {
      id = R.id.animation_view;
      // Searches the views beneath rootView for this id. A null result means no match and triggers
      // the break.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgCurveBg;
      AppCompatImageView imgCurveBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCurveBg == null) {
        break missingId;
      }

      id = R.id.imgPercnetage;
      AppCompatImageView imgPercnetage = ViewBindings.findChildViewById(rootView, id);
      if (imgPercnetage == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rlCrownView;
      RelativeLayout rlCrownView = ViewBindings.findChildViewById(rootView, id);
      if (rlCrownView == null) {
        break missingId;
      }

      id = R.id.rlCurveLayer;
      RelativeLayout rlCurveLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlCurveLayer == null) {
        break missingId;
      }

      id = R.id.rlDaysPercnet;
      RelativeLayout rlDaysPercnet = ViewBindings.findChildViewById(rootView, id);
      if (rlDaysPercnet == null) {
        break missingId;
      }

      id = R.id.rlLayerTop;
      RelativeLayout rlLayerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerTop == null) {
        break missingId;
      }

      id = R.id.rlTopSectionBg;
      RelativeLayout rlTopSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSectionBg == null) {
        break missingId;
      }

      id = R.id.rvHighlightMembers;
      RecyclerView rvHighlightMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightMembers == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayDes;
      AppCompatTextView txtDayDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDes == null) {
        break missingId;
      }

      id = R.id.txtProgressCount;
      AppCompatTextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, even when
      // every child was found.
      return new ItemEpDayviewBinding((LinearLayoutCompat) rootView, animationView, cardTop,
          imgArrow, imgCrown, imgCurveBg, imgPercnetage, progressLayout, rlCrownView, rlCurveLayer,
          rlDaysPercnet, rlLayerTop, rlTopSectionBg, rvHighlightMembers, txtDate, txtDay, txtDayDes,
          txtProgressCount);
    }
    // For example, if every lookup through imgCrown succeeds but imgCurveBg is absent, id still
    // holds R.id.imgCurveBg here. The message then carries that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
