/*
 * Binds the item_time_line_graph layout, which has one required child, layoutTimelineContainer,
 * inside a LinearLayout root. inflate inflates the layout and calls bind. bind either returns the
 * binding or throws NullPointerException with the missing id's resource name.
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

public final class ItemTimeLineGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutTimelineContainer;

  private ItemTimeLineGraphBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTimelineContainer) {
    this.rootView = rootView;
    this.layoutTimelineContainer = layoutTimelineContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only lends layout params; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_time_line_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineGraphBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      // The child lookup comes before the root cast at the constructor call. A missing container
      // is therefore reported before a root of the wrong type throws ClassCastException.
      id = R.id.layoutTimelineContainer;
      LinearLayout layoutTimelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineContainer == null) {
        break missingId;
      }

      return new ItemTimeLineGraphBinding((LinearLayout) rootView, layoutTimelineContainer);
    }
    // With a single lookup, id can only be layoutTimelineContainer here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
