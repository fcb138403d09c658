/*
 * Holds typed references to a planet chart item: an image, a name label and a container. The
 * inflate methods go through bind, which finds the children by id in a fixed order and throws when
 * one is missing. The container is not a separate child but the root LinearLayoutCompat itself. So
 * llPlanetContainer and getRoot() return the same object, and changes through either affect both.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlanetChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlanet;

  @NonNull
  public final LinearLayoutCompat llPlanetContainer;

  @NonNull
  public final AppCompatTextView tvPlanetName;

  private ItemPlanetChartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPlanet, @NonNull LinearLayoutCompat llPlanetContainer,
      @NonNull AppCompatTextView tvPlanetName) {
    this.rootView = rootView;
    this.imgPlanet = imgPlanet;
    this.llPlanetContainer = llPlanetContainer;
    this.tvPlanetName = tvPlanetName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanetChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have nothing to resolve against. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanetChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_planet_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanetChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found. For example, if img_planet is present and tv_planet_name is absent, the exception
      // names tv_planet_name.
      id = R.id.img_planet;
      AppCompatImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so it can never take the missing-id path. A
      // root of another type throws ClassCastException here, but only after img_planet was found.
      LinearLayoutCompat llPlanetContainer = (LinearLayoutCompat) rootView;

      id = R.id.tv_planet_name;
      AppCompatTextView tvPlanetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanetName == null) {
        break missingId;
      }

      return new ItemPlanetChartBinding((LinearLayoutCompat) rootView, imgPlanet, llPlanetContainer,
          tvPlanetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
