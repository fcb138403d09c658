/*
 * Binds the item_panchapakshi layout, a RelativeLayout root holding two TextViews. bind casts the
 * root, finds tvKey and tvValue by id, and builds the binding through the private constructor. The
 * root is stored twice, as rootView and as layoutTimeline.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPanchapakshiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout layoutTimeline;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemPanchapakshiBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimeline, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutTimeline = layoutTimeline;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_panchapakshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanchapakshiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and cannot break, so id is first assigned by the tvKey lookup before
      // any break can happen. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutTimeline = (RelativeLayout) rootView;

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

      // rootView and layoutTimeline receive the same object.
      return new ItemPanchapakshiBinding((RelativeLayout) rootView, layoutTimeline, tvKey, tvValue);
    }
    // Reached only through a break, with id naming tvKey or tvValue, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
