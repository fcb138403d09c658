/*
 * Exposes nineteen required child views of one box layout whose root is a RelativeLayout,
 * including a MaterialCardView from the Material Components library. inflate creates the tree and
 * passes it to bind. bind looks up each child under the root in a fixed order, stops at the first
 * absent one and reports it, or builds the binding when all are found. The constructor only stores
 * references, so a binding never changes after bind returns, though the views it points to stay
 * mutable.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPlannerPaidInfoBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this id must be a MaterialCardView or a subclass; any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardDaySectionView;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCalIcon;

  @NonNull
  public final ImageView imgDay;

  @NonNull
  public final ImageView imgDayInfo;

  @NonNull
  public final ImageView imgSpecialEvents;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layDay;

  @NonNull
  public final RelativeLayout rlDayInfo;

  @NonNull
  public final RelativeLayout rlSpecialEvents;

  @NonNull
  public final RelativeLayout rlTextLayer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBtnName;

  @NonNull
  public final TextView txtSpecialEvents;

  /**
   * With nineteen arguments, several of the same type in a row, the order here must match the call
   * in bind exactly. A swap within the ImageView, RelativeLayout or TextView runs compiles without
   * error and binds the wrong view.
   */
  private ItemPlannerPaidInfoBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardDaySectionView, @NonNull ImageView imageSampleData,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCalIcon, @NonNull ImageView imgDay,
      @NonNull ImageView imgDayInfo, @NonNull ImageView imgSpecialEvents,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layDay,
      @NonNull RelativeLayout rlDayInfo, @NonNull RelativeLayout rlSpecialEvents,
      @NonNull RelativeLayout rlTextLayer, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLine, @NonNull TextView tvReadMore,
      @NonNull TextView tvTitle, @NonNull TextView txtBtnName, @NonNull TextView txtSpecialEvents) {
    this.rootView = rootView;
    this.cardDaySectionView = cardDaySectionView;
    this.imageSampleData = imageSampleData;
    this.imgArrow = imgArrow;
    this.imgCalIcon = imgCalIcon;
    this.imgDay = imgDay;
    this.imgDayInfo = imgDayInfo;
    this.imgSpecialEvents = imgSpecialEvents;
    this.layButton = layButton;
    this.layDay = layDay;
    this.rlDayInfo = rlDayInfo;
    this.rlSpecialEvents = rlSpecialEvents;
    this.rlTextLayer = rlTextLayer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.txtBtnName = txtBtnName;
    this.txtSpecialEvents = txtSpecialEvents;
  }

  /**
   * This returns the RelativeLayout type instead of View, so callers can use its layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerPaidInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the root keeps no parent layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerPaidInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; the attachment below uses addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_planner_paid_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlannerPaidInfoBoxBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.cardDaySectionView;
      // Each lookup below searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id.
      MaterialCardView cardDaySectionView = ViewBindings.findChildViewById(rootView, id);
      if (cardDaySectionView == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgCalIcon;
      ImageView imgCalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCalIcon == null) {
        break missingId;
      }

      id = R.id.imgDay;
      ImageView imgDay = ViewBindings.findChildViewById(rootView, id);
      if (imgDay == null) {
        break missingId;
      }

      id = R.id.imgDayInfo;
      ImageView imgDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDayInfo == null) {
        break missingId;
      }

      id = R.id.imgSpecialEvents;
      ImageView imgSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialEvents == null) {
        break missingId;
      }

      // The underscore ids here, lay_button and lay_day, are spelled differently from their
      // camel-case fields; the lookup uses the layout spelling.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_day;
      RelativeLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      id = R.id.rlDayInfo;
      RelativeLayout rlDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDayInfo == null) {
        break missingId;
      }

      id = R.id.rlSpecialEvents;
      RelativeLayout rlSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialEvents == null) {
        break missingId;
      }

      id = R.id.rlTextLayer;
      RelativeLayout rlTextLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTextLayer == null) {
        break missingId;
      }

      // The TextView lookups that follow accept any TextView subclass, since the found view is
      // only cast to TextView.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBtnName;
      TextView txtBtnName = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnName == null) {
        break missingId;
      }

      id = R.id.txtSpecialEvents;
      TextView txtSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialEvents == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPlannerPaidInfoBoxBinding((RelativeLayout) rootView, cardDaySectionView,
          imageSampleData, imgArrow, imgCalIcon, imgDay, imgDayInfo, imgSpecialEvents, layButton,
          layDay, rlDayInfo, rlSpecialEvents, rlTextLayer, tvDate, tvDescription, tvLine,
          tvReadMore, tvTitle, txtBtnName, txtSpecialEvents);
    }
    // id holds the id of the first failed lookup. If both tvDate and tvTitle were missing, only
    // tvDate is reported because its check comes first, giving a name of the form
    // package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
