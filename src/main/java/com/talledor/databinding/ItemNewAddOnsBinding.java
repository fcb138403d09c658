/*
 * Maps the item_new_add_ons layout to fields for a tool image, a lock image and a tool name. bind
 * does all the lookups in field order and constructs the binding only when each view is present.
 * Otherwise the id left from the last lookup names the missing view in a NullPointerException.
 * Both inflate methods end in bind.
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

public final class ItemNewAddOnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTool;

  @NonNull
  public final ImageView imageToolLock;

  @NonNull
  public final TextView tvToolName;

  private ItemNewAddOnsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTool,
      @NonNull ImageView imageToolLock, @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.imageTool = imageTool;
    this.imageToolLock = imageToolLock;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that will be added to a container later or used on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_add_ons, parent, false);
    // Added after inflation rather than by the inflater; a null parent with this flag set throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAddOnsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageTool;
      ImageView imageTool = ViewBindings.findChildViewById(rootView, id);
      if (imageTool == null) {
        break missingId;
      }

      id = R.id.imageToolLock;
      ImageView imageToolLock = ViewBindings.findChildViewById(rootView, id);
      if (imageToolLock == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type.
      return new ItemNewAddOnsBinding((LinearLayout) rootView, imageTool, imageToolLock,
          tvToolName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
