/*
 * Wraps an inflated item_ep_info_header tree whose root is a plain LinearLayout. It exposes a
 * RecyclerView, three TextViews, a generic View and a nested LinearLayout. Both inflate overloads
 * funnel into bind, which resolves the six views in order and either builds the binding or throws
 * for the first id it cannot find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances come only from bind, and every field is final and non-null once constructed.
 */
public final class ItemEpInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewInner;

  @NonNull
  public final TextView tvvideo;

  @NonNull
  public final TextView txtInfoDesc;

  @NonNull
  public final TextView txtInfoTitle;

  /**
   * Typed as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout watchvideo;

  private ItemEpInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewInner, @NonNull TextView tvvideo,
      @NonNull TextView txtInfoDesc, @NonNull TextView txtInfoTitle, @NonNull View viewDivider,
      @NonNull LinearLayout watchvideo) {
    this.rootView = rootView;
    this.recyclerviewInner = recyclerviewInner;
    this.tvvideo = tvvideo;
    this.txtInfoDesc = txtInfoDesc;
    this.txtInfoTitle = txtInfoTitle;
    this.viewDivider = viewDivider;
    this.watchvideo = watchvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root, not parent, is returned. Attaching is handled
    // below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_ep_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup, which skips the return and
    // reaches the throw.
    missingId: {
      id = R.id.recyclerview_inner;
      RecyclerView recyclerviewInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInner == null) {
        break missingId;
      }

      id = R.id.tvvideo;
      TextView tvvideo = ViewBindings.findChildViewById(rootView, id);
      if (tvvideo == null) {
        break missingId;
      }

      id = R.id.txt_info_desc;
      TextView txtInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDesc == null) {
        break missingId;
      }

      id = R.id.txt_info_title;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.watchvideo;
      LinearLayout watchvideo = ViewBindings.findChildViewById(rootView, id);
      if (watchvideo == null) {
        break missingId;
      }

      // rootView is cast to android.widget.LinearLayout only here, after all six lookups
      // succeeded. A root of any other type throws ClassCastException.
      return new ItemEpInfoHeaderBinding((LinearLayout) rootView, recyclerviewInner, tvvideo,
          txtInfoDesc, txtInfoTitle, viewDivider, watchvideo);
    }
    // For example, with view_divider absent, id is R.id.view_divider, and the message names that
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
