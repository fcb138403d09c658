/*
 * Binds item_dashboard_button_1, a LinearLayout root holding a RelativeLayout button area and its
 * label. inflate builds the tree and passes the root to bind. bind requires lay_button, then
 * tv_button, and throws a NullPointerException naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * ViewBinding implementation for R.layout.item_dashboard_button_1.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardButton1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final TextView tvButton;

  private ItemDashboardButton1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layButton, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardButton1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView; the inflater itself never
   * attaches, so bind always receives the layout root.
   */
  @NonNull
  public static ItemDashboardButton1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_button_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardButton1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // ItemDashboardButton2Binding uses the same ids lay_button and tv_button, but there the root
      // is a RelativeLayout; the ids alone do not tell the two layouts apart.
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

      // The root is cast to LinearLayout last, so a layout that has both children but another root
      // type fails here with ClassCastException.
      return new ItemDashboardButton1Binding((LinearLayout) rootView, layButton, tvButton);
    }
    // Reached only through a break: id holds whichever lookup failed first, so if both views are
    // absent only lay_button is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
