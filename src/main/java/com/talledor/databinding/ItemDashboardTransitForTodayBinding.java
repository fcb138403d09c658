/*
 * Binds the item_dashboard_transit_for_today layout, rooted in a LinearLayout, to typed fields for
 * a header with a title icon and an info image, title, description and view-all texts, and a
 * todayContainer layout. inflate builds the tree and passes it to bind, which checks the seven
 * children by id in a fixed order. bind constructs the instance only when all are present;
 * otherwise it throws, naming the first missing one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardTransitForTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayoutCompat layHeader;

  /**
   * Held only as a LinearLayout reference; nothing here adds child views to it.
   */
  @NonNull
  public final LinearLayout todayContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private ItemDashboardTransitForTodayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfo, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayoutCompat layHeader, @NonNull LinearLayout todayContainer,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.layHeader = layHeader;
    this.todayContainer = todayContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTransitForTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTransitForTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when non-null, only supplies
    // layout params. addView below attaches on request and throws a NullPointerException for a
    // null parent.
    View root = inflater.inflate(R.layout.item_dashboard_transit_for_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTransitForTodayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can name it. For example, if
      // lay_header is absent, imageInfo and imgTitleIcon pass, id becomes R.id.lay_header and the
      // message ends in id/lay_header.
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.today_container;
      LinearLayout todayContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after every child check has passed, so a missing child is
      // reported ahead of a wrong root type.
      return new ItemDashboardTransitForTodayBinding((LinearLayout) rootView, imageInfo,
          imgTitleIcon, layHeader, todayContainer, tvDescription, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
