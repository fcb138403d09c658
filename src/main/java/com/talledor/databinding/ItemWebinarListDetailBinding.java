/*
 * Binds the item_webinar_list_detail layout, exposing its title, description, image and card views
 * plus the root. inflate builds the tree without attaching it, adds it to a parent when asked,
 * then calls bind. bind resolves four children by id in order and throws a NullPointerException
 * naming the first one that is missing. The root LinearLayoutCompat is not looked up: it is cast
 * and stored both as the private root and as the public llTopLayer field.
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

public final class ItemWebinarListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView articleDescription;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Same object that getRoot() returns; bind fills it from the root rather than by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemWebinarListDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView articleDescription, @NonNull AppCompatImageView articleImageView,
      @NonNull AppCompatTextView articleTitle, @NonNull MaterialCardView cardView,
      @NonNull LinearLayoutCompat llTopLayer) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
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
  public static ItemWebinarListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebinarListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_webinar_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebinarListDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.articleDescription;
      AppCompatTextView articleDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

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

      // Cast rather than looked up; a root of another type throws ClassCastException here, after
      // all four id lookups have passed.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      return new ItemWebinarListDetailBinding((LinearLayoutCompat) rootView, articleDescription,
          articleImageView, articleTitle, cardView, llTopLayer);
    }
    // Reached only through a break, where id still holds the failed lookup's id, for example
    // R.id.cardView if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
