/*
 * Binds item_dashboard_birth_chart, whose root is a MaterialCardView, to typed fields. inflate
 * creates the view tree and forwards its root to bind. bind casts the root, then finds the chart
 * image and three text views in a fixed order, building the holder only if all four exist. The
 * first absent id ends the search and is reported in a NullPointerException naming its resource.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding implementation for R.layout.item_dashboard_birth_chart.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardBirthChartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both, so cardView and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imgBirthChart;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRitualsName;

  @NonNull
  public final TextView txtSubtitle;

  private ItemDashboardBirthChartBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imgBirthChart,
      @NonNull TextView txtDescription, @NonNull TextView txtRitualsName,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgBirthChart = imgBirthChart;
    this.txtDescription = txtDescription;
    this.txtRitualsName = txtRitualsName;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBirthChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach regardless, so it returns the card rather than parent;
   * addView then attaches it when requested and needs parent to be non-null.
   */
  @NonNull
  public static ItemDashboardBirthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_birth_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBirthChartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The card is the root itself and is not searched for, since findChildViewById only looks
      // below the root. This cast runs first, so a root of another type throws ClassCastException
      // before any child lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The field is typed AppCompatImageView, so the view under this id must be that class or a
      // subclass, not just any ImageView.
      id = R.id.imgBirthChart;
      AppCompatImageView imgBirthChart = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthChart == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtRitualsName;
      TextView txtRitualsName = ViewBindings.findChildViewById(rootView, id);
      if (txtRitualsName == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeed; the root appears twice, as the root and
      // as cardView.
      return new ItemDashboardBirthChartBinding((MaterialCardView) rootView, cardView, imgBirthChart,
          txtDescription, txtRitualsName, txtSubtitle);
    }
    // Example: with imgBirthChart and txtDescription present but txtRitualsName absent, id still
    // equals R.id.txtRitualsName, so that name goes into the message and txtSubtitle is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
