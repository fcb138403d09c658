/*
 * Gives typed access to the views of the item_afirmation_widget layout, which uses the same ids
 * and view types as the big widget binding. A caller inflates through either inflate overload or
 * passes an existing root to bind. bind resolves every required child by id and stops at the first
 * one absent, so only a complete set reaches the private constructor. The result exposes each view
 * as a final public field and the tree through getRoot.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAfirmationWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  @NonNull
  public final LinearLayout llBgLayer;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar pbWidget;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given; all null checks happen in bind before this is called.
   */
  private ItemAfirmationWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer,
      @NonNull ProgressBar pbWidget, @NonNull RelativeLayout rlTopLayer,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtContent, @NonNull TextView txtLogin,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.rlTopLayer = rlTopLayer;
    this.tvRefreshtime = tvRefreshtime;
    this.txtContent = txtContent;
    this.txtLogin = txtLogin;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfirmationWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfirmationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's root, not parent; parent
    // only supplies layout parameters here. Attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_afirmation_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAfirmationWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each lookup assigns id first, so after a break id still names the view that failed.
    missingId: {
      id = R.id.imgBg;
      // Lookups run in this order and a missing view ends them. For example, with pb_widget
      // absent, the first seven succeed and the error names id/pb_widget.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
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

      id = R.id.llBgLayer;
      LinearLayout llBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBgLayer == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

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

      // Taken from the root by cast with no id check; a top view of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and rlTopLayer are passed the same object.
      return new ItemAfirmationWidgetBinding((RelativeLayout) rootView, imgBg, imgRefresh,
          layRefresh, layWidgetData, llBgLayer, llLogin, llRootlayer, pbWidget, rlTopLayer,
          tvRefreshtime, txtContent, txtLogin, txtTime, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, making the message readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
