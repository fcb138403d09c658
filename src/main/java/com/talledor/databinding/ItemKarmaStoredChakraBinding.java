/*
 * Gives typed access to the item_karma_stored_chakra layout, whose ConstraintLayout root is the
 * only view exposed. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

/**
 * This class provides access to the layout resource item_karma_stored_chakra.xml
 */
public final class ItemKarmaStoredChakraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemKarmaStoredChakraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKarmaStoredChakraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKarmaStoredChakraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only lends layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_karma_stored_chakra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKarmaStoredChakraBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ItemKarmaStoredChakraBinding((ConstraintLayout) rootView);
  }
}
