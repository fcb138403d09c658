/*
 * Binds item_dashboard_button_2, whose root is a RelativeLayout, exposing a button container and
 * its text. inflate passes the inflated root to bind. bind finds lay_button, then tv_button, and
 * builds the holder only if both exist. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * ViewBinding implementation for R.layout.item_dashboard_button_2.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardButton2Binding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout root of ItemDashboardButton1Binding; getRoot
   * returns this type, so callers reach RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final TextView tvButton;

  private ItemDashboardButton2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layButton, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardButton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflated root; attaching, if asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_button_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardButton2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout's root to be a RelativeLayout,
      // otherwise ClassCastException.
      return new ItemDashboardButton2Binding((RelativeLayout) rootView, layButton, tvButton);
    }
    // If tv_button is absent while lay_button exists, id still holds R.id.tv_button here, and that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
