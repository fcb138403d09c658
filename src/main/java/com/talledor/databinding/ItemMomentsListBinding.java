/*
 * Binds the item_moments_list row, a LinearLayout root holding a nested LinearLayout container, a
 * title, a description text and a plain View, to public fields. Callers inflate through either
 * overload or call bind on an existing view. bind resolves the four children by ID in a fixed
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemMomentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layInnerContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtMomentsDes;

  /**
   * Typed as plain View, so any widget with the view_line ID is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemMomentsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layInnerContainer, @NonNull TextView tvTitle,
      @NonNull TextView txtMomentsDes, @NonNull View viewLine) {
    this.rootView = rootView;
    this.layInnerContainer = layInnerContainer;
    this.tvTitle = tvTitle;
    this.txtMomentsDes = txtMomentsDes;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false, so bind receives the layout's own LinearLayout root. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_moments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If lay_inner_container and view_line are both missing, id still holds
    // R.id.lay_inner_container when the block exits, because the first failed lookup ends the
    // search.
    missingId: {
      id = R.id.lay_inner_container;
      LinearLayout layInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (layInnerContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtMomentsDes;
      TextView txtMomentsDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsDes == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemMomentsListBinding((LinearLayout) rootView, layInnerContainer, tvTitle,
          txtMomentsDes, viewLine);
    }
    // Converts the ID to its package:id/entry resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
