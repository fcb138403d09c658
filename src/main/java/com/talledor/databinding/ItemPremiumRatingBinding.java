/*
 * Gives typed, final references to the five child views and the LinearLayoutCompat root of the
 * item_premium_rating layout. The inflate overloads inflate that layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind resolves each child by ID
 * and builds the object only when all five exist. A missing child ends in a NullPointerException
 * naming the first ID that failed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardRating;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRatingContent;

  private ItemPremiumRatingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardRating, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgRating, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvRatingContent) {
    this.rootView = rootView;
    this.cardRating = cardRating;
    this.imgBg = imgBg;
    this.imgRating = imgRating;
    this.tvRating = tvRating;
    this.tvRatingContent = tvRatingContent;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching here would make inflate
    // return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.item_premium_rating, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Field names do not always equal the ID names: cardRating keeps its ID, while img_bg,
      // img_rating, tv_rating and tv_rating_content are read into camelCase fields.
      id = R.id.cardRating;
      CardView cardRating = ViewBindings.findChildViewById(rootView, id);
      if (cardRating == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_rating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_content;
      AppCompatTextView tvRatingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingContent == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ItemPremiumRatingBinding((LinearLayoutCompat) rootView, cardRating, imgBg,
          imgRating, tvRating, tvRatingContent);
    }
    // id still holds the ID whose lookup broke out, so if img_rating is the first missing view,
    // the message names img_rating and tv_rating is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
