/*
 * Gives typed access to the layout_subs_guide_root_content layout, a LinearLayout root with one
 * LinearLayout child. Both inflate methods end in bind, which finds that child or throws a
 * NullPointerException naming its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutSubsGuideRootContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llRootContent is looked up below the root, so it is a separate LinearLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootContent;

  private LayoutSubsGuideRootContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootContent) {
    this.rootView = rootView;
    this.llRootContent = llRootContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubsGuideRootContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubsGuideRootContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout parameters. Attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subs_guide_root_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubsGuideRootContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      LinearLayout llRootContent = ViewBindings.findChildViewById(rootView, R.id.llRootContent);
      if (llRootContent == null) {
        id = R.id.llRootContent;
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new LayoutSubsGuideRootContentBinding((LinearLayout) rootView, llRootContent);
    }
    // Resolves the id to a name, such as one ending in :id/llRootContent, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
