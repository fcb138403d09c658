/*
 * Binds the item_dashboard_rituals_box layout: a LinearLayout root holding a container layout and
 * two text views. It follows the same path as the other bindings here: inflate, optionally add to
 * the parent, then bind. One field, rituals, is not a looked-up child but the root itself, so
 * getRoot and rituals return the same object.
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

public final class ItemDashboardRitualsBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  /**
   * Refers to the same LinearLayout as rootView. A change made through either reference is seen
   * through both.
   */
  @NonNull
  public final LinearLayout rituals;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvReadMore;

  private ItemDashboardRitualsBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout rituals,
      @NonNull TextView tvMomentTitle, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.rituals = rituals;
    this.tvMomentTitle = tvMomentTitle;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRitualsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Otherwise the parent only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static ItemDashboardRitualsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_rituals_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three lookups can fail: layoutContainer, tvMomentTitle and tvReadMore. The rituals step
   * between them cannot fail and leaves id unchanged.
   */
  @NonNull
  public static ItemDashboardRitualsBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root layout itself is the "rituals" view.
      LinearLayout rituals = (LinearLayout) rootView;

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rituals. Both casts require a
      // LinearLayout root.
      return new ItemDashboardRitualsBoxBinding((LinearLayout) rootView, layoutContainer, rituals,
          tvMomentTitle, tvReadMore);
    }
    // id holds the last id tried, which is never the rituals root, since that view is cast rather
    // than looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
