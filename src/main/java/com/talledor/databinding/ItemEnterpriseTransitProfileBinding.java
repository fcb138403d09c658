/*
 * Binds the item_enterprise_transit_profile layout: a LinearLayout root with an image, a
 * RelativeLayout and a text view beneath it. Both inflate overloads end in bind, which finds the
 * three views by id and throws naming the first id it cannot find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseTransitProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout layProfileImage;

  @NonNull
  public final TextView txtInitial;

  /**
   * Reached only from bind once all three lookups have produced views.
   */
  private ItemEnterpriseTransitProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull RelativeLayout layProfileImage,
      @NonNull TextView txtInitial) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layProfileImage = layProfileImage;
    this.txtInitial = txtInitial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseTransitProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseTransitProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enterprise_transit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseTransitProfileBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      // Searches each child subtree of the root in turn; the root itself is not matched, and a
      // root that is not a ViewGroup makes every lookup return null.
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lay_profile_image;
      RelativeLayout layProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (layProfileImage == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      return new ItemEnterpriseTransitProfileBinding((LinearLayout) rootView, imgProfile,
          layProfileImage, txtInitial);
    }
    // The message names the id of the lookup that failed; for example, a missing txtInitial gives
    // a name ending in id/txtInitial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
