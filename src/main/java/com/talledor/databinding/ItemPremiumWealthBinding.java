/*
 * Gives typed access to the views of the item_premium_wealth layout, including a RecyclerView and
 * a header area. Both inflate overloads end in bind, which looks up the required children by id in
 * a fixed order and throws on the first one missing. It then hands them, with the root, to the
 * private constructor. Unlike the looked-up views, rlRootLayer is the root itself, so rootView and
 * rlRootLayer hold the same RelativeLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumWealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, assigned by a cast in bind, so changes through either field
   * affect the one root view.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemPremiumWealthBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layButton, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlRootLayer,
      @NonNull TextView tvButton, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtHeaderTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.llHeader = llHeader;
    this.recyclerView = recyclerView;
    this.rlRootLayer = rlRootLayer;
    this.tvButton = tvButton;
    this.txtDes = txtDes;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumWealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumWealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout_ attributes be resolved against it.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_premium_wealth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumWealthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root directly instead of by id, because findChildViewById searches only the
      // root's descendants and could not return the root itself. This step needs no null check. A
      // root of another class throws ClassCastException here, before the remaining lookups run.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      // tv_button is bound here as a plain TextView, while the video item binds the same id as
      // AppCompatTextView. Each binding's declared type must match the view class in its own
      // layout.
      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemPremiumWealthBinding((RelativeLayout) rootView, layButton, llHeader,
          recyclerView, rlRootLayer, tvButton, txtDes, txtHeaderTitle, txtTitle);
    }
    // Reports only the first id that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
