/*
 * Wraps the ep_personal_tab_container layout, a LinearLayoutCompat root with six required
 * children: an image view, a nested LinearLayoutCompat, a Lottie animation view and three text
 * views. Either inflate overload creates the tree and passes the root to bind. bind resolves the
 * children in a fixed order, returns a holder once all six are found, and otherwise throws for the
 * first missing id. The holder stores references only and configures none of the views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class EpPersonalTabContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgDynamic;

  /**
   * Has the same type as the root but is a separate view found by its own id; getRoot returns the
   * outer container, not this one.
   */
  @NonNull
  public final LinearLayoutCompat llImagLayer;

  @NonNull
  public final LottieAnimationView lottieAnimDynamic;

  @NonNull
  public final AppCompatTextView txtActionButton;

  @NonNull
  public final AppCompatTextView txtSectionDes;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  /**
   * txtActionButton, txtSectionDes and txtSectionTitle are adjacent parameters of the same type,
   * so swapping them in the call inside bind would compile yet wire the wrong text views.
   */
  private EpPersonalTabContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgDynamic, @NonNull LinearLayoutCompat llImagLayer,
      @NonNull LottieAnimationView lottieAnimDynamic, @NonNull AppCompatTextView txtActionButton,
      @NonNull AppCompatTextView txtSectionDes, @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.imgDynamic = imgDynamic;
    this.llImagLayer = llImagLayer;
    this.lottieAnimDynamic = lottieAnimDynamic;
    this.txtActionButton = txtActionButton;
    this.txtSectionDes = txtSectionDes;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EpPersonalTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpPersonalTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root suitable layout params without adding it;
    // the addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ep_personal_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpPersonalTabContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first records its id, so a break carries the failing id to the throw below.
    // Example: if lottieAnimDynamic is missing, the third check breaks and the later text views
    // are never looked up.
    missingId: {
      id = R.id.imgDynamic;
      AppCompatImageView imgDynamic = ViewBindings.findChildViewById(rootView, id);
      if (imgDynamic == null) {
        break missingId;
      }

      id = R.id.llImagLayer;
      LinearLayoutCompat llImagLayer = ViewBindings.findChildViewById(rootView, id);
      if (llImagLayer == null) {
        break missingId;
      }

      id = R.id.lottieAnimDynamic;
      LottieAnimationView lottieAnimDynamic = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimDynamic == null) {
        break missingId;
      }

      id = R.id.txtActionButton;
      AppCompatTextView txtActionButton = ViewBindings.findChildViewById(rootView, id);
      if (txtActionButton == null) {
        break missingId;
      }

      id = R.id.txtSectionDes;
      AppCompatTextView txtSectionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionDes == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new EpPersonalTabContainerBinding((LinearLayoutCompat) rootView, imgDynamic,
          llImagLayer, lottieAnimDynamic, txtActionButton, txtSectionDes, txtSectionTitle);
    }
    // The message uses the full resource name in package:id/entry form, for example one ending in
    // id/txtSectionTitle when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
