/*
 * Gives typed access to the item_content_left_image layout: a LinearLayout root with a
 * LottieAnimationView, the image view imgThumpnail, the text views txtTitle and txtDes, and two
 * views, viewFirst and viewLast, typed only as View. inflate builds the tree and passes it to
 * bind, which looks up all six children in order and throws a NullPointerException naming the
 * first one that is absent. Any holder that is returned therefore has every field set.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemContentLeftImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgThumpnail;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Typed as plain View, so any widget with this id binds without a type check.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewLast;

  private ItemContentLeftImageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgThumpnail,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewFirst, @NonNull View viewLast) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgThumpnail = imgThumpnail;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
    this.viewFirst = viewFirst;
    this.viewLast = viewLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params; attaching follows below and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_left_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentLeftImageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      // A view with this id that is not a LottieAnimationView throws ClassCastException on this
      // assignment instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgThumpnail;
      ImageView imgThumpnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpnail == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_last;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only once all six children have been found.
      return new ItemContentLeftImageBinding((LinearLayout) rootView, animationView, imgThumpnail,
          txtDes, txtTitle, viewFirst, viewLast);
    }
    // A missing view_last, for instance, gives a message ending in id/view_last, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
