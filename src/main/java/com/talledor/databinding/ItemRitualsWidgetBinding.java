/*
 * Binds the item_rituals_widget layout: bind finds fourteen child views by id under the given
 * root, reuses the root itself as one more field, and builds the holder only if every lookup
 * succeeds. inflate produces the view tree and defers to bind, so both entry points share the same
 * checks and the same NullPointerException naming the first missing view. getRoot yields the
 * LinearLayout root.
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

/**
 * Views Bindings
 */
public final class ItemRitualsWidgetBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for a child with this
   * id.
   */
  @NonNull
  public final LinearLayout llBgLayer;

  @NonNull
  public final LinearLayout llImageLayer;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtRituals;

  @NonNull
  public final TextView txtTime;

  /**
   * Stores references only; every null check happens in bind, its only caller.
   */
  private ItemRitualsWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgRefresh, @NonNull RelativeLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llImageLayer, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtLogin, @NonNull TextView txtRituals,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llImageLayer = llImageLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
    this.tvRefreshtime = tvRefreshtime;
    this.txtLogin = txtLogin;
    this.txtRituals = txtRituals;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so it returns the inflated root rather than
    // the parent. The parent still shapes layout parameters and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rituals_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step writes id before searching, so a break leaves id naming the failed lookup.
    // Resource ids with underscores, such as img_refresh, feed camel-case fields like imgRefresh.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.lay_refresh;
      RelativeLayout layRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.lay_widget_data;
      LinearLayout layWidgetData = ViewBindings.findChildViewById(rootView, id);
      if (layWidgetData == null) {
        break missingId;
      }

      // The root serves as llBgLayer with no lookup, so this step cannot fail. id still holds
      // lay_widget_data's value, which never matters because the llImageLayer step overwrites it
      // before the next possible break.
      LinearLayout llBgLayer = (LinearLayout) rootView;

      id = R.id.llImageLayer;
      LinearLayout llImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (llImageLayer == null) {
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

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtRituals;
      TextView txtRituals = ViewBindings.findChildViewById(rootView, id);
      if (txtRituals == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown here instead
      // of the missing-view error.
      return new ItemRitualsWidgetBinding((LinearLayout) rootView, imageView, imgRefresh, layRefresh,
          layWidgetData, llBgLayer, llImageLayer, llLogin, llRootlayer, pbWidget, tvItemDescription,
          tvItemTitle, tvRefreshtime, txtLogin, txtRituals, txtTime);
    }
    // If only txtTime is absent, all thirteen earlier checks pass, id is R.id.txtTime, and the
    // message ends with id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
