/*
 * Binds the popup_together_filter layout, a RelativeLayout root containing card, imageViewAnchor
 * and lstview, to final typed fields. inflate inflates without attaching, optionally adds the root
 * to the parent, then passes it to bind. bind checks the three ids in order, stops at the first
 * absent one, and turns its id into a resource name for the exception message.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupTogetherFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageViewAnchor;

  @NonNull
  public final ListView lstview;

  private PopupTogetherFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imageViewAnchor,
      @NonNull ListView lstview) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewAnchor = imageViewAnchor;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTogetherFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTogetherFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_together_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the root is already attached to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopupTogetherFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, and at a break it still equals the id that returned
      // null, which is what the message after the block reports. For example, with card and
      // imageViewAnchor present but lstview absent, the message names lstview.
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageViewAnchor;
      ImageView imageViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnchor == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      return new PopupTogetherFilterBinding((RelativeLayout) rootView, card, imageViewAnchor,
          lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
