/*
 * Binds the bottom_sheet_referal layout to four typed child views and its LinearLayout root. Both
 * inflate overloads inflate the layout and defer to bind. bind resolves btnSend, edtPromoCode,
 * imgClose and txtReferal in that order and stops at the first absent one with a
 * NullPointerException that names it. Otherwise it builds the holder through the private
 * constructor.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class BottomSheetReferalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so any view under this id works here, including a subclass of TextView. A
   * view outside that hierarchy throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtReferal;

  private BottomSheetReferalBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull EditText edtPromoCode, @NonNull ImageView imgClose, @NonNull TextView txtReferal) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtPromoCode = edtPromoCode;
    this.imgClose = imgClose;
    this.txtReferal = txtReferal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReferalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReferalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    // Attaching, when requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_referal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReferalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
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

      // txtReferal is checked last, so the error names it only when the three earlier views were
      // all found.
      id = R.id.txtReferal;
      TextView txtReferal = ViewBindings.findChildViewById(rootView, id);
      if (txtReferal == null) {
        break missingId;
      }

      return new BottomSheetReferalBinding((LinearLayout) rootView, btnSend, edtPromoCode, imgClose,
          txtReferal);
    }
    // This line is reached only through a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
