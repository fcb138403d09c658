/*
 * Gives typed access to the item_three_day_rituals_list_image layout: a RelativeLayout root, an
 * image and a content text. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the image and then the text by id, and throws on the first one it cannot
 * find.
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

public final class ItemThreeDayRitualsListImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemThreeDayRitualsListImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets this layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_three_day_rituals_list_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsListImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent, for
    // example tvContent when only the text is missing.
    missingId: {
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different type throws ClassCastException.
      return new ItemThreeDayRitualsListImageBinding((RelativeLayout) rootView, imgView,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
