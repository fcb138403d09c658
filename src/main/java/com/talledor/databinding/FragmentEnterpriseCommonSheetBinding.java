/*
 * Binds a layout that has a RelativeLayout root and one required FrameLayout container. Each
 * inflate overload inflates the layout and hands the root to bind. bind looks up the container by
 * id and either builds the binding or throws an exception naming the missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentEnterpriseCommonSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found below the root by id. Once a binding exists, bind has already confirmed this view is
   * non-null.
   */
  @NonNull
  public final FrameLayout bottomsheetframeContainer;

  private FragmentEnterpriseCommonSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomsheetframeContainer) {
    this.rootView = rootView;
    this.bottomsheetframeContainer = bottomsheetframeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseCommonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseCommonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_common_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseCommonSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsheetframeContainer;
      // findChildViewById searches the root's descendants and returns null when nothing carries
      // the id.
      FrameLayout bottomsheetframeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetframeContainer == null) {
        break missingId;
      }

      return new FragmentEnterpriseCommonSheetBinding((RelativeLayout) rootView,
          bottomsheetframeContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws its own exception if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
