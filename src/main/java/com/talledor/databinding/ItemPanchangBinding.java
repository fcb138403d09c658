/*
 * Binds the item_panchang layout, whose root is a MaterialCardView, to a container and two
 * TextViews. inflate builds the tree, and bind looks up the three children by id before calling
 * the private constructor. A missing child stops binding with a NullPointerException naming that
 * id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPanchangBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemPanchangBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while
    // inflate still returns the card itself. addView then attaches it only when asked, and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_panchang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchangBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as layoutContainer, then tvKey, then tvValue. The first one that returns null is
    // the id reported below.
    missingId: {
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other type throws ClassCastException here, after
      // all lookups have passed.
      return new ItemPanchangBinding((MaterialCardView) rootView, layoutContainer, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
