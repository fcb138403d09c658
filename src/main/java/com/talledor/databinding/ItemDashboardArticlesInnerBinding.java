/*
 * Binds item_dashboard_articles_inner to a holder exposing its image and its text child. inflate
 * produces the view tree and hands the root to bind, which finds imageFull, then tvText1. The
 * first missing view stops the lookups and is reported by resource name in a NullPointerException.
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

/**
 * ViewBinding implementation for R.layout.item_dashboard_articles_inner.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardArticlesInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final TextView tvText1;

  private ItemDashboardArticlesInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFull, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.imageFull = imageFull;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardArticlesInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, parent only supplies layout params during inflation.
   */
  @NonNull
  public static ItemDashboardArticlesInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_articles_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardArticlesInnerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view not found; for
      // example, a layout lacking tvText1 reports tvText1 even though imageFull was bound.
      id = R.id.imageFull;
      ImageView imageFull = ViewBindings.findChildViewById(rootView, id);
      if (imageFull == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a wrongly typed
      // root surfaces as ClassCastException only for an otherwise complete layout.
      return new ItemDashboardArticlesInnerBinding((LinearLayout) rootView, imageFull, tvText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
