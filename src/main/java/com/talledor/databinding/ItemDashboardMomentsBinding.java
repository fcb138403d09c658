/*
 * Holds typed references to the views of the item_dashboard_moments layout, whose root is a
 * RelativeLayout. inflate produces the view and hands it to bind, which searches for eight
 * children in a fixed order before building the instance through the private constructor. The
 * first child not found aborts with a NullPointerException carrying its resource name. No field
 * aliases the root; it is reached only through getRoot.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardMomentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its name with its type. Java tells them apart by position, and where a name could mean
   * either, the variable wins over the type.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout layMomentsContainer;

  @NonNull
  public final LinearLayout llGenericLayer;

  @NonNull
  public final LinearLayout llMomentsContainer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtDescription;

  private ItemDashboardMomentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView imgCard,
      @NonNull RelativeLayout layButton, @NonNull LinearLayout layMomentsContainer,
      @NonNull LinearLayout llGenericLayer, @NonNull LinearLayout llMomentsContainer,
      @NonNull TextView tvButton, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imgCard = imgCard;
    this.layButton = layButton;
    this.layMomentsContainer = layMomentsContainer;
    this.llGenericLayer = llGenericLayer;
    this.llMomentsContainer = llMomentsContainer;
    this.tvButton = tvButton;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root's XML layout params are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it produce layout params without adding the child.
    // The addView below then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMomentsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each null lookup jumps past the return to the throw, with id set to that view's id, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.ProgressBar;
      // Inside bind this local hides the field of the same name; both end up holding the same
      // reference once the constructor runs.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_moments_container;
      LinearLayout layMomentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layMomentsContainer == null) {
        break missingId;
      }

      id = R.id.llGenericLayer;
      LinearLayout llGenericLayer = ViewBindings.findChildViewById(rootView, id);
      if (llGenericLayer == null) {
        break missingId;
      }

      id = R.id.llMomentsContainer;
      LinearLayout llMomentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMomentsContainer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemDashboardMomentsBinding((RelativeLayout) rootView, ProgressBar, imgCard,
          layButton, layMomentsContainer, llGenericLayer, llMomentsContainer, tvButton,
          txtDescription);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
