/*
 * Wraps an inflated featured-item layout and keeps direct references to its image and two text
 * views, so callers do not repeat lookups. The inflate methods build the view tree and pass it to
 * bind, or a caller can pass an existing tree to bind directly. bind resolves each child by id and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayoutCompat, because it is cast and also exposed as llRootlayer.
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

/**
 * Viewbinding for layout/layout_featured_item
 *
 */
public final class LayoutFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * This is the same object as rootView; bind assigns the cast root here, so it is not a separate
   * child.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final AppCompatTextView txtFeatureDes;

  @NonNull
  public final AppCompatTextView txtFeatureTitle;

  private LayoutFeaturedItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done explicitly below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the view that was missing. For example, with imgLogo present but txtFeatureDes
    // absent, the exception names txtFeatureDes.
    missingId: {
      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This cast does not touch id, so a root of another type fails here with a
      // ClassCastException rather than the missing-view message.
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

      return new LayoutFeaturedItemBinding((LinearLayoutCompat) rootView, imgLogo, llRootlayer,
          txtFeatureDes, txtFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
