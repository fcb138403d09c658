/*
 * Gives typed references to the eleven child views of the item_personal_summary layout, which has
 * a LinearLayoutCompat root. inflate creates the view tree and calls bind. bind checks each id in
 * turn and either builds the binding from every found view or throws NullPointerException with the
 * resource name of the first id that is missing. Some fields use AppCompat widget types, so the
 * matching views in the layout must be of those classes for the implicit casts in bind to succeed.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Holds no state beyond the located views, and each field is set exactly once in the constructor.
 */
public final class ItemPersonalSummaryBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so getRoot returns that narrower type instead of a plain View,
   * and bind casts the bound root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgPlanet;

  /**
   * Must be an AppCompatImageView or a subclass in the layout; a plain ImageView under
   * img_transit_arrow makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgTransitArrow;

  @NonNull
  public final AppCompatImageView imgTransitLeft;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layPersonalSummary;

  @NonNull
  public final RelativeLayout layPersonalSummaryNew;

  @NonNull
  public final RelativeLayout rlTitleLayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView tvTransitTitle;

  @NonNull
  public final TextView tvYourSummary;

  /**
   * Private; bind is the only caller, and it passes the arguments in field order.
   */
  private ItemPersonalSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgPlanet,
      @NonNull AppCompatImageView imgTransitArrow, @NonNull AppCompatImageView imgTransitLeft,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layPersonalSummary,
      @NonNull RelativeLayout layPersonalSummaryNew, @NonNull RelativeLayout rlTitleLayer,
      @NonNull TextView tvButton, @NonNull AppCompatTextView tvTransitTitle,
      @NonNull TextView tvYourSummary) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgPlanet = imgPlanet;
    this.imgTransitArrow = imgTransitArrow;
    this.imgTransitLeft = imgTransitLeft;
    this.layButton = layButton;
    this.layPersonalSummary = layPersonalSummary;
    this.layPersonalSummaryNew = layPersonalSummaryNew;
    this.rlTitleLayer = rlTitleLayer;
    this.tvButton = tvButton;
    this.tvTransitTitle = tvTransitTitle;
    this.tvYourSummary = tvYourSummary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; when asked, the code below
    // attaches the view to the parent.
    View root = inflater.inflate(R.layout.item_personal_summary, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalSummaryBinding bind(@NonNull View rootView) {
    // Records the id being checked, so that after a break it identifies the view that was not
    // found.
    int id;
    // Breaking out of this labelled block on the first null lookup skips the constructor and
    // reaches the exception code below.
    missingId: {
      // The field imgArrow is looked up under the id img_arrow_, so renaming either the id or the
      // field does not change the other.
      id = R.id.img_arrow_;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // R.id.imgPlanet is a different constant from R.id.img_planet, which
      // ItemPersonalListNewBinding uses, so the two layouts do not share this id.
      id = R.id.imgPlanet;
      ImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      id = R.id.img_transit_arrow;
      AppCompatImageView imgTransitArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitArrow == null) {
        break missingId;
      }

      id = R.id.img_transit_left;
      AppCompatImageView imgTransitLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitLeft == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_personal_summary;
      RelativeLayout layPersonalSummary = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalSummary == null) {
        break missingId;
      }

      id = R.id.lay_personal_summary_new;
      RelativeLayout layPersonalSummaryNew = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalSummaryNew == null) {
        break missingId;
      }

      id = R.id.rlTitleLayer;
      RelativeLayout rlTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayer == null) {
        break missingId;
      }

      // The same R.id.tv_button constant is used by ItemPersonalListNewBinding, so both layouts
      // resolve their button text through one id value.
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_transit_title;
      AppCompatTextView tvTransitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitTitle == null) {
        break missingId;
      }

      id = R.id.tvYourSummary;
      TextView tvYourSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvYourSummary == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires a LinearLayoutCompat root
      // and throws ClassCastException otherwise.
      return new ItemPersonalSummaryBinding((LinearLayoutCompat) rootView, imgArrow, imgPlanet,
          imgTransitArrow, imgTransitLeft, layButton, layPersonalSummary, layPersonalSummaryNew,
          rlTitleLayer, tvButton, tvTransitTitle, tvYourSummary);
    }
    // Turns the failing id into its resource name so the exception message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
