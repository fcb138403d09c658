/*
 * Binds the item_dashboard_sample_dayinfo layout: a LinearLayout root with three text views for a
 * day's title, a description and a dot. The inflate overloads build the view tree and pass its
 * root to bind, which either finds all three views or throws.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardSampleDayinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayDescription;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvDot;

  /**
   * Private, so instances come only from bind, with all three text views already found.
   */
  private ItemDashboardSampleDayinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDayDescription, @NonNull TextView tvDayTitle, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.tvDayDescription = tvDayDescription;
    this.tvDayTitle = tvDayTitle;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSampleDayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true. The inflater itself never attaches,
   * because attachToRoot is passed as false.
   */
  @NonNull
  public static ItemDashboardSampleDayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_sample_dayinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is tvDayDescription, tvDayTitle, tvDot. For example, if tvDayTitle and tvDot are
   * both absent, the exception names only tvDayTitle, because the block is left at the first null.
   */
  @NonNull
  public static ItemDashboardSampleDayinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDayDescription;
      TextView tvDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDescription == null) {
        break missingId;
      }

      id = R.id.tvDayTitle;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new ItemDashboardSampleDayinfoBinding((LinearLayout) rootView, tvDayDescription,
          tvDayTitle, tvDot);
    }
    // Turns the id into its resource name, so the message reads like "Missing required view with
    // ID: com.talledor:id/tvDot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
