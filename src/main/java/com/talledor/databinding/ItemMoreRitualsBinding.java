/*
 * Binds item_more_rituals, whose LinearLayout root is exposed both through getRoot and as
 * llRootlayer. It also holds three required descendants found by id: imgCategory, rlAllRituals and
 * txtAllRituals. inflate builds the tree and defers to bind, which stops at the first missing id
 * and throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * All four public fields are final and set once. llRootlayer refers to the same object as the
 * root.
 */
public final class ItemMoreRitualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final RelativeLayout rlAllRituals;

  @NonNull
  public final TextView txtAllRituals;

  private ItemMoreRitualsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategory,
      @NonNull LinearLayout llRootlayer, @NonNull RelativeLayout rlAllRituals,
      @NonNull TextView txtAllRituals) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.llRootlayer = llRootlayer;
    this.rlAllRituals = rlAllRituals;
    this.txtAllRituals = txtAllRituals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_more_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreRitualsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, because findChildViewById looks only below
      // it. The cast runs after imgCategory is found and before rlAllRituals is checked, so a root
      // that is not a LinearLayout throws ClassCastException at this point.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.rlAllRituals;
      RelativeLayout rlAllRituals = ViewBindings.findChildViewById(rootView, id);
      if (rlAllRituals == null) {
        break missingId;
      }

      id = R.id.txtAllRituals;
      TextView txtAllRituals = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRituals == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRootlayer.
      return new ItemMoreRitualsBinding((LinearLayout) rootView, imgCategory, llRootlayer,
          rlAllRituals, txtAllRituals);
    }
    // For example, if imgCategory and rlAllRituals are found but txtAllRituals is not, id holds
    // R.id.txtAllRituals here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
