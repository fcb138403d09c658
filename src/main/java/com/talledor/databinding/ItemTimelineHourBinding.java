/*
 * Binds the item_timeline_hour layout, a LinearLayout root with one required TextView, tvHour.
 * inflate inflates the layout and calls bind. bind returns the binding or throws
 * NullPointerException naming tvHour's resource.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTimelineHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child field; bind guarantees it is non-null in every binding it returns.
   */
  @NonNull
  public final TextView tvHour;

  private ItemTimelineHourBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline_hour, parent, false);
    // With attachToParent true and parent null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineHourBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      id = R.id.tvHour;
      // A view under tvHour that is not a TextView throws ClassCastException at this assignment.
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing tvHour is reported even when the root
      // is not a LinearLayout.
      return new ItemTimelineHourBinding((LinearLayout) rootView, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
