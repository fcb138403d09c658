/*
 * Gives typed access to the twenty-four child views of the item_personal_list_new layout and to
 * its LinearLayout root. inflate builds the layout and hands the root to bind. bind looks up each
 * view by id in declaration order and either passes them all to the private constructor or throws
 * NullPointerException naming the first id it could not find. Several ids, such as card,
 * lay_details, tvTitle and tvTransitText, are the same R.id constants used by the other item
 * bindings, so one id value can resolve views in different layouts.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Once bind returns, every public field is final and non-null, so callers can use them without
 * null checks.
 */
public final class ItemPersonalListNewBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView askAstroButtton;

  @NonNull
  public final AppCompatTextView askAstroContent;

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
  public final LinearLayoutCompat layAskAstro;

  @NonNull
  public final RelativeLayout layDetails;

  @NonNull
  public final RelativeLayout llContiune;

  @NonNull
  public final LinearLayout llHorilayer;

  @NonNull
  public final LinearLayout llItemBgLayer;

  /**
   * The binding only locates this list and sets no adapter or layout manager, so the owner must
   * configure it before it can show items.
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

  @NonNull
  public final TextView tvTransitText;

  /**
   * Typed as plain View, so any widget class carrying the view_line_top id satisfies the lookup.
   */
  @NonNull
  public final View viewLineTop;

  /**
   * Many parameters share a type, so swapping two arguments of the same type here or in the call
   * from bind still compiles but binds the wrong views. Keep the argument order matched to the
   * call in bind.
   */
  private ItemPersonalListNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView askAstroButtton, @NonNull AppCompatTextView askAstroContent,
      @NonNull RelativeLayout card, @NonNull RelativeLayout createEvent,
      @NonNull ImageView imageArrow, @NonNull ImageView imagePlanet1,
      @NonNull ImageView imagePlanet2, @NonNull ImageView imgPlanet,
      @NonNull ImageView imgTransitLifeCyle, @NonNull LinearLayoutCompat layAskAstro,
      @NonNull RelativeLayout layDetails, @NonNull RelativeLayout llContiune,
      @NonNull LinearLayout llHorilayer, @NonNull LinearLayout llItemBgLayer,
      @NonNull RecyclerView recylerViewTag, @NonNull RelativeLayout rlSmallIcon,
      @NonNull TextView tvButton, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvLifeTime, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTransitText, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.askAstroButtton = askAstroButtton;
    this.askAstroContent = askAstroContent;
    this.card = card;
    this.createEvent = createEvent;
    this.imageArrow = imageArrow;
    this.imagePlanet1 = imagePlanet1;
    this.imagePlanet2 = imagePlanet2;
    this.imgPlanet = imgPlanet;
    this.imgTransitLifeCyle = imgTransitLifeCyle;
    this.layAskAstro = layAskAstro;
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
    this.tvTransitText = tvTransitText;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent; the caller adds getRoot to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root rather than the parent; attachment
    // is done separately below.
    View root = inflater.inflate(R.layout.item_personal_list_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalListNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can report which view
    // was missing.
    int id;
    // Each null result breaks out of this labelled block and skips the constructor, which leads to
    // the exception below. Only the first missing view is reported.
    missingId: {
      id = R.id.askAstroButtton;
      // findChildViewById is generic, so assigning its result casts implicitly. A view of another
      // class under this id throws ClassCastException here rather than returning null.
      AppCompatTextView askAstroButtton = ViewBindings.findChildViewById(rootView, id);
      if (askAstroButtton == null) {
        break missingId;
      }

      id = R.id.askAstroContent;
      AppCompatTextView askAstroContent = ViewBindings.findChildViewById(rootView, id);
      if (askAstroContent == null) {
        break missingId;
      }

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

      id = R.id.layAskAstro;
      LinearLayoutCompat layAskAstro = ViewBindings.findChildViewById(rootView, id);
      if (layAskAstro == null) {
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
      RecyclerView recylerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewTag == null) {
        break missingId;
      }

      id = R.id.rlSmallIcon;
      RelativeLayout rlSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallIcon == null) {
        break missingId;
      }

      // R.id.tv_button is the same constant used by ItemPersonalSummaryBinding; each layout's
      // tv_button view resolves through this one value.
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

      id = R.id.tvTransitText;
      TextView tvTransitText = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitText == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      // A plain View result needs no narrower cast, so this lookup fails only when the id is
      // absent.
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The root cast throws ClassCastException
      // if the bound view is not a LinearLayout.
      return new ItemPersonalListNewBinding((LinearLayout) rootView, askAstroButtton, askAstroContent,
          card, createEvent, imageArrow, imagePlanet1, imagePlanet2, imgPlanet, imgTransitLifeCyle,
          layAskAstro, layDetails, llContiune, llHorilayer, llItemBgLayer, recylerViewTag,
          rlSmallIcon, tvButton, tvDate, tvDescription, tvLifeTime, tvSubTitle, tvTitle,
          tvTransitText, viewLineTop);
    }
    // getResourceName turns the int id into a readable name for the message; it runs only on the
    // failure path, so successful binds never pay for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
