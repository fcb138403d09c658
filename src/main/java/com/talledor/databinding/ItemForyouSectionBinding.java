/*
 * Exposes the for-you section layout's two containers, its recycler view and two text labels as
 * typed fields. inflate creates the tree and defers to bind, which finds the five children in
 * declaration order and builds the binding only if all are present. A missing child stops the
 * search and produces an exception naming its ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemForyouSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layForView;

  @NonNull
  public final RelativeLayout laySubs;

  /**
   * Recycler view found by R.id.rvForView; the binding only holds the reference and sets neither
   * adapter nor layout manager.
   */
  @NonNull
  public final RecyclerView rvForView;

  @NonNull
  public final AppCompatTextView tvSubs;

  @NonNull
  public final AppCompatTextView tvTapToPurchase;

  private ItemForyouSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layForView, @NonNull RelativeLayout laySubs,
      @NonNull RecyclerView rvForView, @NonNull AppCompatTextView tvSubs,
      @NonNull AppCompatTextView tvTapToPurchase) {
    this.rootView = rootView;
    this.layForView = layForView;
    this.laySubs = laySubs;
    this.rvForView = rvForView;
    this.tvSubs = tvSubs;
    this.tvTapToPurchase = tvTapToPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForyouSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForyouSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the attach flag is false so that addView below is
    // the single place the root joins parent.
    View root = inflater.inflate(R.layout.item_foryou_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForyouSectionBinding bind(@NonNull View rootView) {
    int id;
    // Because each check breaks before any later lookup, id at exit names the earliest missing
    // child. With lay_subs and tv_subs both missing, the message cites lay_subs.
    missingId: {
      id = R.id.lay_for_View;
      RelativeLayout layForView = ViewBindings.findChildViewById(rootView, id);
      if (layForView == null) {
        break missingId;
      }

      id = R.id.lay_subs;
      RelativeLayout laySubs = ViewBindings.findChildViewById(rootView, id);
      if (laySubs == null) {
        break missingId;
      }

      id = R.id.rvForView;
      RecyclerView rvForView = ViewBindings.findChildViewById(rootView, id);
      if (rvForView == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      AppCompatTextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_purchase;
      AppCompatTextView tvTapToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToPurchase == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemForyouSectionBinding((LinearLayout) rootView, layForView, laySubs, rvForView,
          tvSubs, tvTapToPurchase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
