/*
 * Binds the item_category_rituals_details_list layout, whose root is a RelativeLayout, to nine
 * typed fields. bind collects eight children by id, reuses the root as rlTopLayer and then calls
 * the private constructor. The inflate methods produce the root view and hand it to bind. If any
 * id lookup returns null, bind throws an exception that names that id.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemCategoryRitualsDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout itemCardBg;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up; changing its layout parameters or children changes the whole item.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final View viewColorCode;

  private ItemCategoryRitualsDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout itemCardBg, @NonNull RelativeLayout rlTopLayer,
      @NonNull TextView tvSubtext, @NonNull TextView tvText, @NonNull TextView txtDateTime,
      @NonNull TextView txtHeaderTitle, @NonNull View viewColorCode) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgLeft = imgLeft;
    this.itemCardBg = itemCardBg;
    this.rlTopLayer = rlTopLayer;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
    this.txtDateTime = txtDateTime;
    this.txtHeaderTitle = txtHeaderTitle;
    this.viewColorCode = viewColorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for LayoutParams, so bind receives the item root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_rituals_details_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryRitualsDetailsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups stop at the first null. rlTopLayer needs no lookup, since findChildViewById searches
    // only below the root and could not return the root itself.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.item_card_bg;
      LinearLayout itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      // The root view itself is the top layer.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      // If tv_subtext is absent, id is R.id.tv_subtext when the block exits, so the message names
      // tv_subtext even though cardView, img_left and item_card_bg were found.
      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_color_code;
      View viewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCode == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through rlTopLayer, as a child field. A root that
      // is not a RelativeLayout fails at the earlier rlTopLayer cast once the first three lookups
      // succeed, before this cast is reached.
      return new ItemCategoryRitualsDetailsListBinding((RelativeLayout) rootView, cardView, imgLeft,
          itemCardBg, rlTopLayer, tvSubtext, tvText, txtDateTime, txtHeaderTitle, viewColorCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
