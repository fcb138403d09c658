/*
 * Binds a RelativeLayout root to two children, a horizontal scroll view and a frame container.
 * Both inflate methods end in bind, which looks up the two ids in order, throws with the name of
 * the first absent one, and casts the root only once both are found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvChild;

  @NonNull
  public final FrameLayout rlContainer;

  private ActivityEnterpriseCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView hsvChild, @NonNull FrameLayout rlContainer) {
    this.rootView = rootView;
    this.hsvChild = hsvChild;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_common, parent, false);
    // attachToParent set to true needs a non-null parent. The inflater itself never attaches, so
    // bind always receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If hsv_child is absent, the break leaves id at R.id.hsv_child, so rlContainer is never
      // looked up and the message names hsv_child only.
      id = R.id.hsv_child;
      HorizontalScrollView hsvChild = ViewBindings.findChildViewById(rootView, id);
      if (hsvChild == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      FrameLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // The root cast is checked only here, after both lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view exception.
      return new ActivityEnterpriseCommonBinding((RelativeLayout) rootView, hsvChild, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
