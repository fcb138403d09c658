/*
 * Binds a layout whose LinearLayout root is also exposed as layTransitForYou, holding a container
 * llForYouContainer and a title TextView. bind takes the root itself for layTransitForYou, then
 * looks up the container and the title in that order, throwing with the resource name of the first
 * missing id. inflate also goes through bind.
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

public final class LayoutTransitOneNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as getRoot(), not to a child.
   */
  @NonNull
  public final LinearLayout layTransitForYou;

  @NonNull
  public final LinearLayout llForYouContainer;

  @NonNull
  public final TextView txtTitle;

  private LayoutTransitOneNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layTransitForYou, @NonNull LinearLayout llForYouContainer,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layTransitForYou = layTransitForYou;
    this.llForYouContainer = llForYouContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and only when asked.
    View root = inflater.inflate(R.layout.layout_transit_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitOneNewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    missingId: {
      // Assigned by cast, not lookup, since findChildViewById only searches beneath the root; a
      // root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout layTransitForYou = (LinearLayout) rootView;

      id = R.id.llForYouContainer;
      LinearLayout llForYouContainer = ViewBindings.findChildViewById(rootView, id);
      if (llForYouContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and layTransitForYou are the same object, passed twice.
      return new LayoutTransitOneNewBinding((LinearLayout) rootView, layTransitForYou,
          llForYouContainer, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
