/*
 * Binds the item_add_ons layout, whose LinearLayout root is itself exposed as advanceTools
 * alongside two images, a RecyclerView and three text views. inflate produces the root detached,
 * adds it to the parent only on request, and passes it to bind. bind fills the remaining six
 * fields by id lookup and stops with the name of the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAddOnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout advanceTools;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final RecyclerView recyclerViewTools;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddonDes;

  private ItemAddOnsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout advanceTools,
      @NonNull ImageView imageInfo, @NonNull ImageView imgTitleIcon,
      @NonNull RecyclerView recyclerViewTools, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull TextView txtAddonDes) {
    this.rootView = rootView;
    this.advanceTools = advanceTools;
    this.imageInfo = imageInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.recyclerViewTools = recyclerViewTools;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.txtAddonDes = txtAddonDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own LinearLayout, which bind needs for
    // advanceTools; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOnsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly instead of looked up by id, so advanceTools can never be the
      // missing view, and this cast needs the root to be a LinearLayout.
      LinearLayout advanceTools = (LinearLayout) rootView;

      // From here on, lookups go in the order imageInfo, imgTitleIcon, recyclerViewTools, tvEdit,
      // tvTitle, txtAddonDes; the first null ends the search.
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewTools;
      RecyclerView recyclerViewTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTools == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAddonDes;
      TextView txtAddonDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddonDes == null) {
        break missingId;
      }

      // The root view is passed in twice: once as the root and once as advanceTools.
      return new ItemAddOnsBinding((LinearLayout) rootView, advanceTools, imageInfo, imgTitleIcon,
          recyclerViewTools, tvEdit, tvTitle, txtAddonDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
