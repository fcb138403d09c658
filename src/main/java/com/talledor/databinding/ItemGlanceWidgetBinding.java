/*
 * Binds the item_glance_widget layout to typed view fields. inflate builds the tree and passes its
 * root to bind. bind resolves eleven children by id in a fixed order and throws with the name of
 * the first one absent. The root must be a LinearLayout, and llBgLayer is that same root rather
 * than a looked-up child. Unlike the big widget binding, there is no imgRight lookup, so a layout
 * lacking that view still binds here.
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

public final class ItemGlanceWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). It is the same object stored in llBgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  /**
   * Assigned from the root view in bind, not found by id, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout llBgLayer;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar pbWidget;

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
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemGlanceWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull LinearLayout layRefresh, @NonNull LinearLayout layWidgetData,
      @NonNull LinearLayout llBgLayer, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtContent, @NonNull TextView txtLogin,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.txtContent = txtContent;
    this.txtLogin = txtLogin;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlanceWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlanceWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root. Attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_glance_widget, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlanceWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it holds the first missing id. For example, if
    // lay_refresh is absent, the second check breaks with id equal to R.id.lay_refresh.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout. Only the first three lookups
      // have run by this point.
      LinearLayout llBgLayer = (LinearLayout) rootView;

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

      // Only reached after all eleven lookups returned non-null views.
      return new ItemGlanceWidgetBinding((LinearLayout) rootView, imgRefresh, layRefresh,
          layWidgetData, llBgLayer, llLogin, llRootlayer, pbWidget, tvRefreshtime, txtContent,
          txtLogin, txtTime, txtTitle);
    }
    // Converts the id to its resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
