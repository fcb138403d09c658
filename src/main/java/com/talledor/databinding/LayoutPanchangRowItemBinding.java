/*
 * Gives typed access to the five views of the layout_panchang_row_item layout: an icon, a
 * container, key and value text views and a divider text view. Both inflate methods funnel into
 * bind, which looks up every child id under the given root in field order and stops at the first
 * one missing. A successful bind returns an instance whose public view fields are final and
 * non-null.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutPanchangRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView txtDivider;

  private LayoutPanchangRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvKey, @NonNull TextView tvValue,
      @NonNull TextView txtDivider) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutContainer = layoutContainer;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
    this.txtDivider = txtDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPanchangRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPanchangRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater only reads parent for layout parameters.
    // Attachment happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_panchang_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPanchangRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in the order imgIcon, layoutContainer, tvKey, tvValue, txtDivider. If both tvKey
    // and tvValue are absent, only tvKey is reported.
    missingId: {
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.imgIcon);
      if (imgIcon == null) {
        id = R.id.imgIcon;
        break missingId;
      }

      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, R.id.layoutContainer);
      if (layoutContainer == null) {
        id = R.id.layoutContainer;
        break missingId;
      }

      TextView tvKey = ViewBindings.findChildViewById(rootView, R.id.tvKey);
      if (tvKey == null) {
        id = R.id.tvKey;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tvValue);
      if (tvValue == null) {
        id = R.id.tvValue;
        break missingId;
      }

      TextView txtDivider = ViewBindings.findChildViewById(rootView, R.id.txtDivider);
      if (txtDivider == null) {
        id = R.id.txtDivider;
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with a ClassCastException.
      return new LayoutPanchangRowItemBinding((LinearLayout) rootView, imgIcon, layoutContainer,
          tvKey, tvValue, txtDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
