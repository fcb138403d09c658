/*
 * Binds the item_muhurta_detail_description layout: a LinearLayout root with a description text
 * and a divider text below it. Inflation goes through bind. bind aliases the root as llRootlayer
 * and then requires both text views, throwing with the name of the first one not found.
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

public final class ItemMuhurtaDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDivider;

  private ItemMuhurtaDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull TextView tvDescription,
      @NonNull TextView tvDivider) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.tvDescription = tvDescription;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_muhurta_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaDetailDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRootlayer is the root itself, not a child, so it needs no lookup and no null check; it
      // and getRoot return the same object. The cast fails with ClassCastException for a root that
      // is not a LinearLayout.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      return new ItemMuhurtaDetailDescriptionBinding((LinearLayout) rootView, llRootlayer,
          tvDescription, tvDivider);
    }
    // Reached only by a break, with id still set to the lookup that returned null, for example
    // R.id.tvDivider when only the description was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
