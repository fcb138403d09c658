/*
 * Binds the day-information layout under a RelativeLayout root: twenty children, including image
 * views, nested RelativeLayout sections, one LinearLayout card section and text views. bind walks
 * the ids one at a time and records each in id before searching, so a failure can name the missing
 * view. It creates the binding only after all twenty exist. Both inflate overloads end in bind.
 * The resulting fields are final, non-null and belong to the view tree they were found in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlannerDayInfoBinding implements ViewBinding {
  /**
   * Returned from getRoot() typed as RelativeLayout, so callers can use RelativeLayout methods on
   * it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardDaySectionView;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCalIcon;

  /**
   * Here imgCrown is a plain ImageView, while the calendar cell's field of the same name is a
   * LottieAnimationView, so code shared between the two cannot treat them alike.
   */
  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final ImageView imgDayInfo;

  @NonNull
  public final ImageView imgInfoIcon;

  @NonNull
  public final ImageView imgSpecialEvents;

  /**
   * Bound from the id layDay, while the day info box binds its field of the same name from
   * lay_day. The two layouts use different ids for it.
   */
  @NonNull
  public final RelativeLayout layDay;

  @NonNull
  public final RelativeLayout rlDayInfo;

  @NonNull
  public final RelativeLayout rlRightArrow;

  @NonNull
  public final RelativeLayout rlSpecialEvents;

  @NonNull
  public final RelativeLayout rlTextLayer;

  @NonNull
  public final RelativeLayout titleSection;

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
  public final TextView txtSpecialEvents;

  private ItemPlannerDayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardDaySectionView, @NonNull ImageView imageSampleData,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCalIcon, @NonNull ImageView imgCrown,
      @NonNull ImageView imgDayInfo, @NonNull ImageView imgInfoIcon,
      @NonNull ImageView imgSpecialEvents, @NonNull RelativeLayout layDay,
      @NonNull RelativeLayout rlDayInfo, @NonNull RelativeLayout rlRightArrow,
      @NonNull RelativeLayout rlSpecialEvents, @NonNull RelativeLayout rlTextLayer,
      @NonNull RelativeLayout titleSection, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLine, @NonNull TextView tvReadMore,
      @NonNull TextView tvTitle, @NonNull TextView txtSpecialEvents) {
    this.rootView = rootView;
    this.cardDaySectionView = cardDaySectionView;
    this.imageSampleData = imageSampleData;
    this.imgArrow = imgArrow;
    this.imgCalIcon = imgCalIcon;
    this.imgCrown = imgCrown;
    this.imgDayInfo = imgDayInfo;
    this.imgInfoIcon = imgInfoIcon;
    this.imgSpecialEvents = imgSpecialEvents;
    this.layDay = layDay;
    this.rlDayInfo = rlDayInfo;
    this.rlRightArrow = rlRightArrow;
    this.rlSpecialEvents = rlSpecialEvents;
    this.rlTextLayer = rlTextLayer;
    this.titleSection = titleSection;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.txtSpecialEvents = txtSpecialEvents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from its XML. A container it
    // is added to later uses its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is the layout root that bind needs. When
    // attachToParent is true, the parent is required to be non-null for addView.
    View root = inflater.inflate(R.layout.item_planner_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerDayInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks follow this order and stop at the first gap. With cardDaySectionView and tvReadMore
      // both absent, id stays at cardDaySectionView and the exception names only that view.
      id = R.id.cardDaySectionView;
      LinearLayout cardDaySectionView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imgCrown;
      ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgDayInfo;
      ImageView imgDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDayInfo == null) {
        break missingId;
      }

      id = R.id.imgInfoIcon;
      ImageView imgInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIcon == null) {
        break missingId;
      }

      id = R.id.imgSpecialEvents;
      ImageView imgSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialEvents == null) {
        break missingId;
      }

      id = R.id.layDay;
      RelativeLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
        break missingId;
      }

      // rlDayInfo, rlRightArrow, rlSpecialEvents, rlTextLayer and titleSection are each looked up
      // separately. Moving one of them out of this layout breaks bind for the whole binding.
      id = R.id.rlDayInfo;
      RelativeLayout rlDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDayInfo == null) {
        break missingId;
      }

      id = R.id.rlRightArrow;
      RelativeLayout rlRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlRightArrow == null) {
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

      id = R.id.titleSection;
      RelativeLayout titleSection = ViewBindings.findChildViewById(rootView, id);
      if (titleSection == null) {
        break missingId;
      }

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

      id = R.id.txtSpecialEvents;
      TextView txtSpecialEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialEvents == null) {
        break missingId;
      }

      // The root cast comes last, so ClassCastException for a non-RelativeLayout root can only
      // happen after every child has been found.
      return new ItemPlannerDayInfoBinding((RelativeLayout) rootView, cardDaySectionView,
          imageSampleData, imgArrow, imgCalIcon, imgCrown, imgDayInfo, imgInfoIcon, imgSpecialEvents,
          layDay, rlDayInfo, rlRightArrow, rlSpecialEvents, rlTextLayer, titleSection, tvDate,
          tvDescription, tvLine, tvReadMore, tvTitle, txtSpecialEvents);
    }
    // id holds the integer of the failed lookup. For example, if tvTitle alone is missing, the
    // message is the prefix followed by the package:id/tvTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
