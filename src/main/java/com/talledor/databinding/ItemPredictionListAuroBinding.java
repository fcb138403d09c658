/*
 * Binds item_prediction_list_auro: a RelativeLayout root with three ImageViews and four TextViews.
 * bind checks the seven children one by one and returns a binding only when all are present; any
 * gap ends in a NullPointerException that names the missing id. Both inflate overloads hand the
 * inflated root to bind, and the fields never change after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPredictionListAuroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imagePlanet1;

  @NonNull
  public final ImageView imagePlanet2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLifeTime;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all seven views passed their null checks, so no field is ever
   * null.
   */
  private ItemPredictionListAuroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imagePlanet1,
      @NonNull ImageView imagePlanet2, @NonNull TextView tvDescription,
      @NonNull TextView tvLifeTime, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imagePlanet1 = imagePlanet1;
    this.imagePlanet2 = imagePlanet2;
    this.tvDescription = tvDescription;
    this.tvLifeTime = tvLifeTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionListAuroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionListAuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // the parent's type; the root, not the parent, is what bind then wraps.
    View root = inflater.inflate(R.layout.item_prediction_list_auro, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionListAuroBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imagePlanet1;
      ImageView imagePlanet1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet1 == null) {
        break missingId;
      }

      // If imagePlanet2 is absent, id is R.id.imagePlanet2 at the break and the lookups after it
      // are never tried.
      id = R.id.imagePlanet2;
      ImageView imagePlanet2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLifeTime;
      TextView tvLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTime == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after every child is found; a root of another type fails here
      // with a ClassCastException.
      return new ItemPredictionListAuroBinding((RelativeLayout) rootView, imageArrow, imagePlanet1,
          imagePlanet2, tvDescription, tvLifeTime, tvSubTitle, tvTitle);
    }
    // The message carries the full name, e.g. "com.talledor:id/tvLifeTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
