/*
 * Binds the item_search_list layout into a holder of seven typed child views under a LinearLayout
 * root, one of them a Material Components card. inflate produces the view tree and hands it to
 * bind, which looks up each child by id in a fixed order and builds the holder only when all are
 * present. getRoot returns the root that bind received.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Views Bindings
 */
public final class ItemSearchListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDummy;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  private ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDummy,
      @NonNull ImageView imgSign, @NonNull RelativeLayout layoutItem,
      @NonNull MaterialCardView materialCardView, @NonNull TextView tvDivider,
      @NonNull TextView txtName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgDummy = imgDummy;
    this.imgSign = imgSign;
    this.layoutItem = layoutItem;
    this.materialCardView = materialCardView;
    this.tvDivider = tvDivider;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view is detached and its root layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With materialCardView and txtName both absent, the break happens at materialCardView, so
    // only that id is reported and the later lookups are skipped.
    missingId: {
      id = R.id.imgDummy;
      ImageView imgDummy = ViewBindings.findChildViewById(rootView, id);
      if (imgDummy == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new ItemSearchListBinding((LinearLayout) rootView, imgDummy, imgSign, layoutItem,
          materialCardView, tvDivider, txtName, txtTime);
    }
    // getResourceName gives the package:id/name form, so the message ends with, for example,
    // id/materialCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
