/*
 * Binds the item_enterprise_transit_list layout, whose root is a MaterialCardView holding an
 * image, a LinearLayoutCompat, a RecyclerView and two text views. inflate produces the hierarchy
 * and calls bind. bind takes the card straight from the root, then looks up the five children by
 * id, throwing on the first one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemEnterpriseTransitListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card as rootView, since bind sets both from the root.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayoutCompat layBackground;

  /**
   * Exposed without an adapter or layout manager; whoever uses the binding has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private ItemEnterpriseTransitListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgView,
      @NonNull LinearLayoutCompat layBackground, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgView = imgView;
    this.layBackground = layBackground;
    this.recyclerView = recyclerView;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseTransitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseTransitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the card as the returned root, which bind must receive for its
    // casts to work.
    View root = inflater.inflate(R.layout.item_enterprise_transit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseTransitListBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is the root itself, which findChildViewById does not return because it searches
      // only below the root, so it is taken by a cast; a root that is not a MaterialCardView
      // throws ClassCastException here, before any lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;
      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.lay_background;
      LinearLayoutCompat layBackground = ViewBindings.findChildViewById(rootView, id);
      if (layBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments for the root and cardView come from the same view, so they are always one
      // object.
      return new ItemEnterpriseTransitListBinding((MaterialCardView) rootView, cardView, imgView,
          layBackground, recyclerView, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
