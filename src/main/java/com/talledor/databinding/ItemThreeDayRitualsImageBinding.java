/*
 * Wraps the item_three_day_rituals_image layout, a RelativeLayout root with one
 * AppCompatImageView, in a typed binding. Both inflate overloads inflate that layout and call
 * bind. bind finds the image by id and either returns a binding or throws naming the missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayRitualsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  private ItemThreeDayRitualsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the view is added to parent, which must
    // then not be null.
    View root = inflater.inflate(R.layout.item_three_day_rituals_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type throws ClassCastException at this cast,
      // even after the image was found.
      return new ItemThreeDayRitualsImageBinding((RelativeLayout) rootView, imgView);
    }
    // Reachable only when imgView was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
