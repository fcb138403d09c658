/*
 * Binds item_rituals_tag_list rows, exposing the arrow icon, tag icon and tag name, plus the root
 * as llRootlayer. The fields mirror the recent-search binding without its divider. bind follows
 * the same order: arrow, tag icon, root cast, name. Any missing child ends the search and throws a
 * NullPointerException naming it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRitualsTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView imgTagIcon;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtTagName;

  private ItemRitualsTagListBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView imgTagIcon, @NonNull LinearLayout llRootlayer,
      @NonNull TextView txtTagName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.imgTagIcon = imgTagIcon;
    this.llRootlayer = llRootlayer;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens through addView, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_rituals_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsTagListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.imgTagIcon;
      ImageView imgTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTagIcon == null) {
        break missingId;
      }

      // Taken by cast because this ID sits on the root and findChildViewById does not match the
      // root. llRootlayer and rootView end up as one object.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtTagName;
      TextView txtTagName = ViewBindings.findChildViewById(rootView, id);
      if (txtTagName == null) {
        break missingId;
      }

      return new ItemRitualsTagListBinding((LinearLayout) rootView, arrowIcon, imgTagIcon,
          llRootlayer, txtTagName);
    }
    // Reached only by a break, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
