/*
 * Binds the item_discovery_list_detail layout to typed fields. inflate turns the layout into a
 * view tree and passes its root to bind, which looks up the image, title and card children by ID
 * and hands them to the private constructor. Callers either inflate a fresh tree or call bind on a
 * view that already holds this layout, then read the public fields or getRoot. A missing child
 * stops binding with an exception that names its ID, so the layout's IDs and these lookups must
 * stay in step.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDiscoveryListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemDiscoveryListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView articleImageView, @NonNull AppCompatTextView articleTitle,
      @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat llTopLayer) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.articleTitle = articleTitle;
    this.cardView = cardView;
    this.llTopLayer = llTopLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view; the add happens below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryListDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first child not found and the
    // later lookups are skipped.
    missingId: {
      id = R.id.articleImageView;
      AppCompatImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // findChildViewById searches below the root and not the root itself, so llTopLayer is taken
      // from the root directly; it and getRoot return the same object, and a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      return new ItemDiscoveryListDetailBinding((LinearLayoutCompat) rootView, articleImageView,
          articleTitle, cardView, llTopLayer);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
