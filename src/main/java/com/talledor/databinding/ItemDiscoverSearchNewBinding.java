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

/**
 * Binds a newer search result item: a LinearLayoutCompat root wrapping a MaterialCardView with an
 * article image and title. inflate creates the view and passes it to bind. bind finds three
 * children by id, fails on the first one that is absent, and uses the root itself as llTopLayer.
 * Two references, rootView and llTopLayer, therefore point at one object.
 */
public final class ItemDiscoverSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleTitle;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * The same object as rootView, so padding, clicks or visibility set on it apply to the whole
   * item.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemDiscoverSearchNewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemDiscoverSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverSearchNewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child view that wasn't found.
    int id;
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

      // Looked up only after the image and title are found. If it is missing, the exception names
      // cardView even though the other two were present.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Not looked up by id, so it never causes the missing-view exception. A root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      return new ItemDiscoverSearchNewBinding((LinearLayoutCompat) rootView, articleImageView,
          articleTitle, cardView, llTopLayer);
    }
    // Example: if articleImageView is absent, id is R.id.articleImageView and neither articleTitle
    // nor cardView is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
