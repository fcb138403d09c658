/*
 * Binds the item_dashboard_upcoming_transit_box layout, rooted in a LinearLayout, to typed fields
 * for a container layout and moment-title and read-more texts. inflate builds the tree and passes
 * it to bind, which looks up those three children by id and also exposes the root itself as
 * upcomingtransits.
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

public final class ItemDashboardUpcomingTransitBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Not a child: bind stores the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout upcomingtransits;

  private ItemDashboardUpcomingTransitBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvReadMore, @NonNull LinearLayout upcomingtransits) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvMomentTitle = tvMomentTitle;
    this.tvReadMore = tvReadMore;
    this.upcomingtransits = upcomingtransits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardUpcomingTransitBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardUpcomingTransitBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. addView below attaches on request and throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_upcoming_transit_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardUpcomingTransitBoxBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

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

      // Cast only after the three lookups pass, so a missing child is reported ahead of a root
      // that is not a LinearLayout.
      LinearLayout upcomingtransits = (LinearLayout) rootView;

      return new ItemDashboardUpcomingTransitBoxBinding((LinearLayout) rootView, layoutContainer,
          tvMomentTitle, tvReadMore, upcomingtransits);
    }
    // For example, with layoutContainer present and tvMomentTitle absent, id holds
    // R.id.tvMomentTitle and the message ends in id/tvMomentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
