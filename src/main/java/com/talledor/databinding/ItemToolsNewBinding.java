/*
 * Gives typed access to the item_tools_new layout: a LinearLayout root holding two ImageViews, a
 * RelativeLayout and a TextView. inflate builds the tree and calls bind. bind checks the four ids
 * in a fixed order and returns the holder or throws naming the first missing one.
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

public final class ItemToolsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTool;

  @NonNull
  public final ImageView imageToolLock;

  @NonNull
  public final RelativeLayout rlImageSection;

  @NonNull
  public final TextView tvToolName;

  /**
   * Private, so the only instances are those bind creates once all four views are found.
   */
  private ItemToolsNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTool,
      @NonNull ImageView imageToolLock, @NonNull RelativeLayout rlImageSection,
      @NonNull TextView tvToolName) {
    this.rootView = rootView;
    this.imageTool = imageTool;
    this.imageToolLock = imageToolLock;
    this.rlImageSection = rlImageSection;
    this.tvToolName = tvToolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned. It is added to parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.item_tools_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below. id records
    // which lookup it was.
    missingId: {
      id = R.id.imageTool;
      // The result is cast to the declared type. A view of another class with this id throws
      // ClassCastException instead of the missing-view exception.
      ImageView imageTool = ViewBindings.findChildViewById(rootView, id);
      if (imageTool == null) {
        break missingId;
      }

      id = R.id.imageToolLock;
      ImageView imageToolLock = ViewBindings.findChildViewById(rootView, id);
      if (imageToolLock == null) {
        break missingId;
      }

      id = R.id.rlImageSection;
      // Typed RelativeLayout even though the root is a LinearLayout. The view found by this id
      // must itself be a RelativeLayout or the assignment fails.
      RelativeLayout rlImageSection = ViewBindings.findChildViewById(rootView, id);
      if (rlImageSection == null) {
        break missingId;
      }

      id = R.id.tvToolName;
      TextView tvToolName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolName == null) {
        // Example: the first three views resolve but tvToolName does not. id is R.id.tvToolName at
        // the break, and the message names it.
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new ItemToolsNewBinding((LinearLayout) rootView, imageTool, imageToolLock,
          rlImageSection, tvToolName);
    }
    // Gives the failing view's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
