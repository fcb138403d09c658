/*
 * Holds typed references to the aq_item_profile_row layout: a RelativeLayout root containing two
 * ImageViews, two TextViews and a nested RelativeLayout. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from bind applied directly to an already
 * inflated root. bind looks up the five children in a fixed order and returns a binding only when
 * all are present, otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class AqItemProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgHighlight;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  private AqItemProfileRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgHighlight, @NonNull TextView name, @NonNull TextView nameChar,
      @NonNull RelativeLayout proHolder) {
    this.rootView = rootView;
    this.image = image;
    this.imgHighlight = imgHighlight;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqItemProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqItemProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attachToRoot is false; the
    // returned view is therefore this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.aq_item_profile_row, parent, false);
    // Attaching is done separately so that inflate still returns the row's root; a null parent
    // with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqItemProfileRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a lookup returns null and the block
      // breaks, id names that view. With image present but imgHighlight absent, the error names
      // imgHighlight.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgHighlight;
      ImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all five children are found, so a root of
      // another type throws ClassCastException rather than a missing-ID error.
      return new AqItemProfileRowBinding((RelativeLayout) rootView, image, imgHighlight, name,
          nameChar, proHolder);
    }
    // Reached only by a break; getResourceName turns id into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
