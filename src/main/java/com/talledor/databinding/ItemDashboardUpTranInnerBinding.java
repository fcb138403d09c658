/*
 * Binds the item_dashboard_up_tran_inner layout, rooted in a LinearLayout, to typed fields for a
 * MaterialCardView, planet and life-cycle images, a details layout, date, life-time, subtitle and
 * title texts, and two plain views for the top and bottom lines. inflate builds the tree and
 * passes it to bind, which looks up the ten children by id one after another. bind builds the
 * instance only if every lookup succeeds; the first failed lookup ends the search with a
 * NullPointerException naming that id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDashboardUpTranInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imagePlanet;

  @NonNull
  public final ImageView imgTransitLifeCyle;

  @NonNull
  public final RelativeLayout layDetails;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemDashboardUpTranInnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imagePlanet,
      @NonNull ImageView imgTransitLifeCyle, @NonNull RelativeLayout layDetails,
      @NonNull TextView tvDate, @NonNull TextView tvLifeTime, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.card = card;
    this.imagePlanet = imagePlanet;
    this.imgTransitLifeCyle = imgTransitLifeCyle;
    this.layDetails = layDetails;
    this.tvDate = tvDate;
    this.tvLifeTime = tvLifeTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardUpTranInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardUpTranInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only layout params come from the parent. The addView below
    // attaches when asked and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_up_tran_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardUpTranInnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imagePlanet;
      ImageView imagePlanet = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet == null) {
        break missingId;
      }

      id = R.id.img_transit_life_cyle;
      ImageView imgTransitLifeCyle = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitLifeCyle == null) {
        break missingId;
      }

      id = R.id.lay_details;
      RelativeLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLifeTime;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // The typed lookups above cast their result on assignment, so a child with the right id but
      // another view type throws ClassCastException there. A plain View accepts any child, so only
      // absence can fail this check.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups have passed. The root cast comes last, so a missing
      // child is reported before a non-LinearLayout root fails with ClassCastException.
      return new ItemDashboardUpTranInnerBinding((LinearLayout) rootView, card, imagePlanet,
          imgTransitLifeCyle, layDetails, tvDate, tvLifeTime, tvSubTitle, tvTitle, viewLineBottom,
          viewLineTop);
    }
    // For example, if card and imagePlanet are found but img_transit_life_cyle is not, id still
    // holds that id and the message ends in id/img_transit_life_cyle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
