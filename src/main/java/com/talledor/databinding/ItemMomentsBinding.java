/*
 * Holds typed references to the four child views of the item_moments layout under its LinearLayout
 * root. inflate inflates the layout and passes the root to bind. bind resolves the children by id
 * in a fixed order and builds the binding when all exist; otherwise it throws with the name of the
 * first missing one.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMoments;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitleMoments;

  private ItemMomentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMoments,
      @NonNull LinearLayout layBack, @NonNull TextView txtDescription,
      @NonNull TextView txtTitleMoments) {
    this.rootView = rootView;
    this.imgMoments = imgMoments;
    this.layBack = layBack;
    this.txtDescription = txtDescription;
    this.txtTitleMoments = txtTitleMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind casts; addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // ViewBindings.findChildViewById returns null rather than throwing when an id is not found, so
    // each result is checked before the next lookup. A break skips the return.
    missingId: {
      id = R.id.img_moments;
      ImageView imgMoments = ViewBindings.findChildViewById(rootView, id);
      if (imgMoments == null) {
        break missingId;
      }

      id = R.id.lay_back;
      LinearLayout layBack = ViewBindings.findChildViewById(rootView, id);
      if (layBack == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title_moments;
      TextView txtTitleMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleMoments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemMomentsBinding((LinearLayout) rootView, imgMoments, layBack, txtDescription,
          txtTitleMoments);
    }
    // Example: with txt_description absent, the first two lookups succeed and id is
    // R.id.txt_description here. The message then ends with its resource name, of the form
    // package:id/txt_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
