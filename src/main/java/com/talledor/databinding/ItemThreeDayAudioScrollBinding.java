/*
 * Gives typed, non-null handles to the views of the item_three_day_audio_scroll layout: a
 * LinearLayoutCompat root holding a HorizontalScrollView, a nested LinearLayoutCompat and a
 * NestedHorizontalRecyclerView. Both inflate overloads end in bind, which can also wrap a root
 * inflated elsewhere. bind looks up each child by id and builds the binding only when all of them
 * are present.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.talledor.utils.NestedHorizontalRecyclerView;

public final class ItemThreeDayAudioScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final LinearLayoutCompat layHorizontal;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutMain;

  @NonNull
  public final NestedHorizontalRecyclerView recyclerView;

  private ItemThreeDayAudioScrollBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HorizontalScrollView horizontalScroll,
      @NonNull LinearLayoutCompat layHorizontal, @NonNull LinearLayoutCompat layoutMain,
      @NonNull NestedHorizontalRecyclerView recyclerView) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.layHorizontal = layHorizontal;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayAudioScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayAudioScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for that
    // parent without attaching. Attaching happens below, and only on request. With attachToParent
    // true, parent must not be null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.item_three_day_audio_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayAudioScrollBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id naming the view that
    // was absent. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.horizontal_scroll;
      HorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.lay_horizontal;
      LinearLayoutCompat layHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (layHorizontal == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      LinearLayoutCompat layoutMain = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      NestedHorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemThreeDayAudioScrollBinding((LinearLayoutCompat) rootView, horizontalScroll,
          layHorizontal, layoutMain, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
