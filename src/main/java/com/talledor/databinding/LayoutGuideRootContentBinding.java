/*
 * Binds a layout whose only tracked child is the LinearLayout llRootContent inside a LinearLayout
 * root. With a single lookup, bind needs no labeled block: it checks the result directly and
 * throws a NullPointerException carrying the resource name when the child is absent. Otherwise it
 * casts the root and builds the binding.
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

/**
 * Viewbinding for layout/layout_guide_root_content
 *
 */
public final class LayoutGuideRootContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootContent;

  private LayoutGuideRootContentBinding(@NonNull LinearLayout rootView,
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
  public static LayoutGuideRootContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideRootContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false plus the addView below keeps the returned view the inflated root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide_root_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideRootContentBinding bind(@NonNull View rootView) {
    int id = R.id.llRootContent;
    // The search covers the root's descendants, not the root itself, so a root that alone carries
    // this id does not satisfy the lookup.
    LinearLayout llRootContent = ViewBindings.findChildViewById(rootView, id);
    if (llRootContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutGuideRootContentBinding((LinearLayout) rootView, llRootContent);
  }
}
