/*
 * Binds the item_panchapakshi_widget layout to seventeen public fields: sixteen found by id and
 * one taken from the root. inflate builds the view tree, and bind walks the expected children in a
 * fixed order, stopping at the first one it cannot find. Only when every lookup succeeds does bind
 * call the private constructor, so a returned binding never holds a null view. llBgLayer is the
 * root LinearLayout, the same object getRoot returns.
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
 * Instances exist only through bind or inflate, since the constructor is private.
 */
public final class ItemPanchapakshiWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  /**
   * Same view as rootView; bind takes it from the root rather than from a child search.
   */
  @NonNull
  public final LinearLayout llBgLayer;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Found by id as a descendant, so it is not the root; the root is llBgLayer.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtCurrentHighlight;

  @NonNull
  public final TextView txtEvent1;

  @NonNull
  public final TextView txtEvent2;

  @NonNull
  public final TextView txtEvent3;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTime1;

  @NonNull
  public final TextView txtTime2;

  @NonNull
  public final TextView txtTime3;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores references; all checking happens in bind.
   */
  private ItemPanchapakshiWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull RelativeLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer,
      @NonNull ProgressBar pbWidget, @NonNull TextView tvRefreshtime,
      @NonNull TextView txtCurrentHighlight, @NonNull TextView txtEvent1,
      @NonNull TextView txtEvent2, @NonNull TextView txtEvent3, @NonNull TextView txtLogin,
      @NonNull TextView txtTime1, @NonNull TextView txtTime2, @NonNull TextView txtTime3,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.tvRefreshtime = tvRefreshtime;
    this.txtCurrentHighlight = txtCurrentHighlight;
    this.txtEvent1 = txtEvent1;
    this.txtEvent2 = txtEvent2;
    this.txtEvent3 = txtEvent3;
    this.txtLogin = txtLogin;
    this.txtTime1 = txtTime1;
    this.txtTime2 = txtTime2;
    this.txtTime3 = txtTime3;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanchapakshiWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanchapakshiWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind must receive.
    // A true value would return parent instead.
    View root = inflater.inflate(R.layout.item_panchapakshi_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of item_panchapakshi_widget; any other type fails the
   * casts with ClassCastException.
   */
  @NonNull
  public static ItemPanchapakshiWidgetBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, bind breaks out of this block with id still set to that lookup's
    // resource id, skipping the constructor call.
    missingId: {
      // Lookups follow a fixed order, so when several views are missing the exception names only
      // the first. For example, img_refresh is reported before txtTitle.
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

      // A root cast, not a search, since findChildViewById checks only descendants. id keeps the
      // lay_widget_data value, but no break can happen before the next reassignment.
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

      id = R.id.txtCurrentHighlight;
      TextView txtCurrentHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentHighlight == null) {
        break missingId;
      }

      id = R.id.txtEvent1;
      TextView txtEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent1 == null) {
        break missingId;
      }

      id = R.id.txtEvent2;
      TextView txtEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent2 == null) {
        break missingId;
      }

      id = R.id.txtEvent3;
      TextView txtEvent3 = ViewBindings.findChildViewById(rootView, id);
      if (txtEvent3 == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtTime1;
      TextView txtTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime1 == null) {
        break missingId;
      }

      id = R.id.txtTime2;
      TextView txtTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime2 == null) {
        break missingId;
      }

      id = R.id.txtTime3;
      TextView txtTime3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTime3 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and llBgLayer receive the same object.
      return new ItemPanchapakshiWidgetBinding((LinearLayout) rootView, imgRefresh, layRefresh,
          layWidgetData, llBgLayer, llLogin, llRootlayer, pbWidget, tvRefreshtime,
          txtCurrentHighlight, txtEvent1, txtEvent2, txtEvent3, txtLogin, txtTime1, txtTime2,
          txtTime3, txtTitle);
    }
    // Resolves id to its package:type/name form for the message. For example, a missing progress
    // bar gives a name ending in id/pb_widget.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, matching bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
