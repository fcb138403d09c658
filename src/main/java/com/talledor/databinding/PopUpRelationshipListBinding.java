/*
 * Wraps the inflated pop_up_relationship_list layout, whose root must be a MaterialCardView, and
 * exposes its single ListView child. Both inflate overloads end in bind. bind looks up the list by
 * R.id.lstview and throws a NullPointerException naming that id if it is absent; otherwise it
 * stores the root and the list in final fields.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class PopUpRelationshipListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListView lstview;

  private PopUpRelationshipListBinding(@NonNull MaterialCardView rootView,
      @NonNull ListView lstview) {
    this.rootView = rootView;
    this.lstview = lstview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpRelationshipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpRelationshipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply LayoutParams for the
    // root, and attaching is left to addView below. attachToParent true with a null parent
    // therefore fails at addView.
    View root = inflater.inflate(R.layout.pop_up_relationship_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpRelationshipListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a MaterialCardView, even
      // though the list was found.
      return new PopUpRelationshipListBinding((MaterialCardView) rootView, lstview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
