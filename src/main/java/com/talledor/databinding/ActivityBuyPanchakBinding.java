/*
 * Binds the five named views of the buy-panchak layout, a RelativeLayout root holding a close
 * image, a button container and three text views, into final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each view by id in order and throws
 * on the first one missing, so a returned binding has no null field.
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

public final class ActivityBuyPanchakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Only bind calls this, after every lookup has succeeded; the three TextView parameters must
   * stay in this order or the text views end up in the wrong fields.
   */
  private ActivityBuyPanchakBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layButton, @NonNull TextView textContent, @NonNull TextView tvBuyNow,
      @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layButton = layButton;
    this.textContent = textContent;
    this.tvBuyNow = tvBuyNow;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPanchakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPanchakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the inflater never attaches it, so it
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.activity_buy_panchak, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPanchakBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching, so a break leaves id naming the missing view. For
    // example, if img_close is found but lay_button is not, the exception names lay_button and the
    // later ids are never checked.
    missingId: {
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

      // The root is cast to RelativeLayout only after all lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityBuyPanchakBinding((RelativeLayout) rootView, imgClose, layButton,
          textContent, tvBuyNow, tvNotNow);
    }
    // The id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
