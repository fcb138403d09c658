/*
 * Binds the item_key_rituals layout, a LinearLayout root holding a ProgressBar and a RecyclerView.
 * Inflation and direct binding both go through bind, which looks up each child by ID in a fixed
 * order and builds the binding only when every one is found; otherwise it throws naming the first
 * absent ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * This class provides access to the layout resource item_key_rituals.xml
 */
public final class ItemKeyRitualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyvlerViewKeyRituals;

  private ItemKeyRitualsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootLayer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyvlerViewKeyRituals) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.progressBar = progressBar;
    this.recyvlerViewKeyRituals = recyvlerViewKeyRituals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout parameters; attaching is done by addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_key_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyRitualsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root-level field is taken by casting instead of a lookup.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyvlerViewKeyRituals;
      RecyclerView recyvlerViewKeyRituals = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerViewKeyRituals == null) {
        break missingId;
      }

      return new ItemKeyRitualsBinding((LinearLayout) rootView, llRootLayer, progressBar,
          recyvlerViewKeyRituals);
    }
    // If progressBar was found but the RecyclerView was not, id still holds
    // R.id.recyvlerViewKeyRituals, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
