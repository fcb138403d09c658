/*
 * Gives typed access to a progress bar, three text views and a relative layout inside the
 * item_personality_percentage_layer layout, which has a LinearLayoutCompat root. inflate creates
 * the tree and hands its root to bind. bind looks up the five views in order and builds the
 * binding only when all exist, otherwise it throws NullPointerException naming the first missing
 * id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances come only from bind, so all five public fields are non-null.
 */
public final class ItemPersonalityPercentageLayerBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayoutCompat, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding only locates this progress bar and sets no progress or maximum; those are left to
   * the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlPercentLayer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPercentSymbol;

  private ItemPersonalityPercentageLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlPercentLayer,
      @NonNull TextView txtName, @NonNull TextView txtPercent,
      @NonNull TextView txtPercentSymbol) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlPercentLayer = rlPercentLayer;
    this.txtName = txtName;
    this.txtPercent = txtPercent;
    this.txtPercentSymbol = txtPercentSymbol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityPercentageLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityPercentageLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated root, not the parent, is returned and handed to bind;
    // attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.item_personality_percentage_layer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalityPercentageLayerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block and skips the constructor. The id variable
    // then still holds the failing id for the message below.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlPercentLayer;
      RelativeLayout rlPercentLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlPercentLayer == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtPercentSymbol;
      TextView txtPercentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a
      // LinearLayoutCompat.
      return new ItemPersonalityPercentageLayerBinding((LinearLayoutCompat) rootView, progressBar,
          rlPercentLayer, txtName, txtPercent, txtPercentSymbol);
    }
    // getResourceName turns the failing id into a readable name, so the exception names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
