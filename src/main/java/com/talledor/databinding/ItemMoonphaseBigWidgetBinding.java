/*
 * Binds item_moonphase_big_widget to typed view references. inflate builds the tree from that
 * layout and hands it to bind. bind collects sixteen required descendants by id, plus the root
 * itself, which is exposed both through getRoot and as rlTopLayer. Lookups run in a fixed order,
 * and the first one that returns null aborts the bind with a NullPointerException naming that id.
 * Callers therefore get either a binding with every field filled or no binding at all.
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
 * Only bind creates instances. The private constructor takes views that were already found and
 * does no checks of its own.
 */
public final class ItemMoonphaseBigWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgMoonImage;

  @NonNull
  public final ImageView imgPlanet;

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
   * This field holds the same object as rootView, so any change made through either one affects
   * the same view.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTitle;

  /**
   * Several parameters share a type, so a swapped pair in the call from bind would still compile.
   * The argument order there must match this list.
   */
  private ItemMoonphaseBigWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgMoonImage, @NonNull ImageView imgPlanet,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
      @NonNull RelativeLayout rlTopLayer, @NonNull TextView tvRefreshtime, @NonNull TextView txtDate,
      @NonNull TextView txtDes, @NonNull TextView txtLogin, @NonNull TextView txtPlant,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgMoonImage = imgMoonImage;
    this.imgPlanet = imgPlanet;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.rlTopLayer = rlTopLayer;
    this.tvRefreshtime = tvRefreshtime;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtLogin = txtLogin;
    this.txtPlant = txtPlant;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonphaseBigWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonphaseBigWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached here. A true attachToParent below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moonphase_big_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonphaseBigWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the field order, except rlTopLayer. The first null leaves the block with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgMoonImage;
      ImageView imgMoonImage = ViewBindings.findChildViewById(rootView, id);
      if (imgMoonImage == null) {
        break missingId;
      }

      id = R.id.imgPlanet;
      ImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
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

      // rlTopLayer is the root view itself, so it is taken by cast rather than searched for, since
      // findChildViewById looks only among the root's descendants. The cast also requires a
      // RelativeLayout root.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtPlant;
      TextView txtPlant = ViewBindings.findChildViewById(rootView, id);
      if (txtPlant == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlTopLayer.
      return new ItemMoonphaseBigWidgetBinding((RelativeLayout) rootView, imgBg, imgMoonImage,
          imgPlanet, imgRefresh, layRefresh, layWidgetData, llBgLayer, llLogin, llRootlayer,
          pbWidget, rlTopLayer, tvRefreshtime, txtDate, txtDes, txtLogin, txtPlant, txtTitle);
    }
    // For example, if every view through pb_widget is found but tv_refreshtime is not, id holds
    // R.id.tv_refreshtime here, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
