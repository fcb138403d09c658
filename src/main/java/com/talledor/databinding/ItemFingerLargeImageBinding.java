/*
 * Gives typed access to the hand image and its description text inside the large finger-image
 * layout. inflate builds the view tree and passes its root to bind. bind looks up both children in
 * a fixed order, then either returns a binding holding them or throws naming the first one absent.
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

public final class ItemFingerLargeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgHand;

  @NonNull
  public final AppCompatTextView tvHandDesc;

  private ItemFingerLargeImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgHand, @NonNull AppCompatTextView tvHandDesc) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.tvHandDesc = tvHandDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFingerLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFingerLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout params against parent;
    // adding the root is left to the explicit addView step.
    View root = inflater.inflate(R.layout.item_finger_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFingerLargeImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text; if both are missing, id still holds R.id.img_hand at the
    // break, so the message names only that view.
    missingId: {
      id = R.id.img_hand;
      AppCompatImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.tv_hand_desc;
      AppCompatTextView tvHandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHandDesc == null) {
        break missingId;
      }

      return new ItemFingerLargeImageBinding((RelativeLayout) rootView, imgHand, tvHandDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
