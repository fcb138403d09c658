/*
 * Wraps the item_sign_row layout, whose root is a RelativeLayout holding an image, two text views,
 * a container and a CheckBox. inflate creates the tree and passes it to bind, which resolves each
 * child by ID in a fixed order and builds the holder only when all six exist. The holder is
 * immutable and shares no state with other instances.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemSignRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llNameLayer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  @NonNull
  public final CheckBox radioSelc;

  /**
   * Private so that only bind, with all six views resolved, can create an instance.
   */
  private ItemSignRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llNameLayer, @NonNull TextView name, @NonNull TextView nameChar,
      @NonNull RelativeLayout proHolder, @NonNull CheckBox radioSelc) {
    this.rootView = rootView;
    this.image = image;
    this.llNameLayer = llNameLayer;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
    this.radioSelc = radioSelc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row's root is free to be added
    // anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the root is attached separately below, and
    // only on request.
    View root = inflater.inflate(R.layout.item_sign_row, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llNameLayer;
      LinearLayout llNameLayer = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The Java field names differ from some IDs: nameChar comes from name_char, and proHolder
      // comes from pro_holder.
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

      id = R.id.radioSelc;
      // A view with this ID that is not a CheckBox fails the generic assignment with
      // ClassCastException, which is not reported as a missing ID.
      CheckBox radioSelc = ViewBindings.findChildViewById(rootView, id);
      if (radioSelc == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemSignRowBinding((RelativeLayout) rootView, image, llNameLayer, name, nameChar,
          proHolder, radioSelc);
    }
    // Example: if image and llNameLayer are found but name is not, id equals R.id.name when the
    // break occurs, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
