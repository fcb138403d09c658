/*
 * Binds the item_new_start layout, which mixes a Lottie animation view, four images, three text
 * views and a spacer view under a LinearLayout root. inflate builds the tree and delegates to
 * bind. bind finds nine children in order and also exposes the root itself as llTopLayer. Any
 * missing child stops binding with a NullPointerException naming its resource, so no instance ever
 * has a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemNewStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with the animation_view id must be that class or the
   * assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView imgView;

  /**
   * imgView5 and imgView6 take their names from the img_view_5 and img_view_6 ids.
   */
  @NonNull
  public final AppCompatImageView imgView5;

  @NonNull
  public final AppCompatImageView imgView6;

  @NonNull
  public final ImageView imgViewLogo;

  @NonNull
  public final LinearLayout llTopLayer;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDummy;

  private ItemNewStartBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView imgView,
      @NonNull AppCompatImageView imgView5, @NonNull AppCompatImageView imgView6,
      @NonNull ImageView imgViewLogo, @NonNull LinearLayout llTopLayer,
      @NonNull TextView txtDescription, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull View viewDummy) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgView = imgView;
    this.imgView5 = imgView5;
    this.imgView6 = imgView6;
    this.imgViewLogo = imgViewLogo;
    this.llTopLayer = llTopLayer;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when asked to, so addView below attaches exactly once; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_new_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here fixes which id is reported when more than one view is missing.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.img_view_5;
      AppCompatImageView imgView5 = ViewBindings.findChildViewById(rootView, id);
      if (imgView5 == null) {
        break missingId;
      }

      id = R.id.img_view_6;
      AppCompatImageView imgView6 = ViewBindings.findChildViewById(rootView, id);
      if (imgView6 == null) {
        break missingId;
      }

      id = R.id.img_view_logo;
      ImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      // llTopLayer is the root, cast rather than searched for, so it is the same object getRoot
      // returns; it sits between lookups but cannot trigger the missing-id path.
      LinearLayout llTopLayer = (LinearLayout) rootView;

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // view_dummy is typed as a plain View, so any widget class with this id satisfies the
      // lookup.
      id = R.id.view_dummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      return new ItemNewStartBinding((LinearLayout) rootView, animationView, imgView, imgView5,
          imgView6, imgViewLogo, llTopLayer, txtDescription, txtSubTitle, txtTitle, viewDummy);
    }
    // Example: if every image is found but txtSubTitle is not, id holds R.id.txtSubTitle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
