/*
 * Holds typed references to the views of a LinearLayout-rooted layout: a title, a graph image,
 * refresh controls with a time label, a progress bar and nested layouts. inflate builds the layout
 * and passes it to bind; bind searches for eight children one by one and stops at the first absent
 * one. The root is exposed twice, as rootView and as llBgLayer, so both name the same object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class WidgetTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGraphView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  @NonNull
  public final LinearLayout llBgLayer;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtTitle;

  private WidgetTimelineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGraphView,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgGraphView = imgGraphView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout parameters; the manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, which is how the shared exit below reports
    // exactly the missing view; a layout lacking only pb_widget fails with that name after the
    // first five lookups succeed.
    missingId: {
      id = R.id.img_graph_view;
      ImageView imgGraphView = ViewBindings.findChildViewById(rootView, id);
      if (imgGraphView == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      LinearLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.lay_widget_data;
      LinearLayout layWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (layWidgetData == null) {
        break missingId;
      }

      // llBgLayer is not searched for: it is the root itself, so this step cannot fail and leaves
      // id unchanged. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llBgLayer = (LinearLayout) rootView;

      id = R.id.llRootlayer;
      LinearLayout llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All nine fields are non-null at this point, matching their @NonNull annotations.
      return new WidgetTimelineBinding((LinearLayout) rootView, imgGraphView, imgRefresh,
          layRefresh, layWidgetData, llBgLayer, llRootlayer, pbWidget, tvRefreshtime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception gives callers no compile-time prompt to handle a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
