/*
 * Binds the carousel item layout, whose LinearLayoutCompat root holds a logo image and two text
 * views for a feature title and description. Instances come only from inflate or bind. bind looks
 * up three children by id and reuses the root itself as the llRootlayer field. Any missing child
 * stops bind with a NullPointerException naming that child.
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

import com.talledor.R;

public final class LayoutCarosalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final AppCompatTextView txtFeatureDes;

  @NonNull
  public final AppCompatTextView txtFeatureTitle;

  private LayoutCarosalItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLogo, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull AppCompatTextView txtFeatureDes, @NonNull AppCompatTextView txtFeatureTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llRootlayer = llRootlayer;
    this.txtFeatureDes = txtFeatureDes;
    this.txtFeatureTitle = txtFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarosalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarosalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params. The optional
    // attach happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_carosal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarosalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order imgLogo, txtFeatureDes, txtFeatureTitle. Only the first one
    // that is absent is reported, because id is left at its value when the break leaves the block.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // llRootlayer is not searched for; it is the root view cast to LinearLayoutCompat. It
      // therefore has no missing check and refers to the same object getRoot returns.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.txtFeatureDes;
      AppCompatTextView txtFeatureDes = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureDes == null) {
        break missingId;
      }

      id = R.id.txtFeatureTitle;
      AppCompatTextView txtFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureTitle == null) {
        break missingId;
      }

      return new LayoutCarosalItemBinding((LinearLayoutCompat) rootView, imgLogo, llRootlayer,
          txtFeatureDes, txtFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
