/*
 * Holds the item_item_together_inneritem root and five children: two images, a LinearLayoutCompat,
 * a nested RecyclerView and a title. inflate builds the tree and passes it to bind, which resolves
 * the children in declaration order and either returns a binding with every field set or throws
 * naming the first missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemItemTogetherInneritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final LinearLayoutCompat llHighLightBg;

  /**
   * Only a reference is kept, and nothing here sets an adapter or layout manager, so the
   * RecyclerView shows no items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewMoments;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemItemTogetherInneritemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategory, @NonNull ImageView imgSession,
      @NonNull LinearLayoutCompat llHighLightBg, @NonNull RecyclerView recyclerViewMoments,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgSession = imgSession;
    this.llHighLightBg = llHighLightBg;
    this.recyclerViewMoments = recyclerViewMoments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemTogetherInneritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemTogetherInneritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_item_together_inneritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemTogetherInneritemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgSession;
      ImageView imgSession = ViewBindings.findChildViewById(rootView, id);
      if (imgSession == null) {
        break missingId;
      }

      id = R.id.llHighLightBg;
      LinearLayoutCompat llHighLightBg = ViewBindings.findChildViewById(rootView, id);
      if (llHighLightBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_Moments;
      // For example, a layout lacking recyclerView_Moments gets past the three earlier lookups and
      // breaks here with id set to R.id.recyclerView_Moments, so tvTitle is never checked.
      RecyclerView recyclerViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // imgCategory and imgSession are both ImageView, so swapping them in this call would still
      // compile but bind the wrong views; keep the order matching the constructor.
      return new ItemItemTogetherInneritemBinding((LinearLayout) rootView, imgCategory, imgSession,
          llHighLightBg, recyclerViewMoments, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
