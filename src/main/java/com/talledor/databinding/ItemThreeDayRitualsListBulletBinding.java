/*
 * Binds the item_three_day_rituals_list_bullet layout, a RelativeLayout root holding a bullet
 * image and a content text, to typed fields. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up the image and then the text, and returns the binding only if both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayRitualsListBulletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBullet;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemThreeDayRitualsListBulletBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBullet, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsListBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsListBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root, which is what bind
    // expects. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_three_day_rituals_list_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsListBulletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks stop at the first null, so when both views are missing only imgBullet is
    // reported.
    missingId: {
      id = R.id.imgBullet;
      AppCompatImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. Another root type throws ClassCastException even
      // though both children were found.
      return new ItemThreeDayRitualsListBulletBinding((RelativeLayout) rootView, imgBullet,
          tvContent);
    }
    // getResourceName gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
