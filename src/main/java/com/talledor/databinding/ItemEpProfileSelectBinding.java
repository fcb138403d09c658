/*
 * Inflates or wraps the item_ep_profile_select layout and exposes a RelativeLayout root and five
 * typed view fields. bind finds four of them by ID in a fixed order, while llRootLayer is the root
 * itself, so no lookup can fail for it. The first null lookup ends the search and the method
 * throws naming that ID; otherwise a complete binding is returned.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEpProfileSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RelativeLayout layPofileImage;

  /**
   * Same object as rootView, exposed under a second public name.
   */
  @NonNull
  public final RelativeLayout llRootLayer;

  @NonNull
  public final TextView relation;

  @NonNull
  public final AppCompatTextView tvInitial;

  private ItemEpProfileSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgProfile, @NonNull RelativeLayout layPofileImage,
      @NonNull RelativeLayout llRootLayer, @NonNull TextView relation,
      @NonNull AppCompatTextView tvInitial) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layPofileImage = layPofileImage;
    this.llRootLayer = llRootLayer;
    this.relation = relation;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this root; parent, if given, only supplies layout
    // params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.item_ep_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpProfileSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lay_pofile_image;
      RelativeLayout layPofileImage = ViewBindings.findChildViewById(rootView, id);
      if (layPofileImage == null) {
        break missingId;
      }

      // Takes the root without a lookup, so id still holds R.id.lay_pofile_image here; the cast
      // throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout llRootLayer = (RelativeLayout) rootView;

      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      AppCompatTextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      return new ItemEpProfileSelectBinding((RelativeLayout) rootView, imgProfile, layPofileImage,
          llRootLayer, relation, tvInitial);
    }
    // E.g. if relation is missing, img_profile and lay_pofile_image were found, and the message
    // names relation's resource entry; tv_initial was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
