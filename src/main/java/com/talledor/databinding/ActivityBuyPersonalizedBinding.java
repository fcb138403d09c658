/*
 * Binds the seven named views of the buy-personalized layout into final fields: a banner and a
 * close image, a button container and four text views, under a RelativeLayout root. The two
 * inflate overloads inflate the layout and pass the root to bind. bind checks each id in a fixed
 * order and throws on the first missing one instead of returning a binding with a null field.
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

public final class ActivityBuyPersonalizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only through bind; the four TextView and two ImageView parameters
   * must keep this order to land in the right fields.
   */
  private ActivityBuyPersonalizedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBanner, @NonNull ImageView imgClose, @NonNull RelativeLayout layButton,
      @NonNull TextView textContent, @NonNull TextView tvBuyNow, @NonNull TextView tvNotNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.layButton = layButton;
    this.textContent = textContent;
    this.tvBuyNow = tvBuyNow;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater set the root's layout params from the
    // parent while returning the root itself.
    View root = inflater.inflate(R.layout.activity_buy_personalized, parent, false);
    // With attachToParent true the parent must be non-null; the root is added before bind runs, so
    // a failed bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPersonalizedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from img_banner to tvTitle; id always holds the one being searched, which the
    // error path after the block reports.
    missingId: {
      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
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

      // tvTitle is checked last: if only it is missing, the six earlier lookups have all run and
      // bind still throws, naming tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must itself be a RelativeLayout or
      // this cast throws.
      return new ActivityBuyPersonalizedBinding((RelativeLayout) rootView, imgBanner, imgClose,
          layButton, textContent, tvBuyNow, tvNotNow, tvTitle);
    }
    // The numeric id becomes its package:type/entry resource name so the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
