/*
 * Gives typed, final references to the six child views and the LinearLayoutCompat root of the
 * item_premium_list_image layout. Both inflate methods inflate that layout and hand the root to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves every child by ID
 * before it constructs the object, so a returned instance never holds a null field. A missing
 * child ends in a NullPointerException that names its ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumListImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView divider;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llTextlayer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView txtSubtext;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only caller, and it passes each view only after that view's lookup
   * succeeded.
   */
  private ItemPremiumListImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView divider, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat llTextlayer, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView txtSubtext, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgIcon = imgIcon;
    this.llTextlayer = llTextlayer;
    this.rlContent = rlContent;
    this.txtSubtext = txtSubtext;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumListImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_premium_list_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumListImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, which skips the rest of the lookups and the
    // constructor.
    missingId: {
      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llTextlayer;
      LinearLayoutCompat llTextlayer = ViewBindings.findChildViewById(rootView, id);
      if (llTextlayer == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txtSubtext;
      AppCompatTextView txtSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all six
      // children were found.
      return new ItemPremiumListImageBinding((LinearLayoutCompat) rootView, divider, imgIcon,
          llTextlayer, rlContent, txtSubtext, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
