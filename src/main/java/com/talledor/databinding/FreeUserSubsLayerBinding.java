/*
 * Binds the free_user_subs_layer layout, whose root is a LinearLayout, using the same
 * inflate-then-bind flow. bind finds imgCalendar, lay_button, tv_button and
 * txtPurchaseDescriptions beneath the root and throws with the name of the first missing id.
 * llRootlayer is not looked up: it is the root itself, so llRootlayer and getRoot return the same
 * object.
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

public final class FreeUserSubsLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final RelativeLayout layButton;

  /**
   * Same object as rootView, so a change made through either one affects a single view.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtPurchaseDescriptions;

  private FreeUserSubsLayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCalendar,
      @NonNull RelativeLayout layButton, @NonNull LinearLayout llRootlayer,
      @NonNull TextView tvButton, @NonNull TextView txtPurchaseDescriptions) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.layButton = layButton;
    this.llRootlayer = llRootlayer;
    this.tvButton = tvButton;
    this.txtPurchaseDescriptions = txtPurchaseDescriptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeUserSubsLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeUserSubsLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.free_user_subs_layer, parent, false);
    // A true attachToParent needs a non-null parent; the inflater only uses the parent for layout
    // params, and addView does the attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeUserSubsLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgCalendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing and it leaves id
      // holding R.id.lay_button until the next lookup overwrites it.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtPurchaseDescriptions;
      TextView txtPurchaseDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseDescriptions == null) {
        break missingId;
      }

      // Both casts of rootView to LinearLayout refer to one object; a root of another type has
      // already failed at the earlier cast with ClassCastException.
      return new FreeUserSubsLayerBinding((LinearLayout) rootView, imgCalendar, layButton,
          llRootlayer, tvButton, txtPurchaseDescriptions);
    }
    // For example, if tv_button is absent, id still holds R.id.tv_button and the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
