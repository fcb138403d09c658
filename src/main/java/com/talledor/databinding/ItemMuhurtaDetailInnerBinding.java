/*
 * Gives typed access to the item_muhurta_detail_inner layout, a LinearLayout holding one image and
 * one caption text. inflate builds the tree detached, optionally adds it to the parent, and hands
 * it to bind. bind resolves both children or throws naming the missing one.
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

public final class ItemMuhurtaDetailInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCaption;

  @NonNull
  public final TextView tvCaption;

  private ItemMuhurtaDetailInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCaption, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent's layout params apply while
    // keeping control over when the view is added.
    View root = inflater.inflate(R.layout.item_muhurta_detail_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaDetailInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageCaption is checked before tvCaption, so when both are missing the error names
      // imageCaption.
      id = R.id.imageCaption;
      ImageView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      return new ItemMuhurtaDetailInnerBinding((LinearLayout) rootView, imageCaption, tvCaption);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
