/*
 * Gives one object holding two images, an info container and three text views for
 * layout_hora_description, rooted at a LinearLayout. inflate creates the tree without attaching
 * it, adds it to parent when requested, and hands it to bind. bind looks up six ids in a fixed
 * order and throws a NullPointerException with the resource name of the first one not found. Only
 * after all six succeed does it cast the root and return the binding.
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
 * Viewbinding for layout/layout_hora_description
 *
 */
public final class LayoutHoraDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imagePlanet;

  @NonNull
  public final LinearLayout llHoraInfo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHoraName;

  @NonNull
  public final TextView txtHoraTime;

  private LayoutHoraDescriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageInfo,
      @NonNull ImageView imagePlanet, @NonNull LinearLayout llHoraInfo,
      @NonNull TextView txtDescription, @NonNull TextView txtHoraName,
      @NonNull TextView txtHoraTime) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imagePlanet = imagePlanet;
    this.llHoraInfo = llHoraInfo;
    this.txtDescription = txtDescription;
    this.txtHoraName = txtHoraName;
    this.txtHoraTime = txtHoraTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHoraDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHoraDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the inflated LinearLayout rather than parent,
    // and bind relies on that when it casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_hora_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHoraDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable. For example, when imageInfo, imagePlanet and llHoraInfo
    // are found but txtDescription is not, the break skips txtHoraName and txtHoraTime, and the
    // message below names txtDescription.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imagePlanet;
      ImageView imagePlanet = ViewBindings.findChildViewById(rootView, id);
      if (imagePlanet == null) {
        break missingId;
      }

      id = R.id.llHoraInfo;
      LinearLayout llHoraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHoraInfo == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHoraName;
      TextView txtHoraName = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraName == null) {
        break missingId;
      }

      id = R.id.txtHoraTime;
      TextView txtHoraTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraTime == null) {
        break missingId;
      }

      // Construction happens only inside the block, after all six checks pass, so the binding
      // never holds a null field; the root is cast without an id check.
      return new LayoutHoraDescriptionBinding((LinearLayout) rootView, imageInfo, imagePlanet,
          llHoraInfo, txtDescription, txtHoraName, txtHoraTime);
    }
    // This point is reached only through a break, so id is the failed lookup. The
    // NullPointerException is unchecked and propagates out through inflate to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
