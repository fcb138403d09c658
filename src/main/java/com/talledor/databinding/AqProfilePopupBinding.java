/*
 * Holds typed references to the aq_profile_popup layout: a RelativeLayout root holding a
 * MaterialCardView, an ImageView and a ListView. inflate creates the view tree and passes its root
 * to bind, which finds each child by ID, in order card, imageViewAnchor, lstview, and constructs
 * the binding only when all three exist.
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

public final class AqProfilePopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageViewAnchor;

  @NonNull
  public final ListView lstview;

  private AqProfilePopupBinding(@NonNull RelativeLayout rootView,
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
  public static AqProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the popup's own root; adding to the
    // parent happens below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.aq_profile_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqProfilePopupBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Reached only when all three lookups succeed; the root is then cast to RelativeLayout,
      // which throws ClassCastException for a root of another type.
      return new AqProfilePopupBinding((RelativeLayout) rootView, card, imageViewAnchor, lstview);
    }
    // id still holds the ID whose lookup failed; if card and lstview are both missing, card is
    // reported because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
