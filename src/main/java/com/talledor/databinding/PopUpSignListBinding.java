/*
 * Binds the pop_up_sign_list layout, rooted in a RelativeLayout, to typed references for card,
 * imageViewAnchor and lstview. Callers either use one of the two inflate overloads or hand an
 * existing root to bind. Either way, bind resolves the three children in a fixed order and returns
 * a binding holding all of them, or throws before any binding exists.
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

public final class PopUpSignListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageViewAnchor;

  @NonNull
  public final ListView lstview;

  private PopUpSignListBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView imageViewAnchor, @NonNull ListView lstview) {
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
  public static PopUpSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to produce LayoutParams from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpSignListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Reached only when card was found. If this lookup fails, id already holds
      // R.id.imageViewAnchor, so the exception names the anchor rather than the card.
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

      // All three lookups succeeded here. A root that is not a RelativeLayout raises
      // ClassCastException instead of the missing-view error.
      return new PopUpSignListBinding((RelativeLayout) rootView, card, imageViewAnchor, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
