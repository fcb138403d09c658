/*
 * Binds item_plans_list: a RelativeLayout root holding a LinearLayout card background and two
 * TextViews. bind looks up three children in order and stops at the first absent one, while the
 * fourth field, rlRootlayer, is the root itself rather than a looked-up child. Both inflate
 * overloads produce their binding through bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlansListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemCardBg;

  /**
   * Same object as rootView, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPrice;

  private ItemPlansListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemCardBg,
      @NonNull RelativeLayout rlRootlayer, @NonNull TextView txtPlanName,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.itemCardBg = itemCardBg;
    this.rlRootlayer = rlRootlayer;
    this.txtPlanName = txtPlanName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plans_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlansListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_card_bg;
      LinearLayout itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      // Taken straight from rootView with no lookup, so this step never breaks out; a root that is
      // not a RelativeLayout throws a ClassCastException here, after itemCardBg is found but
      // before the text views are checked.
      RelativeLayout rlRootlayer = (RelativeLayout) rootView;

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlRootlayer.
      return new ItemPlansListBinding((RelativeLayout) rootView, itemCardBg, rlRootlayer,
          txtPlanName, txtPrice);
    }
    // For example, with no txtPrice child the message reads "Missing required view with ID:
    // com.talledor:id/txtPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
