/*
 * Holds typed references to the views of the item_muhurta layout so callers avoid repeated
 * lookups. Either inflate method builds the view tree and hands it to bind. bind finds the text
 * view and the divider beneath the root and fails fast with the resource name of the first one
 * that is absent. The root must be a LinearLayout, because bind casts it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMuhurtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewDivider;

  private ItemMuhurtaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container and the view is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params and attaching is done just below; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_muhurta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemMuhurtaBinding((LinearLayout) rootView, tvText, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
