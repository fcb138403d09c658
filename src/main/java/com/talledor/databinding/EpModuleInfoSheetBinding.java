/*
 * Wraps the ep_module_info_sheet layout, whose root is a LinearLayoutCompat with nineteen required
 * children. These include a Lottie animation view, a material card, two RecyclerViews, several
 * RelativeLayout containers, image views, text views and a plain View. The inflate overloads
 * create the tree and pass its root to bind, which looks up each child by id in a fixed order and
 * either builds the holder or throws for the first id it cannot find. The binding only stores
 * references: it sets no text, adapter, layout manager or animation on any view, so callers must
 * configure all of them.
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

public final class EpModuleInfoSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgClocse;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgPercnetage;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rlCrownView;

  @NonNull
  public final RelativeLayout rlDaysPercnet;

  @NonNull
  public final RelativeLayout rlLayerTop;

  @NonNull
  public final RelativeLayout rlTopSectionBg;

  /**
   * Exposed as found in the layout. Nothing here attaches an adapter or layout manager, so callers
   * must set both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvAdvantage;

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

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as a bare View, so only View methods are available without a cast; the matching resource
   * id is also named view.
   */
  @NonNull
  public final View view;

  /**
   * Many parameters share a type, such as the five RelativeLayouts, four image views and five text
   * views. Reordering arguments in the call inside bind would still compile but bind the wrong
   * views, so the order there must match this signature.
   */
  private EpModuleInfoSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView cardTop,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgClocse,
      @NonNull AppCompatImageView imgCrown, @NonNull AppCompatImageView imgPercnetage,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rlCrownView,
      @NonNull RelativeLayout rlDaysPercnet, @NonNull RelativeLayout rlLayerTop,
      @NonNull RelativeLayout rlTopSectionBg, @NonNull RecyclerView rvAdvantage,
      @NonNull RecyclerView rvHighlightMembers, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtDayDes,
      @NonNull AppCompatTextView txtProgressCount, @NonNull AppCompatTextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardTop = cardTop;
    this.imgArrow = imgArrow;
    this.imgClocse = imgClocse;
    this.imgCrown = imgCrown;
    this.imgPercnetage = imgPercnetage;
    this.progressLayout = progressLayout;
    this.rlCrownView = rlCrownView;
    this.rlDaysPercnet = rlDaysPercnet;
    this.rlLayerTop = rlLayerTop;
    this.rlTopSectionBg = rlTopSectionBg;
    this.rvAdvantage = rvAdvantage;
    this.rvHighlightMembers = rvHighlightMembers;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDayDes = txtDayDes;
    this.txtProgressCount = txtProgressCount;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EpModuleInfoSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpModuleInfoSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below when requested, so bind
    // receives the sheet root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ep_module_info_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpModuleInfoSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is assigned before each lookup so that on break it names the failing view, and a
    // complete pass returns inside the block. Checks run in declaration order: if both imgCrown
    // and txtTitle are missing, only imgCrown, the fifth check, is reported.
    missingId: {
      // This id and progress_layout use underscores, while the fields animationView and
      // progressLayout use the camel-case form of the same words.
      id = R.id.animation_view;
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

      id = R.id.imgClocse;
      AppCompatImageView imgClocse = ViewBindings.findChildViewById(rootView, id);
      if (imgClocse == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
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

      id = R.id.rvAdvantage;
      RecyclerView rvAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvantage == null) {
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

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException
      // after all nineteen lookups have passed.
      return new EpModuleInfoSheetBinding((LinearLayoutCompat) rootView, animationView, cardTop,
          imgArrow, imgClocse, imgCrown, imgPercnetage, progressLayout, rlCrownView, rlDaysPercnet,
          rlLayerTop, rlTopSectionBg, rvAdvantage, rvHighlightMembers, txtDate, txtDay, txtDayDes,
          txtProgressCount, txtTitle, view);
    }
    // Builds a message such as one ending in id/animation_view when the first check fails; it is
    // raised as a NullPointerException rather than returning a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
