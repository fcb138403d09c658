/*
 * Binds a layout rooted at a LinearLayout, with two images and two text views, into one object
 * with a public field per view. inflate inflates without attaching, optionally adds the result to
 * parent, then delegates to bind. bind searches the root's descendants for the four ids and builds
 * the binding only when all four are found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Viewbinding for layout/layout_file_storeage_access
 *
 */
public final class LayoutFileStoreageAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final TextView txtNotNow;

  @NonNull
  public final TextView txtOk;

  private LayoutFileStoreageAccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCamera, @NonNull ImageView imgStorage, @NonNull TextView txtNotNow,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgCamera = imgCamera;
    this.imgStorage = imgStorage;
    this.txtNotNow = txtNotNow;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated view itself rather than parent, and that
    // view is what bind expects as the root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_file_storeage_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileStoreageAccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order camera, storage, not-now, ok. If both img_camera and txtOk are
    // absent, only img_camera is reported, because the first break ends the search.
    missingId: {
      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.txtNotNow;
      TextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast to LinearLayout, so binding a view with
      // another root type throws ClassCastException here instead of the missing-view error.
      return new LayoutFileStoreageAccessBinding((LinearLayout) rootView, imgCamera, imgStorage,
          txtNotNow, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
