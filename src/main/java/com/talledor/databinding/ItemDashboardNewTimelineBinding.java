/*
 * Binds the item_dashboard_new_timeline layout, whose root is a MaterialCardView, to typed
 * references for that card, a RelativeLayout and two TextViews. The inflate overloads create the
 * layout and pass its root to bind. bind finds the children by ID and throws, naming the first one
 * missing, when any is absent.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemDashboardNewTimelineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView_;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtTitle;

  private ItemDashboardNewTimelineBinding(@NonNull MaterialCardView rootView_,
      @NonNull RelativeLayout layButton, @NonNull MaterialCardView rootView,
      @NonNull TextView tvButton, @NonNull TextView txtTitle) {
    this.rootView_ = rootView_;
    this.layButton = layButton;
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDashboardNewTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_dashboard_new_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      // The root itself is bound by cast rather than by lookup. The cast runs only after
      // lay_button is found, so a missing lay_button is reported before a wrongly typed root would
      // fail with ClassCastException.
      MaterialCardView rootView2 = (MaterialCardView) rootView;

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txt_Title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemDashboardNewTimelineBinding((MaterialCardView) rootView, layButton, rootView2,
          tvButton, txtTitle);
    }
    // id still holds the last ID tried, so the message names the failing lookup, for example
    // txt_Title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
