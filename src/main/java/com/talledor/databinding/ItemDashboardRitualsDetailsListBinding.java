/*
 * Holds the views of the item_dashboard_rituals_details_list layout. It is the only binding among
 * these with a RelativeLayout root, so getRoot returns that type. Callers get an instance by
 * inflating the layout or by binding an existing root. bind requires five children: a left image,
 * a card background layout and three text views. The binding only holds references and sets no
 * text or images itself.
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

public final class ItemDashboardRitualsDetailsListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's root; bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout itemCardBg;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtDateTime;

  /**
   * Private, so instances come only from bind, after each of the five views has been checked for
   * null.
   */
  private ItemDashboardRitualsDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeft, @NonNull LinearLayout itemCardBg, @NonNull TextView tvSubtext,
      @NonNull TextView tvText, @NonNull TextView txtDateTime) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.itemCardBg = itemCardBg;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
    this.txtDateTime = txtDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemDashboardRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it before
   * binding.
   */
  @NonNull
  public static ItemDashboardRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_rituals_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix underscores (img_left, item_card_bg, tv_subtext, tv_text) with camel case
   * (txtDateTime). Each lookup uses the id exactly as the layout declares it, and the first one
   * missing is the one reported.
   */
  @NonNull
  public static ItemDashboardRitualsDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Throws ClassCastException if the root is not a RelativeLayout, even when all five children
      // exist.
      return new ItemDashboardRitualsDetailsListBinding((RelativeLayout) rootView, imgLeft,
          itemCardBg, tvSubtext, tvText, txtDateTime);
    }
    // Names the absent view in the message, e.g. "com.talledor:id/tv_text", rather than its
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
