/*
 * Binds the item_dashboard_upcoming_transits_new layout to typed fields. inflate builds the view
 * tree from that layout and hands it to bind. bind looks up each of twenty-two required child
 * views by id and passes them, with the root, to the private constructor. The fields are final and
 * set once, so a binding stays tied to the one tree it was made from. A required view missing from
 * the tree makes bind throw instead of returning a partial binding, and a root that is not a
 * LinearLayout fails the cast at construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardUpcomingTransitsNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same view bind
   * was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant of rootView found by its resource id; none is null,
   * because bind refuses to construct the binding when a lookup fails.
   */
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
  public final AppCompatImageView imgMoreIcon;

  @NonNull
  public final ImageView imgPlanet;

  @NonNull
  public final ImageView imgTransitLifeCyle;

  @NonNull
  public final RelativeLayout layDetails;

  @NonNull
  public final RelativeLayout llContiune;

  @NonNull
  public final LinearLayout llHorilayer;

  @NonNull
  public final LinearLayout llItemBgLayer;

  @NonNull
  public final RelativeLayout rlSmallIcon;

  @NonNull
  public final AppCompatTextView tvButton;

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
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewPlannetBottom;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores references and does no lookups or checks of its own.
   */
  private ItemDashboardUpcomingTransitsNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout card, @NonNull RelativeLayout createEvent,
      @NonNull ImageView imageArrow, @NonNull ImageView imagePlanet1,
      @NonNull ImageView imagePlanet2, @NonNull AppCompatImageView imgMoreIcon,
      @NonNull ImageView imgPlanet, @NonNull ImageView imgTransitLifeCyle,
      @NonNull RelativeLayout layDetails, @NonNull RelativeLayout llContiune,
      @NonNull LinearLayout llHorilayer, @NonNull LinearLayout llItemBgLayer,
      @NonNull RelativeLayout rlSmallIcon, @NonNull AppCompatTextView tvButton,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvLifeTime,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewLineBottom,
      @NonNull View viewLineTop, @NonNull View viewPlannetBottom) {
    this.rootView = rootView;
    this.card = card;
    this.createEvent = createEvent;
    this.imageArrow = imageArrow;
    this.imagePlanet1 = imagePlanet1;
    this.imagePlanet2 = imagePlanet2;
    this.imgMoreIcon = imgMoreIcon;
    this.imgPlanet = imgPlanet;
    this.imgTransitLifeCyle = imgTransitLifeCyle;
    this.layDetails = layDetails;
    this.llContiune = llContiune;
    this.llHorilayer = llHorilayer;
    this.llItemBgLayer = llItemBgLayer;
    this.rlSmallIcon = rlSmallIcon;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLifeTime = tvLifeTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewPlannetBottom = viewPlannetBottom;
  }

  /**
   * Returns the same LinearLayout on every call, so generic ViewBinding code can reach the root
   * without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static ItemDashboardUpcomingTransitsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ItemDashboardUpcomingTransitsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root itself rather
    // than the parent, so bind always receives the item view; parent is still passed so the root's
    // layout params are generated for that parent type.
    View root = inflater.inflate(R.layout.item_dashboard_upcoming_transits_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere; it walks the required ids in a fixed order and
   * stops at the first one missing.
   */
  @NonNull
  public static ItemDashboardUpcomingTransitsNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after an early exit it still names the view
    // that was not found.
    int id;
    // Every failed lookup breaks out to the error path below, and only reaching the end of the
    // block returns a binding. For example, if card and createEvent are found but imageArrow is
    // not, the break happens with id equal to R.id.imageArrow, the exception names that id, and
    // the later views are never searched.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the root's descendants, not the root itself; its result is cast
      // to the assigned type, so a view with this id but an incompatible class fails here with a
      // cast error rather than a null.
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

      id = R.id.img_more_icon;
      AppCompatImageView imgMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreIcon == null) {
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

      id = R.id.rlSmallIcon;
      RelativeLayout rlSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallIcon == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_plannet_bottom;
      View viewPlannetBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPlannetBottom == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast assumes the layout's root is
      // a LinearLayout, matching the rootView field type.
      return new ItemDashboardUpcomingTransitsNewBinding((LinearLayout) rootView, card, createEvent,
          imageArrow, imagePlanet1, imagePlanet2, imgMoreIcon, imgPlanet, imgTransitLifeCyle,
          layDetails, llContiune, llHorilayer, llItemBgLayer, rlSmallIcon, tvButton, tvDate,
          tvDescription, tvLifeTime, tvSubTitle, tvTitle, viewLineBottom, viewLineTop,
          viewPlannetBottom);
    }
    // Turns the numeric id into its resource name so the message is readable, e.g.
    // "com.talledor:id/card".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the lookup that returned null; callers get
    // this exception rather than a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
