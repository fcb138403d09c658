/*
 * Binds the item_timeline_view_viewpager_container layout: a LinearLayout root holding a
 * RecyclerView and two section title TextViews. The inflate overloads inflate the layout and
 * delegate to bind. bind requires the three children in order and passes them to the private
 * constructor. If one is absent it throws NullPointerException naming that child's id, and does
 * not look up the rest.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTimelineViewViewpagerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewTimeLine;

  /**
   * This field and tvSectionRightTitle are separate views found under their own ids, so they can
   * hold different text.
   */
  @NonNull
  public final TextView tvSectionLeftTitle;

  @NonNull
  public final TextView tvSectionRightTitle;

  private ItemTimelineViewViewpagerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewTimeLine, @NonNull TextView tvSectionLeftTitle,
      @NonNull TextView tvSectionRightTitle) {
    this.rootView = rootView;
    this.recyclerViewTimeLine = recyclerViewTimeLine;
    this.tvSectionLeftTitle = tvSectionLeftTitle;
    this.tvSectionRightTitle = tvSectionRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineViewViewpagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineViewViewpagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent's layout params apply and addView
    // does the attach. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_timeline_view_viewpager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineViewViewpagerContainerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      // The RecyclerView is checked first, so a layout missing it reports recyclerViewTimeLine
      // even if the title views are also absent.
      id = R.id.recyclerViewTimeLine;
      RecyclerView recyclerViewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTimeLine == null) {
        break missingId;
      }

      id = R.id.tvSectionLeftTitle;
      TextView tvSectionLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionRightTitle;
      TextView tvSectionRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionRightTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three children were found.
      return new ItemTimelineViewViewpagerContainerBinding((LinearLayout) rootView,
          recyclerViewTimeLine, tvSectionLeftTitle, tvSectionRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
