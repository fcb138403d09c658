/*
 * Binds an item layout with a LinearLayout root holding an AppCompatImageView, a
 * LinearLayoutCompat layer and a title TextView. Callers reach bind either directly, with an
 * inflated view, or through inflate. bind checks the three children in the order imgAnimation,
 * llBgLayer, tvTitle and throws naming the first absent one, so a returned holder has all three.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutWelathInnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAnimation;

  @NonNull
  public final LinearLayoutCompat llBgLayer;

  @NonNull
  public final TextView tvTitle;

  private LayoutWelathInnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAnimation, @NonNull LinearLayoutCompat llBgLayer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAnimation = imgAnimation;
    this.llBgLayer = llBgLayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelathInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelathInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_welath_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelathInnerItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.imgAnimation;
      // A plain ImageView with this id throws ClassCastException, since the field requires
      // AppCompatImageView.
      AppCompatImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.llBgLayer;
      // Must be a LinearLayoutCompat; a plain LinearLayout with this id throws ClassCastException
      // here, as LinearLayoutCompat does not extend LinearLayout.
      LinearLayoutCompat llBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBgLayer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new LayoutWelathInnerItemBinding((LinearLayout) rootView, imgAnimation, llBgLayer,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
