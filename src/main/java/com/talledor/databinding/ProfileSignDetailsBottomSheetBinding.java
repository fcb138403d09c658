/*
 * Wraps the profile_sign_details_bottom_sheet layout, whose ConstraintLayout root is the only view
 * it exposes; no children are looked up. inflate builds the root, optionally adds it to the
 * parent, and hands it to bind, which rejects a null root and casts any other.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class ProfileSignDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProfileSignDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSignDetailsBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSignDetailsBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_sign_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSignDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // This is the only validation bind performs. A null root throws NullPointerException carrying
    // the parameter name, and a root that is not a ConstraintLayout throws ClassCastException on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileSignDetailsBottomSheetBinding((ConstraintLayout) rootView);
  }
}
