/*
 * Gives typed access to the views of layout_hora_row_item: an image and three text views under a
 * LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by id and throws naming the first one it cannot find. layoutTimeline is the
 * root view itself, so it and getRoot() return the same LinearLayout.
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

public final class LayoutHoraRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePlanet;

  @NonNull
  public final LinearLayout layoutTimeline;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvStartTime;

  private LayoutHoraRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePlanet,
      @NonNull LinearLayout layoutTimeline, @NonNull TextView tvKey, @NonNull TextView tvNow,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.imagePlanet = imagePlanet;
    this.layoutTimeline = layoutTimeline;
    this.tvKey = tvKey;
    this.tvNow = tvNow;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoraRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoraRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which is what
    // bind needs. Attaching happens below instead.
    View root = inflater.inflate(R.layout.layout_hora_row_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoraRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imagePlanet;
      ImageView imagePlanet = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet == null) {
        break missingId;
      }

      // The root view itself is cast rather than looked up, so it has no missing check. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutTimeline = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new LayoutHoraRowItemBinding((LinearLayout) rootView, imagePlanet, layoutTimeline,
          tvKey, tvNow, tvStartTime);
    }
    // id holds the id of the failed lookup. If tvKey and tvNow were both absent, the message names
    // tvKey, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
