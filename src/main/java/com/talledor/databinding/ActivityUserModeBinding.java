/*
 * Gives typed, non-null access to five views of the activity_user_mode layout: an image, two
 * MaterialRadioButton views and two text views. Both inflate overloads pass their root to bind,
 * which checks each ID in turn and throws a NullPointerException naming the first one it cannot
 * find. The root is cast to RelativeLayout only after all five lookups succeed.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ActivityUserModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUsermode;

  @NonNull
  public final MaterialRadioButton tvAdvanced;

  @NonNull
  public final MaterialRadioButton tvBeginner;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSave;

  private ActivityUserModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUsermode, @NonNull MaterialRadioButton tvAdvanced,
      @NonNull MaterialRadioButton tvBeginner, @NonNull TextView tvNotNow, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgUsermode = imgUsermode;
    this.tvAdvanced = tvAdvanced;
    this.tvBeginner = tvBeginner;
    this.tvNotNow = tvNotNow;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_mode, parent, false);
    // parent must not be null when attachToParent is true. The root is added here, not by the
    // inflater, so that bind receives the root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserModeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // The resource name is img_usermode, while the field is imgUsermode, so renaming either one
      // does not change the other.
      id = R.id.img_usermode;
      ImageView imgUsermode = ViewBindings.findChildViewById(rootView, id);
      if (imgUsermode == null) {
        break missingId;
      }

      id = R.id.tvAdvanced;
      // The lookup result is cast to MaterialRadioButton, so a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      MaterialRadioButton tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tvBeginner;
      MaterialRadioButton tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a RelativeLayout; the arguments follow the
      // constructor's parameter order.
      return new ActivityUserModeBinding((RelativeLayout) rootView, imgUsermode, tvAdvanced,
          tvBeginner, tvNotNow, tvSave);
    }
    // Reached only by a break, with id holding the first missing ID; if tvNotNow and tvSave were
    // both missing, the message would name tvNotNow, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
