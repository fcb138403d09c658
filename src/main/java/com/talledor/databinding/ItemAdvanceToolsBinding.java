/*
 * Binds item_advance_tools, whose LinearLayout root is also exposed as advanceTools next to an
 * image, a RecyclerView and a title text view. inflate creates the root detached and optionally
 * attaches it, then bind wires the fields. bind takes advanceTools from the root and the other
 * three from id lookups that stop at the first missing view.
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

public final class ItemAdvanceToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout advanceTools;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final RecyclerView recyclerViewTools;

  @NonNull
  public final TextView tvMomentTitle;

  private ItemAdvanceToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advanceTools, @NonNull ImageView imageInfo,
      @NonNull RecyclerView recyclerViewTools, @NonNull TextView tvMomentTitle) {
    this.rootView = rootView;
    this.advanceTools = advanceTools;
    this.imageInfo = imageInfo;
    this.recyclerViewTools = recyclerViewTools;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvanceToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvanceToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; adding it by hand
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_advance_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvanceToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it never triggers the missing-id path; a root
      // that is not a LinearLayout fails this cast.
      LinearLayout advanceTools = (LinearLayout) rootView;

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewTools;
      RecyclerView recyclerViewTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTools == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      return new ItemAdvanceToolsBinding((LinearLayout) rootView, advanceTools, imageInfo,
          recyclerViewTools, tvMomentTitle);
    }
    // For example, a layout lacking tvMomentTitle passes the first two lookups and reports
    // tvMomentTitle's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
