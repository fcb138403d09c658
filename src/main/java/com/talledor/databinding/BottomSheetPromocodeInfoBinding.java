/*
 * Binds the bottom_sheet_promocode_info layout. inflate builds the tree and passes its root to
 * bind. bind looks up the send button, the promo code EditText and the close image, and returns a
 * holder only when all three exist. A missing view ends bind with a NullPointerException that
 * names that view's resource id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPromocodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton here. The same btnSend id is bound as a plain TextView in the referral sheet,
   * so each binding depends on the widget type in its own layout.
   */
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final ImageView imgClose;

  private BottomSheetPromocodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText edtPromoCode, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtPromoCode = edtPromoCode;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromocodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPromocodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind. If
    // attachToParent is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_promocode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromocodeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step records the id before its lookup. If the step for edtPromoCode fails, id still
      // equals R.id.edtPromoCode for the message below.
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      EditText edtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new BottomSheetPromocodeInfoBinding((LinearLayout) rootView, btnSend, edtPromoCode,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
