/*
 * Binds the item_moments_graph layout, a RelativeLayout root with fifteen required descendants, to
 * typed public fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the descendants by ID in a fixed order and constructs the binding only when all are
 * found, so the fields are non-null on any instance. The first missing view stops the search and
 * is reported by resource name in a NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMomentsGraphBinding implements ViewBinding {
  /**
   * Also exposed as rlRootlayer, and both fields hold the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgTimeline;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final LinearLayoutCompat llWholeContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Set by casting the root view instead of by an ID lookup, so it is always the object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final RelativeLayout rlTimelineHighlight;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final AppCompatTextView txtGolden;

  @NonNull
  public final AppCompatTextView txtProductive;

  @NonNull
  public final AppCompatTextView txtSelectedMoment;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtSilence;

  @NonNull
  public final AppCompatTextView txtTimeline;

  /**
   * Declared and checked as AppCompatTextView, so the view with this ID must be that class or a
   * subclass. A different widget type fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final AppCompatTextView verticalView;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ItemMomentsGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardBottom, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgTimeline, @NonNull LinearLayout llTitleContainer,
      @NonNull LinearLayoutCompat llWholeContainer, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlRootlayer, @NonNull RelativeLayout rlTimelineHighlight,
      @NonNull TextView tvChartTitle, @NonNull AppCompatTextView txtGolden,
      @NonNull AppCompatTextView txtProductive, @NonNull AppCompatTextView txtSelectedMoment,
      @NonNull AppCompatTextView txtSelectedTime, @NonNull AppCompatTextView txtSilence,
      @NonNull AppCompatTextView txtTimeline, @NonNull AppCompatTextView verticalView) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.imageInfo = imageInfo;
    this.imgTimeline = imgTimeline;
    this.llTitleContainer = llTitleContainer;
    this.llWholeContainer = llWholeContainer;
    this.rlHeader = rlHeader;
    this.rlRootlayer = rlRootlayer;
    this.rlTimelineHighlight = rlTimelineHighlight;
    this.tvChartTitle = tvChartTitle;
    this.txtGolden = txtGolden;
    this.txtProductive = txtProductive;
    this.txtSelectedMoment = txtSelectedMoment;
    this.txtSelectedTime = txtSelectedTime;
    this.txtSilence = txtSilence;
    this.txtTimeline = txtTimeline;
    this.verticalView = verticalView;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false, so root is the layout's own RelativeLayout and not parent. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_moments_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if a
   * required descendant is missing.
   */
  @NonNull
  public static ItemMomentsGraphBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block reports exactly the
    // view that failed. For example, if cardBottom is found but imgTimeline is not, id ends as
    // R.id.imgTimeline and the lookups after it are skipped.
    missingId: {
      id = R.id.cardBottom;
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgTimeline;
      AppCompatImageView imgTimeline = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeline == null) {
        break missingId;
      }

      id = R.id.llTitleContainer;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.llWholeContainer;
      LinearLayoutCompat llWholeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWholeContainer == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root fills this field by cast. A
      // root of another type throws here, before the later lookups run.
      RelativeLayout rlRootlayer = (RelativeLayout) rootView;

      id = R.id.rlTimelineHighlight;
      RelativeLayout rlTimelineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rlTimelineHighlight == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.txtGolden;
      AppCompatTextView txtGolden = ViewBindings.findChildViewById(rootView, id);
      if (txtGolden == null) {
        break missingId;
      }

      id = R.id.txtProductive;
      AppCompatTextView txtProductive = ViewBindings.findChildViewById(rootView, id);
      if (txtProductive == null) {
        break missingId;
      }

      id = R.id.txtSelectedMoment;
      AppCompatTextView txtSelectedMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMoment == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtSilence;
      AppCompatTextView txtSilence = ViewBindings.findChildViewById(rootView, id);
      if (txtSilence == null) {
        break missingId;
      }

      id = R.id.txtTimeline;
      AppCompatTextView txtTimeline = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeline == null) {
        break missingId;
      }

      id = R.id.verticalView;
      AppCompatTextView verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, and it casts the root again for the
      // private rootView field.
      return new ItemMomentsGraphBinding((RelativeLayout) rootView, cardBottom, imageInfo,
          imgTimeline, llTitleContainer, llWholeContainer, rlHeader, rlRootlayer, rlTimelineHighlight,
          tvChartTitle, txtGolden, txtProductive, txtSelectedMoment, txtSelectedTime, txtSilence,
          txtTimeline, verticalView);
    }
    // Resolves the integer ID to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
