/*
 * Binds item_moonphase_widget to typed view references. inflate builds the tree from that layout
 * and hands it to bind. bind looks up seventeen required descendants by id and takes the root
 * itself as rlTopLayer. The views differ from the big widget binding: this one has imgSign, txtDay
 * and txtNotificationCount, and lacks txtDate and txtDes. The first missing id aborts the bind
 * with a NullPointerException naming it, so a binding is returned only with all fields set.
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
 * Instances are created only by bind, through the private constructor, after every lookup has
 * succeeded.
 */
public final class ItemMoonphaseWidgetBinding implements ViewBinding {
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
  public final ImageView imgSign;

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
   * This field is the same object as rootView, so it is both the value of getRoot and a named
   * field.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtNotificationCount;

  @NonNull
  public final TextView txtPlant;

  @NonNull
  public final TextView txtTitle;

  /**
   * Many parameters share a type. The positional call in bind must list views in exactly this
   * order, or fields would silently point at the wrong views.
   */
  private ItemMoonphaseWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgMoonImage, @NonNull ImageView imgPlanet, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgSign, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
      @NonNull RelativeLayout rlTopLayer, @NonNull TextView tvRefreshtime, @NonNull TextView txtDay,
      @NonNull TextView txtLogin, @NonNull TextView txtNotificationCount,
      @NonNull TextView txtPlant, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgMoonImage = imgMoonImage;
    this.imgPlanet = imgPlanet;
    this.imgRefresh = imgRefresh;
    this.imgSign = imgSign;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.rlTopLayer = rlTopLayer;
    this.tvRefreshtime = tvRefreshtime;
    this.txtDay = txtDay;
    this.txtLogin = txtLogin;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPlant = txtPlant;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoonphaseWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoonphaseWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. It is attached below only on
    // request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moonphase_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoonphaseWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup searches below rootView in field order. The first null skips the return and
    // leaves id set to the id that was not found.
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

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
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

      // The root carries this id itself and findChildViewById searches only its descendants, so
      // rlTopLayer is taken by cast. A root that is not a RelativeLayout throws ClassCastException
      // at this step.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.tv_refreshtime;
      TextView tvRefreshtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshtime == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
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

      // rootView appears twice in this call, as the root and as rlTopLayer.
      return new ItemMoonphaseWidgetBinding((RelativeLayout) rootView, imgBg, imgMoonImage,
          imgPlanet, imgRefresh, imgSign, layRefresh, layWidgetData, llBgLayer, llLogin,
          llRootlayer, pbWidget, rlTopLayer, tvRefreshtime, txtDay, txtLogin, txtNotificationCount,
          txtPlant, txtTitle);
    }
    // For example, if imgSign is missing while imgBg through img_refresh are present, id holds
    // R.id.imgSign, and the message names imgSign rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
