/*
 * Binds a popup layout whose LinearLayout root holds a close image and a RecyclerView list.
 * inflate builds the view tree and passes it to bind. bind looks up the two children in order,
 * imgClose then rvAlertList, and returns a holder only if both exist; otherwise it throws naming
 * the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutTogetherPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvAlertList;

  private LayoutTogetherPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvAlertList) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvAlertList = rvAlertList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTogetherPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTogetherPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_together_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTogetherPopupBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvAlertList;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of taking the missing-id path.
      RecyclerView rvAlertList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertList == null) {
        break missingId;
      }

      // Casts the root; a root other than a LinearLayout throws ClassCastException.
      return new LayoutTogetherPopupBinding((LinearLayout) rootView, imgClose, rvAlertList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
