/*
 * Binds the activity_startup_rituals layout: a RelativeLayout root holding a background image, a
 * continue container with its button text, and two ImageViews under ids txtSubTitle and txtTitle.
 * inflate builds the tree and passes the root to bind. bind looks up the five ids in order and
 * throws with the first absent id's name. If all five are found, it constructs the binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityStartupRitualsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout llContiune;

  @NonNull
  public final TextView tvButton;

  /**
   * Typed ImageView, so the view under id txtSubTitle must be an ImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView txtSubTitle;

  @NonNull
  public final ImageView txtTitle;

  private ActivityStartupRitualsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull RelativeLayout llContiune, @NonNull TextView tvButton,
      @NonNull ImageView txtSubTitle, @NonNull ImageView txtTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llContiune = llContiune;
    this.tvButton = tvButton;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent; the parent still supplies
    // layout params, and attaching is done afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_startup_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupRitualsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set ahead of each lookup so that the exception below names whichever view was
      // missing first in this order.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.llContiune;
      RelativeLayout llContiune = ViewBindings.findChildViewById(rootView, id);
      if (llContiune == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      ImageView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ImageView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityStartupRitualsBinding((RelativeLayout) rootView, imgBg, llContiune,
          tvButton, txtSubTitle, txtTitle);
    }
    // Only reached by a break; the name comes from the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
