/*
 * Wraps one layout with a RelativeLayout root and exposes eight required child views as final
 * fields. inflate builds the tree, optionally adds it to a parent, and hands it to bind. bind
 * looks up each child by id in declaration order, then constructs the binding or throws for the
 * first id it cannot find. The root is exposed only through getRoot, so every field comes from a
 * lookup.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlannerMomentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field shares its name with the widget class. Inside this class a bare ProgressBar used as
   * a qualifier resolves to the field, or to the local in bind, not to the class, so write
   * android.widget.ProgressBar where the type is meant.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout layMomentsContainer;

  @NonNull
  public final LinearLayout llGenericLayer;

  @NonNull
  public final LinearLayout llMomentsContainer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtDescription;

  private ItemPlannerMomentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView imgCard,
      @NonNull RelativeLayout layButton, @NonNull LinearLayout layMomentsContainer,
      @NonNull LinearLayout llGenericLayer, @NonNull LinearLayout llMomentsContainer,
      @NonNull TextView tvButton, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imgCard = imgCard;
    this.layButton = layButton;
    this.layMomentsContainer = layMomentsContainer;
    this.llGenericLayer = llGenericLayer;
    this.llMomentsContainer = llMomentsContainer;
    this.tvButton = tvButton;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the result is the layout root
    // itself; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.item_planner_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerMomentsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // The local named like its type hides the class name for the rest of this block, just as the
      // field does.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // Ids here such as lay_button and lay_moments_container are spelled differently from their
      // camel-case fields; the lookup uses the layout spelling.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_moments_container;
      LinearLayout layMomentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMomentsContainer == null) {
        break missingId;
      }

      id = R.id.llGenericLayer;
      LinearLayout llGenericLayer = ViewBindings.findChildViewById(rootView, id);
      if (llGenericLayer == null) {
        break missingId;
      }

      id = R.id.llMomentsContainer;
      LinearLayout llMomentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMomentsContainer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ItemPlannerMomentsBinding((RelativeLayout) rootView, ProgressBar, imgCard,
          layButton, layMomentsContainer, llGenericLayer, llMomentsContainer, tvButton,
          txtDescription);
    }
    // The labelled block is left only by a break, so id holds the last id tried; with tv_button
    // absent, for example, the message ends in a name of the form package:id/tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
