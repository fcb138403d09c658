/*
 * Holds typed references to the arrow image, diamond image and content text inside a purchase row
 * whose root is a RelativeLayout. Both inflate overloads end in bind, and bind can also take a
 * view that is already inflated. bind looks up each child once and stores the results in final
 * fields, so callers then use the fields without searching the view tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDiscoverLandingPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDiamond;

  @NonNull
  public final AppCompatTextView tvContent;

  private ItemDiscoverLandingPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgDiamond,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgDiamond = imgDiamond;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLandingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater gives the root no layout params from a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLandingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so bind gets
    // the same root either way. A parent that is given still supplies layout params.
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_landing_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLandingPurchaseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child view that wasn't found.
    int id;
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemDiscoverLandingPurchaseBinding((RelativeLayout) rootView, imgArrow,
          imgDiamond, tvContent);
    }
    // Example: if img_arrow and img_diamond are found but tvContent is not, id still holds
    // R.id.tvContent, and the message ends with a resource name of the form package:id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
