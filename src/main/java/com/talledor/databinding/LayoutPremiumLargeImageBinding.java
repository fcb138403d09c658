/*
 * Gives typed access to the layout_premium_large_image layout, whose root is a LinearLayoutCompat
 * holding one AppCompatImageView. Either inflate method ends in bind, which throws a
 * NullPointerException naming the id when the image view cannot be found under the root.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutPremiumLargeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLargeImage;

  private LayoutPremiumLargeImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLargeImage) {
    this.rootView = rootView;
    this.imgLargeImage = imgLargeImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters here. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_premium_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumLargeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      AppCompatImageView imgLargeImage = ViewBindings.findChildViewById(rootView, R.id.imgLargeImage);
      if (imgLargeImage == null) {
        id = R.id.imgLargeImage;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new LayoutPremiumLargeImageBinding((LinearLayoutCompat) rootView, imgLargeImage);
    }
    // getResourceName gives the package-qualified name, for example one ending in
    // :id/imgLargeImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
