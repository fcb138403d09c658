/*
 * Binds the item_language_select layout, a RelativeLayout root holding a selector image, a name
 * text and an inner RelativeLayout. bind finds these three children by ID, in that order, and
 * throws naming the first missing one; inflation routes through the same bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * This class provides access to the layout resource item_language_select.xml
 */
public final class ItemLanguageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelector;

  @NonNull
  public final AppCompatTextView lName;

  /**
   * A descendant found by lookup, distinct from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout laySelecter;

  private ItemLanguageSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgSelector, @NonNull AppCompatTextView lName,
      @NonNull RelativeLayout laySelecter) {
    this.rootView = rootView;
    this.imgSelector = imgSelector;
    this.lName = lName;
    this.laySelecter = laySelecter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent for layout parameters;
    // a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Resource IDs here are snake case while fields are camel case, so img_selector maps to
      // imgSelector and l_name to lName.
      id = R.id.img_selector;
      AppCompatImageView imgSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSelector == null) {
        break missingId;
      }

      id = R.id.l_name;
      AppCompatTextView lName = ViewBindings.findChildViewById(rootView, id);
      if (lName == null) {
        break missingId;
      }

      id = R.id.lay_selecter;
      RelativeLayout laySelecter = ViewBindings.findChildViewById(rootView, id);
      if (laySelecter == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemLanguageSelectBinding((RelativeLayout) rootView, imgSelector, lName,
          laySelecter);
    }
    // If only lay_selecter is absent, the name reads com.talledor:id/lay_selecter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
