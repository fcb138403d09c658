/*
 * Binds the activity_promotion layout. inflate builds the tree and passes it to bind, which
 * resolves the five child views under a RelativeLayout root and hands them to the private
 * constructor as final fields. Any absent child stops binding with a NullPointerException that
 * names its id.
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

public final class ActivityPromotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPromoBg;

  @NonNull
  public final TextView tvPromoDesc;

  @NonNull
  public final TextView tvPromoLink;

  @NonNull
  public final TextView tvPromoTitle;

  private ActivityPromotionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPromoBg, @NonNull TextView tvPromoDesc, @NonNull TextView tvPromoLink,
      @NonNull TextView tvPromoTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPromoBg = imgPromoBg;
    this.tvPromoDesc = tvPromoDesc;
    this.tvPromoLink = tvPromoLink;
    this.tvPromoTitle = tvPromoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot stays false so that the inflated root, not parent, is what gets bound; parent
    // only shapes the root's layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_close is checked first and tv_promo_title last. A break out of this block leaves id at
    // the first absent view; for example, it holds R.id.tv_promo_desc when both images were found
    // but that text view was not.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_promo_bg;
      ImageView imgPromoBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPromoBg == null) {
        break missingId;
      }

      id = R.id.tv_promo_desc;
      TextView tvPromoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDesc == null) {
        break missingId;
      }

      id = R.id.tv_promo_link;
      TextView tvPromoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoLink == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      TextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityPromotionBinding((RelativeLayout) rootView, imgClose, imgPromoBg,
          tvPromoDesc, tvPromoLink, tvPromoTitle);
    }
    // id here is always the one whose lookup returned null; it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
