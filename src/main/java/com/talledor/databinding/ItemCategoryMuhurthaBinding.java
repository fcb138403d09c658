/*
 * Binds the item_category_muhurtha layout. bind finds an image, an expand icon, a nested
 * RecyclerView, a text view and a divider by id under a LinearLayout root and exposes them as
 * final fields. Both inflate overloads finish by calling bind. A view that lacks any of the five
 * ids produces an exception instead of a binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCategoryMuhurthaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatImageView, so the view with this id must be that class or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final RecyclerView recyclerExpandList;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so any view class carrying view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemCategoryMuhurthaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCategory, @NonNull ImageView imgExpand,
      @NonNull RecyclerView recyclerExpandList, @NonNull TextView tvText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgExpand = imgExpand;
    this.recyclerExpandList = recyclerExpandList;
    this.tvText = tvText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMuhurthaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMuhurthaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the binding's root is the new row
    // rather than parent.
    View root = inflater.inflate(R.layout.item_category_muhurtha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMuhurthaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The five lookups run in field order, and the first null exits the block with id naming that
    // view.
    missingId: {
      id = R.id.imgCategory;
      AppCompatImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.recyclerExpandList;
      RecyclerView recyclerExpandList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerExpandList == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCategoryMuhurthaBinding((LinearLayout) rootView, imgCategory, imgExpand,
          recyclerExpandList, tvText, viewDivider);
    }
    // Converts the failed id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
