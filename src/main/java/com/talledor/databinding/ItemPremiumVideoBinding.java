/*
 * Gives typed access to the views of the item_premium_video layout, whose top view is a
 * LinearLayoutCompat. Inflating builds the tree and calls bind, which looks up six required
 * children by id in a fixed order and throws on the first one missing. Otherwise the private
 * constructor stores the root and the found views in final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPremiumVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgThumpnail;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayoutCompat llButtonLayer;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemPremiumVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgThumpnail,
      @NonNull RelativeLayout layButton, @NonNull LinearLayoutCompat llButtonLayer,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgThumpnail = imgThumpnail;
    this.layButton = layButton;
    this.llButtonLayer = llButtonLayer;
    this.tvButton = tvButton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_premium_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      // The order of these checks decides which id the error reports. If both cardView and
      // txtTitle were absent, the message would name cardView.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgThumpnail;
      AppCompatImageView imgThumpnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpnail == null) {
        break missingId;
      }

      // Some field names differ from their ids: lay_button becomes layButton and tv_button becomes
      // tvButton. A search of the layout by field name will not find these ids.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.llButtonLayer;
      LinearLayoutCompat llButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a top view of another class raises a
      // ClassCastException, not the missing-view error.
      return new ItemPremiumVideoBinding((LinearLayoutCompat) rootView, cardView, imgThumpnail,
          layButton, llButtonLayer, tvButton, txtTitle);
    }
    // Uses the id value left by the failed check to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
