/*
 * Binds item_prediction_list, a LinearLayout root with twenty child views: five RelativeLayouts,
 * five ImageViews, two LinearLayouts, a RecyclerView, six TextViews and one plain View. bind looks
 * them up in a fixed order, one id at a time, and gives up at the first absent one, so the result
 * is either a binding with every field set or a NullPointerException naming that id. Both inflate
 * overloads share this path through bind, and the binding holds nothing but the final references
 * stored by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPredictionListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final RelativeLayout createEvent;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imagePlanet1;

  @NonNull
  public final ImageView imagePlanet2;

  @NonNull
  public final ImageView imgPlanet;

  @NonNull
  public final ImageView imgTransitLifeCyle;

  @NonNull
  public final RelativeLayout layDetails;

  /**
   * Declared a RelativeLayout despite its ll prefix; the field type, not the name, is what bind
   * expects for this id.
   */
  @NonNull
  public final RelativeLayout llContiune;

  @NonNull
  public final LinearLayout llHorilayer;

  @NonNull
  public final LinearLayout llItemBgLayer;

  /**
   * This class sets no adapter or layout manager on the list, so callers supply them before it can
   * show items.
   */
  @NonNull
  public final RecyclerView recylerViewTag;

  @NonNull
  public final RelativeLayout rlSmallIcon;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not its subclass.
   */
  @NonNull
  public final View viewLineTop;

  /**
   * Parameters follow bind's lookup order and come in same-typed runs, such as five ImageViews and
   * six TextViews, so swapping two neighbours of one type still compiles but binds the wrong
   * views.
   */
  private ItemPredictionListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout card,
      @NonNull RelativeLayout createEvent, @NonNull ImageView imageArrow,
      @NonNull ImageView imagePlanet1, @NonNull ImageView imagePlanet2,
      @NonNull ImageView imgPlanet, @NonNull ImageView imgTransitLifeCyle,
      @NonNull RelativeLayout layDetails, @NonNull RelativeLayout llContiune,
      @NonNull LinearLayout llHorilayer, @NonNull LinearLayout llItemBgLayer,
      @NonNull RecyclerView recylerViewTag, @NonNull RelativeLayout rlSmallIcon,
      @NonNull TextView tvButton, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvLifeTime, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.card = card;
    this.createEvent = createEvent;
    this.imageArrow = imageArrow;
    this.imagePlanet1 = imagePlanet1;
    this.imagePlanet2 = imagePlanet2;
    this.imgPlanet = imgPlanet;
    this.imgTransitLifeCyle = imgTransitLifeCyle;
    this.layDetails = layDetails;
    this.llContiune = llContiune;
    this.llHorilayer = llHorilayer;
    this.llItemBgLayer = llItemBgLayer;
    this.recylerViewTag = recylerViewTag;
    this.rlSmallIcon = rlSmallIcon;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLifeTime = tvLifeTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent layout params, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and handed to
    // bind; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_prediction_list, parent, false);
    // Attaching happens here instead and requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order decides which id is reported: with card and tvDate both missing, card fails first
      // and the message names it, while tvDate is never looked up.
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.createEvent;
      RelativeLayout createEvent = ViewBindings.findChildViewById(rootView, id);
      if (createEvent == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imagePlanet1;
      ImageView imagePlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet1 == null) {
        break missingId;
      }

      id = R.id.imagePlanet2;
      ImageView imagePlanet2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet2 == null) {
        break missingId;
      }

      id = R.id.img_planet;
      ImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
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

      id = R.id.llContiune;
      RelativeLayout llContiune = ViewBindings.findChildViewById(rootView, id);
      if (llContiune == null) {
        break missingId;
      }

      id = R.id.llHorilayer;
      LinearLayout llHorilayer = ViewBindings.findChildViewById(rootView, id);
      if (llHorilayer == null) {
        break missingId;
      }

      id = R.id.llItemBgLayer;
      LinearLayout llItemBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llItemBgLayer == null) {
        break missingId;
      }

      id = R.id.recylerViewTag;
      // The lookup is generic, so a view with this id that is not a RecyclerView fails with a
      // ClassCastException at this assignment rather than at the null check.
      RecyclerView recylerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewTag == null) {
        break missingId;
      }

      id = R.id.rlSmallIcon;
      RelativeLayout rlSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // Last lookup; reaching the constructor below means all twenty children were found.
      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child check, so a missing child is
      // always reported ahead of a wrong root type.
      return new ItemPredictionListBinding((LinearLayout) rootView, card, createEvent, imageArrow,
          imagePlanet1, imagePlanet2, imgPlanet, imgTransitLifeCyle, layDetails, llContiune,
          llHorilayer, llItemBgLayer, recylerViewTag, rlSmallIcon, tvButton, tvDate, tvDescription,
          tvLifeTime, tvSubTitle, tvTitle, viewLineTop);
    }
    // For example, a missing divider gives "Missing required view with ID:
    // com.talledor:id/view_line_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
