/*
 * Gives typed references to the views of the item_personal_list layout, so callers do not have to
 * look each one up by id. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by resource id in a fixed order and builds the binding only when
 * all of them are found. If a view is missing, bind turns the id into its resource name and throws
 * a NullPointerException, so a broken layout fails at bind time instead of at first use.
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

/**
 * Instances are created only by bind, after every child view has been located, so each public
 * field is non-null.
 */
public final class ItemPersonalListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final LinearLayout cardBg;

  @NonNull
  public final ImageView imgPersonalQuotes;

  @NonNull
  public final ImageView imgTransitLifeCyle;

  @NonNull
  public final RelativeLayout layDetails;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransitText;

  /**
   * Private, so bind is the only way to build an instance and no field can hold a view that was
   * not found.
   */
  private ItemPersonalListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout card,
      @NonNull LinearLayout cardBg, @NonNull ImageView imgPersonalQuotes,
      @NonNull ImageView imgTransitLifeCyle, @NonNull RelativeLayout layDetails,
      @NonNull TextView tvLifeTime, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTransitText) {
    this.rootView = rootView;
    this.card = card;
    this.cardBg = cardBg;
    this.imgPersonalQuotes = imgPersonalQuotes;
    this.imgTransitLifeCyle = imgTransitLifeCyle;
    this.layDetails = layDetails;
    this.tvLifeTime = tvLifeTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTransitText = tvTransitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is attached to nothing and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the layout's own root rather than the parent; the
    // parent still supplies layout params, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.item_personal_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up at each step, so after a break it identifies the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the exception. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_bg;
      LinearLayout cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.img_personal_quotes;
      ImageView imgPersonalQuotes = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalQuotes == null) {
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

      id = R.id.tvTransitText;
      TextView tvTransitText = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitText == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout fails here with ClassCastException, even when
      // every child was found.
      return new ItemPersonalListBinding((LinearLayout) rootView, card, cardBg, imgPersonalQuotes,
          imgTransitLifeCyle, layDetails, tvLifeTime, tvSubTitle, tvTitle, tvTransitText);
    }
    // Turns the numeric id into its resource name so the message is readable; a missing card view
    // gives a name ending in id/card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
