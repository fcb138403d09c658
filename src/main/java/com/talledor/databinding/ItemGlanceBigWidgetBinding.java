/*
 * Binds the item_glance_big_widget layout to typed view fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the holder or throws with the name of the first absent id. The layout root must be a
 * LinearLayout. It is stored as rootView and also exposed as llBgLayer, so getRoot() and llBgLayer
 * are the same view. Every field is final and set once in the private constructor, so a holder can
 * only be obtained through bind.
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

public final class ItemGlanceBigWidgetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind passes the same cast view here and to
   * llBgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is always the same object as
   * getRoot().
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
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ItemGlanceBigWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgRight, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer,
      @NonNull ProgressBar pbWidget, @NonNull TextView tvRefreshtime, @NonNull TextView txtContent,
      @NonNull TextView txtLogin, @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgRight = imgRight;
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
  public static ItemGlanceBigWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlanceBigWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_glance_big_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlanceBigWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view just found
    // missing. For example, if img_refresh is found but imgRight is not, the second break exits
    // with id equal to R.id.imgRight.
    missingId: {
      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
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

      // Cast, not looked up. This throws ClassCastException if the layout root is not a
      // LinearLayout, and it runs only after the four lookups above have succeeded.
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

      // Reached only when all twelve lookups succeeded, so no constructor argument is null.
      return new ItemGlanceBigWidgetBinding((LinearLayout) rootView, imgRefresh, imgRight,
          layRefresh, layWidgetData, llBgLayer, llLogin, llRootlayer, pbWidget, tvRefreshtime,
          txtContent, txtLogin, txtTime, txtTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the view instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
