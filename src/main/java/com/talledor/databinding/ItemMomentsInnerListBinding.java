/*
 * Binds the item_moments_inner_list row, a LinearLayout root with an image, two text views and a
 * plain View, to public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind finds the four children by ID in order and returns a binding only if all of them
 * exist. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMomentsInnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtMomentsDes;

  /**
   * Typed as plain View, so any widget with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMomentsInnerListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView tvText, @NonNull TextView txtMomentsDes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvText = tvText;
    this.txtMomentsDes = txtMomentsDes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root and not parent reaches bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_moments_inner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsInnerListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of the checks decides which ID is reported. If img_info is present but tv_text is
    // missing, id ends as R.id.tv_text and the last two lookups never run.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtMomentsDes;
      TextView txtMomentsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsDes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // lookups succeed.
      return new ItemMomentsInnerListBinding((LinearLayout) rootView, imgInfo, tvText, txtMomentsDes,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
