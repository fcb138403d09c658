/*
 * Binds the custom_marker_view_layout layout: inflate builds its tree and bind finds
 * flBackgroundLayer, linearLayout and tvContent under the ConstraintLayout root, keeping all four
 * together. An instance exists only when all three lookups succeed, so callers can use every field
 * without null checks.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class CustomMarkerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBackgroundLayer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Private: bind is the only caller.
   */
  private CustomMarkerViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBackgroundLayer, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flBackgroundLayer = flBackgroundLayer;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root's layout_* attributes get no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params; the explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.flBackgroundLayer;
      FrameLayout flBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (flBackgroundLayer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new CustomMarkerViewLayoutBinding((ConstraintLayout) rootView, flBackgroundLayer,
          linearLayout, tvContent);
    }
    // id holds the lookup that failed: if linearLayout is the first absent view, tvContent is
    // skipped and the message gives linearLayout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
