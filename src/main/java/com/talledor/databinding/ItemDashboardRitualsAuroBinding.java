/*
 * Binds the three children of the item_dashboard_rituals_auro layout (an arrow image, a ritual
 * image and a description text) under a LinearLayout root. Both inflate overloads funnel into
 * bind. bind finds each view by id and either builds the immutable binding or throws, naming the
 * first id it could not find.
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

public final class ItemDashboardRitualsAuroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageRitual;

  @NonNull
  public final TextView tvDescription;

  /**
   * Reachable only from bind, which passes each view after checking it for null.
   */
  private ItemDashboardRitualsAuroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageRitual,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageRitual = imageRitual;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRitualsAuroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Whenever a parent is given, its layout
   * params are applied to the root.
   */
  @NonNull
  public static ItemDashboardRitualsAuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_rituals_auro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order imageArrow, imageRitual, tvDescription. If two of them are missing,
   * only the first is reported.
   */
  @NonNull
  public static ItemDashboardRitualsAuroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageRitual;
      ImageView imageRitual = ViewBindings.findChildViewById(rootView, id);
      if (imageRitual == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayout.
      return new ItemDashboardRitualsAuroBinding((LinearLayout) rootView, imageArrow, imageRitual,
          tvDescription);
    }
    // Reports that id by resource name, as in "com.talledor:id/imageRitual".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
