/*
 * Binds the item_new_now layout: an icon image and a description text inside a LinearLayout root.
 * The root is exposed twice, through getRoot and as layItem, and both are the same object. bind
 * checks the two children in order and throws with the resource name of the first one it cannot
 * find.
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

public final class ItemNewNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final TextView txtDescription;

  private ItemNewNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull LinearLayout layItem, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layItem = layItem;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the addView call under
    // attachToParent.
    View root = inflater.inflate(R.layout.item_new_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // No lookup for layItem: it is the root view, so it cannot be absent, and a root that is not
      // a LinearLayout fails with ClassCastException here.
      LinearLayout layItem = (LinearLayout) rootView;

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ItemNewNowBinding((LinearLayout) rootView, imageIcon, layItem, txtDescription);
    }
    // Example: the icon is found but txt_description is missing, so id is R.id.txt_description
    // when its name is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
