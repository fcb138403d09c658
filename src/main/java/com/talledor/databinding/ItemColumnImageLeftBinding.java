/*
 * Gives typed access to the views of the item_column_image_left layout: a MaterialCardView, an
 * image view, a nested LinearLayoutCompat and the text views txtBoxTitle and txtBoxValue. Callers
 * get a holder either from inflate, which builds the view tree and may attach it to a parent, or
 * from bind, given a tree that already exists; both paths end in bind. bind looks up each required
 * child in a fixed order and only then calls the private constructor, so any holder it returns has
 * every field non-null. The first absent child stops binding with a NullPointerException naming
 * its id.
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

public final class ItemColumnImageLeftBinding implements ViewBinding {
  /**
   * Holds the same object as llRootLayer, because bind casts the single root view for both.
   */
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

  private ItemColumnImageLeftBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemColumnImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent, and the attaching is done below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_column_image_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnImageLeftBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several ids are absent only the first one here is
    // reported.
    missingId: {
      id = R.id.imgView_left_rght;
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

      // The root itself fills llRootLayer, so no lookup is needed; a root that is not a
      // LinearLayoutCompat fails on this cast with ClassCastException instead of the missing-view
      // error.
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

      return new ItemColumnImageLeftBinding((LinearLayoutCompat) rootView, imgViewLeftRght,
          layData, layImageLeftRight, llRootLayer, txtBoxTitle, txtBoxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
