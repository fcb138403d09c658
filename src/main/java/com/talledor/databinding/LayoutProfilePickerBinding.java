/*
 * Gives typed access to the layout_profile_picker layout: a profile image, a profile name text
 * view and a RelativeLayout, all under a LinearLayout root. Both inflate methods end in bind,
 * which checks the three ids in field order and throws on the first one that is absent. On success
 * it yields an instance whose view fields are final.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutProfilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final TextView tvProfileName;

  private LayoutProfilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfileImage, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.imgProfileImage = imgProfileImage;
    this.layoutProfilePicker = layoutProfilePicker;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing supplies layout parameters for the root at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters. Attachment is done separately below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_profile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, R.id.imgProfileImage);
      if (imgProfileImage == null) {
        id = R.id.imgProfileImage;
        break missingId;
      }

      // layoutProfilePicker is a child found by id, not the root, even though its name matches the
      // layout's.
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, R.id.layoutProfilePicker);
      if (layoutProfilePicker == null) {
        id = R.id.layoutProfilePicker;
        break missingId;
      }

      TextView tvProfileName = ViewBindings.findChildViewById(rootView, R.id.tvProfileName);
      if (tvProfileName == null) {
        id = R.id.tvProfileName;
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutProfilePickerBinding((LinearLayout) rootView, imgProfileImage,
          layoutProfilePicker, tvProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
