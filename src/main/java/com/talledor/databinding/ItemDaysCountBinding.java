/*
 * Binds the item_days_count layout to an ImageView and a TextView; its root is an AppCompat
 * LinearLayoutCompat rather than a framework LinearLayout. bind finds imgTotalGreen, then
 * txtTotalGreendays, and throws naming whichever is missing first.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDaysCountBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, which is not a LinearLayout subclass, so getRoot returns that
   * type and bind's cast fails if the layout root is a plain LinearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTotalGreen;

  @NonNull
  public final TextView txtTotalGreendays;

  private ItemDaysCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTotalGreen, @NonNull TextView txtTotalGreendays) {
    this.rootView = rootView;
    this.imgTotalGreen = imgTotalGreen;
    this.txtTotalGreendays = txtTotalGreendays;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_days_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If imgTotalGreen is absent, the break happens before txtTotalGreendays is searched, so only
   * one missing id is ever reported.
   */
  @NonNull
  public static ItemDaysCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTotalGreen;
      ImageView imgTotalGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgTotalGreen == null) {
        break missingId;
      }

      id = R.id.txtTotalGreendays;
      TextView txtTotalGreendays = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGreendays == null) {
        break missingId;
      }

      return new ItemDaysCountBinding((LinearLayoutCompat) rootView, imgTotalGreen,
          txtTotalGreendays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
