/*
 * Binds item_prediction_detail_list, whose LinearLayout root holds three ImageViews and three
 * TextViews. bind fetches the six children by id in field order, keeping the id of each attempt in
 * one variable so that whichever lookup fails can be named in the exception. Both inflate
 * overloads finish in bind, and the private constructor only stores the already-checked views, so
 * every public field is non-null for the binding's whole life.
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

public final class ItemPredictionDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); typed as LinearLayout, so callers get layout-specific methods without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMoonPhase;

  @NonNull
  public final ImageView imageNakshaPred;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtTitlePred;

  @NonNull
  public final TextView txtTitleSecond;

  private ItemPredictionDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMoonPhase, @NonNull ImageView imageNakshaPred,
      @NonNull ImageView imageSign, @NonNull TextView txtDescr, @NonNull TextView txtTitlePred,
      @NonNull TextView txtTitleSecond) {
    this.rootView = rootView;
    this.imageMoonPhase = imageMoonPhase;
    this.imageNakshaPred = imageNakshaPred;
    this.imageSign = imageSign;
    this.txtDescr = txtDescr;
    this.txtTitlePred = txtTitlePred;
    this.txtTitleSecond = txtTitleSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout params come from
    // the layout alone and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens only through the explicit addView,
    // so the inflated root is returned in both cases and bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.item_prediction_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionDetailListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The id order sets which name is reported when several views are missing: with image_sign
      // and txt_descr both absent, the message names image_sign, the earlier of the two.
      id = R.id.image_moon_phase;
      ImageView imageMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (imageMoonPhase == null) {
        break missingId;
      }

      id = R.id.image_naksha_pred;
      ImageView imageNakshaPred = ViewBindings.findChildViewById(rootView, id);
      if (imageNakshaPred == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.txt_descr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txt_title_pred;
      TextView txtTitlePred = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePred == null) {
        break missingId;
      }

      id = R.id.txt_title_second;
      TextView txtTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSecond == null) {
        break missingId;
      }

      return new ItemPredictionDetailListBinding((LinearLayout) rootView, imageMoonPhase,
          imageNakshaPred, imageSign, txtDescr, txtTitlePred, txtTitleSecond);
    }
    // The failure is a NullPointerException naming the full resource, such as
    // "com.talledor:id/txt_descr". No partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
