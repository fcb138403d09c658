/*
 * Binds hora_description, a LinearLayout root, to its layoutDescriptions container and txtTitle
 * text view. inflate builds the tree and hands the root to bind, which looks up both children and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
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

public final class HoraDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDescriptions;

  @NonNull
  public final TextView txtTitle;

  private HoraDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDescriptions, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutDescriptions = layoutDescriptions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoraDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoraDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the root is attached by addView and not
    // by the inflater.
    View root = inflater.inflate(R.layout.hora_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoraDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // layoutDescriptions is searched first, so when both children are absent the message names
    // layoutDescriptions.
    missingId: {
      id = R.id.layoutDescriptions;
      LinearLayout layoutDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new HoraDescriptionBinding((LinearLayout) rootView, layoutDescriptions, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
