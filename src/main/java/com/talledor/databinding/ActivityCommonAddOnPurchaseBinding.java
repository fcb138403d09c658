/*
 * Ties the activity_common_add_on_purchase tree to typed fields: a LinearLayout root plus five
 * required children. inflate creates the tree and calls bind. bind checks the ids in the order
 * imgClose, rlBuy, tvBuyNow, tvNotNow, txtTitle and returns an instance only when every one
 * resolves.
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

/**
 * Binds activity_common_add_on_purchase: the views its screen reads.
 */
public final class ActivityCommonAddOnPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Must be a RelativeLayout in the layout, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView txtTitle;

  private ActivityCommonAddOnPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RelativeLayout rlBuy, @NonNull TextView tvBuyNow, @NonNull TextView tvNotNow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rlBuy = rlBuy;
    this.tvBuyNow = tvBuyNow;
    this.tvNotNow = tvNotNow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonAddOnPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonAddOnPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false here. The root is added to parent only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_add_on_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonAddOnPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break jumps past the return to the throw, with id still set to that view's id.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rlBuy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and the cast runs only after all five lookups succeed.
      return new ActivityCommonAddOnPurchaseBinding((LinearLayout) rootView, imgClose, rlBuy, tvBuyNow, tvNotNow, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tvNotNow missing, imgClose, rlBuy and tvBuyNow are found first and the
    // message names tvNotNow's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
