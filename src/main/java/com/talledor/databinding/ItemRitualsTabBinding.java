/*
 * Binds item_rituals_tab, a LinearLayoutCompat root holding a number text and a viewRight view.
 * inflate creates the layout, and bind checks that both children exist before building the
 * binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRitualsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtNumber;

  @NonNull
  public final View viewRight;

  private ItemRitualsTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtNumber, @NonNull View viewRight) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the tab root that bind needs. Attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rituals_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtNumber is checked before viewRight, so if both are missing the exception names
      // txtNumber.
      id = R.id.txtNumber;
      AppCompatTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a LinearLayoutCompat and throws
      // ClassCastException otherwise.
      return new ItemRitualsTabBinding((LinearLayoutCompat) rootView, txtNumber, viewRight);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/viewRight for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
