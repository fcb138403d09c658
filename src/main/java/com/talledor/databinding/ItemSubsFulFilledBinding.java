/*
 * Gives typed access to the item_subs_ful_filled layout, a RelativeLayout root with a thumbnail
 * AppCompatImageView and an AppCompatTextView. inflate creates the tree and hands it to bind,
 * which finds img_thumb and then tv_data and either returns a populated binding or throws naming
 * the first absent ID.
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

public final class ItemSubsFulFilledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvData;

  private ItemSubsFulFilledBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView tvData) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsFulFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsFulFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root; the attach step
    // below is kept separate.
    View root = inflater.inflate(R.layout.item_subs_ful_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsFulFilledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id values are shared across the app's layouts, which is why ItemSubsJourneyBinding can
      // resolve the same img_thumb and tv_data IDs in its own layout.
      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemSubsFulFilledBinding((RelativeLayout) rootView, imgThumb, tvData);
    }
    // If img_thumb is missing, tv_data is never looked up and the message names img_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
