/*
 * Binds the bottom_sheet_day_info layout to typed fields: two images, a LinearLayout container and
 * three text views under a LinearLayout root. The inflate methods create the tree and pass its
 * root to bind, the only caller of the private constructor. bind looks up the six ids in a fixed
 * order and returns a binding only when all of them exist; otherwise it throws with the first
 * missing id's name.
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

public final class BottomSheetDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClose;

  /**
   * The view under R.id.layoutContainer must be a LinearLayout instance. Any other class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetDayInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.layoutContainer = layoutContainer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root but attach is false, so bind always receives this
    // layout's own root. Attaching happens below only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_day_info, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDayInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only tvTitle is missing, the first five lookups succeed, the sixth breaks with id equal
    // to R.id.tvTitle, and the message names tvTitle.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six views are found. The argument order must match the
      // constructor's parameters.
      return new BottomSheetDayInfoBinding((LinearLayout) rootView, imageView, imgClose,
          layoutContainer, tvDate, tvDescription, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in "id/" followed by
    // the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
