/*
 * Wraps the item_special_rituals_details_list layout, rooted at a RelativeLayout, exposing two
 * images, a LinearLayout named itemCardBg, a title TextView and a plain View named viewColorCode.
 * The constructor is private, so instances come only from inflate or bind, and bind is the one
 * place that checks the children exist. The fields are final and keep the same view objects for
 * the binding's lifetime, so a caller can hold the binding instead of repeating lookups.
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

public final class ItemSpecialRitualsDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout itemCardBg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewColorCode;

  private ItemSpecialRitualsDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgSign, @NonNull LinearLayout itemCardBg,
      @NonNull TextView txtTitle, @NonNull View viewColorCode) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgSign = imgSign;
    this.itemCardBg = itemCardBg;
    this.txtTitle = txtTitle;
    this.viewColorCode = viewColorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_rituals_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialRitualsDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      // findChildViewById returns a value typed by the assignment target, so if img_left were
      // present but not an ImageView this line would throw ClassCastException rather than yield
      // null.
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.item_card_bg;
      LinearLayout itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_color_code;
      View viewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping same-typed values such as
      // imgLeft and imgSign would still compile but bind each field to the other view.
      return new ItemSpecialRitualsDetailsListBinding((RelativeLayout) rootView, imgLeft, imgSign,
          itemCardBg, txtTitle, viewColorCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of the first missing child, for
    // example the txtTitle entry when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
