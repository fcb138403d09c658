/*
 * Binds the item_dashboard_moments_inneritem layout, a LinearLayout root holding a title, an arrow
 * image and a RecyclerView, to typed fields. inflate builds the view, and bind checks the three
 * children in a fixed order before calling the private constructor. The first child not found
 * aborts with a NullPointerException naming its id.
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

public final class ItemDashboardMomentsInneritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RecyclerView recyclerViewMoments;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardMomentsInneritemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRightArrow, @NonNull RecyclerView recyclerViewMoments,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRightArrow = imgRightArrow;
    this.recyclerViewMoments = recyclerViewMoments;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMomentsInneritemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMomentsInneritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent supplies only layout params. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_moments_inneritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMomentsInneritemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A null result jumps to the throw with id still set. If img_right_arrow is present but
    // recyclerView_Moments is not, the error names recyclerView_Moments and tvTitle is never
    // looked up.
    missingId: {
      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.recyclerView_Moments;
      RecyclerView recyclerViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDashboardMomentsInneritemBinding((LinearLayout) rootView, imgRightArrow,
          recyclerViewMoments, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
