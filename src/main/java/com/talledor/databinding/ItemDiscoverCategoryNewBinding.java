/*
 * Binds the item_discover_category_new layout: an AppCompatImageView, an AppCompatTextView, and
 * the LinearLayoutCompat root exposed a second time as llTopLayer. inflate builds the layout and
 * hands its root to bind. bind looks up the two children by id and takes llTopLayer straight from
 * the root. Because llTopLayer and the private root are the same object, changes made through the
 * field show up in what getRoot returns.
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

public final class ItemDiscoverCategoryNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Same object as rootView; bind fills it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final AppCompatTextView txtContentTitle;

  private ItemDiscoverCategoryNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llTopLayer,
      @NonNull AppCompatTextView txtContentTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTopLayer = llTopLayer;
    this.txtContentTitle = txtContentTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the addView below when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCategoryNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it needs no null check and leaves id
      // unchanged. A later failure on txtContentTitle still reports R.id.txtContentTitle. A root
      // of another type throws ClassCastException here, before the title is looked up.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtContentTitle;
      AppCompatTextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      return new ItemDiscoverCategoryNewBinding((LinearLayoutCompat) rootView, imgIcon, llTopLayer,
          txtContentTitle);
    }
    // Names the id held when the block was left, e.g. com.talledor:id/imgIcon if the first lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
