/*
 * Binds the item_timeline layout: a RelativeLayout root with three required children, tvDots,
 * tvKey and tvValue. The inflate overloads inflate and delegate to bind. bind checks the children
 * in that order and either constructs the binding or throws NullPointerException for the first one
 * absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout as rootView, taken from the root instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout layoutTimeline;

  /**
   * Typed as ImageView, so the view under the tvDots id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvDots;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private ItemTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimeline, @NonNull ImageView tvDots, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutTimeline = layoutTimeline;
    this.tvDots = tvDots;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a RelativeLayout.
      RelativeLayout layoutTimeline = (RelativeLayout) rootView;

      id = R.id.tvDots;
      // The generic result is assigned to an ImageView local, so a non-image view under this id
      // throws ClassCastException rather than returning null.
      ImageView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemTimelineBinding((RelativeLayout) rootView, layoutTimeline, tvDots, tvKey,
          tvValue);
    }
    // Names only the first missing child; for example, with tvKey absent the message ends in
    // package:id/tvKey and tvValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
