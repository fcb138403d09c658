/*
 * Gives typed access to the views of the item_column_image_right layout, with the same field
 * names, types and ids as ItemColumnImageLeftBinding, so code that fills one can fill the other.
 * Both inflate overloads funnel into bind, which checks each required child in turn and only then
 * calls the private constructor. A missing child ends binding with a NullPointerException naming
 * the first absent id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemColumnImageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgViewLeftRght;

  @NonNull
  public final LinearLayoutCompat layData;

  @NonNull
  public final MaterialCardView layImageLeftRight;

  @NonNull
  public final LinearLayoutCompat llRootLayer;

  @NonNull
  public final AppCompatTextView txtBoxTitle;

  @NonNull
  public final AppCompatTextView txtBoxValue;

  private ItemColumnImageRightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgViewLeftRght, @NonNull LinearLayoutCompat layData,
      @NonNull MaterialCardView layImageLeftRight, @NonNull LinearLayoutCompat llRootLayer,
      @NonNull AppCompatTextView txtBoxTitle, @NonNull AppCompatTextView txtBoxValue) {
    this.rootView = rootView;
    this.imgViewLeftRght = imgViewLeftRght;
    this.layData = layData;
    this.layImageLeftRight = layImageLeftRight;
    this.llRootLayer = llRootLayer;
    this.txtBoxTitle = txtBoxTitle;
    this.txtBoxValue = txtBoxValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater is told not to attach, so
    // addView below is the one place the root joins parent.
    View root = inflater.inflate(R.layout.item_column_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnImageRightBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgView_left_rght;
      // findChildViewById searches below rootView, not rootView itself, which is why the root's
      // own field is filled by a cast instead of a lookup.
      AppCompatImageView imgViewLeftRght = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLeftRght == null) {
        break missingId;
      }

      id = R.id.lay_data;
      LinearLayoutCompat layData = ViewBindings.findChildViewById(rootView, id);
      if (layData == null) {
        break missingId;
      }

      id = R.id.lay_image_left_right;
      MaterialCardView layImageLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (layImageLeftRight == null) {
        break missingId;
      }

      // This is the same object as the rootView passed to the constructor; a root of another type
      // throws ClassCastException here.
      LinearLayoutCompat llRootLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtBoxTitle;
      AppCompatTextView txtBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxTitle == null) {
        break missingId;
      }

      id = R.id.txtBoxValue;
      AppCompatTextView txtBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxValue == null) {
        break missingId;
      }

      return new ItemColumnImageRightBinding((LinearLayoutCompat) rootView, imgViewLeftRght,
          layData, layImageLeftRight, llRootLayer, txtBoxTitle, txtBoxValue);
    }
    // getResourceName returns the full package:type/entry form, so a missing txtBoxValue gives a
    // message ending in id/txtBoxValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
