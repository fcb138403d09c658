/*
 * Wraps the inflated finger-image row so callers reach its one image view through a typed field
 * instead of repeated lookups. Callers either call inflate, which delegates to bind, or pass an
 * existing root to bind directly. Both paths yield a binding whose fields stay fixed for its life.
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

public final class ItemFingerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgFinger;

  private ItemFingerImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgFinger) {
    this.rootView = rootView;
    this.imgFinger = imgFinger;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFingerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFingerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params sized for
    // that parent without adding it; the add, when wanted, happens once below.
    View root = inflater.inflate(R.layout.item_finger_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFingerImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break out of this block reports exactly the view that was
    // not found.
    missingId: {
      id = R.id.img_finger;
      AppCompatImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      return new ItemFingerImageBinding((LinearLayoutCompat) rootView, imgFinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
