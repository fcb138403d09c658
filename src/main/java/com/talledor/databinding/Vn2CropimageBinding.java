/*
 * Gives typed access to a RelativeLayout-rooted screen holding a CropImageView, two rotate buttons
 * and save and discard buttons. inflate creates the layout and hands it to bind; bind checks all
 * five children before building the holder, so no field is null once an instance exists.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.talledor.crop.CropImageView;

public final class Vn2CropimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button discard;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final ImageButton rotateLeft;

  @NonNull
  public final ImageButton rotateRight;

  @NonNull
  public final Button save;

  private Vn2CropimageBinding(@NonNull RelativeLayout rootView, @NonNull Button discard,
      @NonNull CropImageView image, @NonNull ImageButton rotateLeft,
      @NonNull ImageButton rotateRight, @NonNull Button save) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vn2CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vn2CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout parameters; the manual addView
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vn2_cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vn2CropimageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so after a break id holds the first missing view;
    // e.g. if discard and image exist but rotateLeft is absent, the exception names rotateLeft and
    // rotateRight and save are never searched.
    missingId: {
      id = R.id.discard;
      Button discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rotateLeft;
      ImageButton rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotateRight;
      ImageButton rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout, even if
      // all five children were found.
      return new Vn2CropimageBinding((RelativeLayout) rootView, discard, image, rotateLeft,
          rotateRight, save);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
