/*
 * Wraps a view tree for the item_upcomingdays_widget layout and holds typed references to its
 * views. These are seven numbered groups of day image, day text, dot image and key text, plus
 * refresh, progress, login and title views. Callers get an instance through inflate, which builds
 * the tree and hands it to bind, or by calling bind on a tree they already have. bind looks up
 * every required child by id in a fixed order and builds the object only when all of them are
 * found; the first absent view ends the lookup with a NullPointerException naming its id. Every
 * view field is final and set once in the private constructor, so a binding never changes which
 * views it points to.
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

public final class ItemUpcomingdaysWidgetBinding implements ViewBinding {
  /**
   * Root of the tree; bind passes the same object into llBgLayer, so this field and llBgLayer
   * always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgDay1 to imgDay7 come from ids img_Day_1 to img_Day_7; nothing in this class ties an index
   * to a particular day, so that mapping is up to the code that fills them.
   */
  @NonNull
  public final ImageView imgDay1;

  @NonNull
  public final ImageView imgDay2;

  @NonNull
  public final ImageView imgDay3;

  @NonNull
  public final ImageView imgDay4;

  @NonNull
  public final ImageView imgDay5;

  @NonNull
  public final ImageView imgDay6;

  @NonNull
  public final ImageView imgDay7;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final RelativeLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field holds the same
   * LinearLayout that getRoot() returns.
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
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * Despite the tv prefix, tvDot1 to tvDot7 are ImageViews, so they take images and have no
   * setText.
   */
  @NonNull
  public final ImageView tvDot1;

  @NonNull
  public final ImageView tvDot2;

  @NonNull
  public final ImageView tvDot3;

  @NonNull
  public final ImageView tvDot4;

  @NonNull
  public final ImageView tvDot5;

  @NonNull
  public final ImageView tvDot6;

  @NonNull
  public final ImageView tvDot7;

  @NonNull
  public final TextView tvKey1;

  @NonNull
  public final TextView tvKey2;

  @NonNull
  public final TextView tvKey3;

  @NonNull
  public final TextView tvKey4;

  @NonNull
  public final TextView tvKey5;

  @NonNull
  public final TextView tvKey6;

  @NonNull
  public final TextView tvKey7;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind; it stores each reference as given with no checks,
   * because bind has already rejected any missing view.
   */
  private ItemUpcomingdaysWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDay1,
      @NonNull ImageView imgDay2, @NonNull ImageView imgDay3, @NonNull ImageView imgDay4,
      @NonNull ImageView imgDay5, @NonNull ImageView imgDay6, @NonNull ImageView imgDay7,
      @NonNull ImageView imgRefresh, @NonNull RelativeLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer, @NonNull ProgressBar pbWidget,
      @NonNull TextView tvDay1, @NonNull TextView tvDay2, @NonNull TextView tvDay3,
      @NonNull TextView tvDay4, @NonNull TextView tvDay5, @NonNull TextView tvDay6,
      @NonNull TextView tvDay7, @NonNull ImageView tvDot1, @NonNull ImageView tvDot2,
      @NonNull ImageView tvDot3, @NonNull ImageView tvDot4, @NonNull ImageView tvDot5,
      @NonNull ImageView tvDot6, @NonNull ImageView tvDot7, @NonNull TextView tvKey1,
      @NonNull TextView tvKey2, @NonNull TextView tvKey3, @NonNull TextView tvKey4,
      @NonNull TextView tvKey5, @NonNull TextView tvKey6, @NonNull TextView tvKey7,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtLogin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDay1 = imgDay1;
    this.imgDay2 = imgDay2;
    this.imgDay3 = imgDay3;
    this.imgDay4 = imgDay4;
    this.imgDay5 = imgDay5;
    this.imgDay6 = imgDay6;
    this.imgDay7 = imgDay7;
    this.imgRefresh = imgRefresh;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvDot4 = tvDot4;
    this.tvDot5 = tvDot5;
    this.tvDot6 = tvDot6;
    this.tvDot7 = tvDot7;
    this.tvKey1 = tvKey1;
    this.tvKey2 = tvKey2;
    this.tvKey3 = tvKey3;
    this.tvKey4 = tvKey4;
    this.tvKey5 = tvKey5;
    this.tvKey6 = tvKey6;
    this.tvKey7 = tvKey7;
    this.tvRefreshtime = tvRefreshtime;
    this.txtLogin = txtLogin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the same instance as llBgLayer.
    return rootView;
  }

  @NonNull
  public static ItemUpcomingdaysWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the inflater has no parent from which to build
    // layout params for the root, and the caller must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingdaysWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent is passed only so the inflater can build the
    // root's layout params from it. Attaching is done by hand below, so the returned view is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_upcomingdays_widget, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing it throws even though the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingdaysWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when a view is missing, id still holds that
      // view's id at the break. With img_Day_1 present and img_Day_2 absent, id ends as
      // R.id.img_Day_2 and no later ids are checked.
      id = R.id.img_Day_1;
      // findChildViewById searches the children of rootView; a null result for any required view
      // aborts the whole bind.
      ImageView imgDay1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay1 == null) {
        break missingId;
      }

      id = R.id.img_Day_2;
      ImageView imgDay2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay2 == null) {
        break missingId;
      }

      id = R.id.img_Day_3;
      ImageView imgDay3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay3 == null) {
        break missingId;
      }

      id = R.id.img_Day_4;
      ImageView imgDay4 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay4 == null) {
        break missingId;
      }

      id = R.id.img_Day_5;
      ImageView imgDay5 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay5 == null) {
        break missingId;
      }

      id = R.id.img_Day_6;
      ImageView imgDay6 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay6 == null) {
        break missingId;
      }

      id = R.id.img_Day_7;
      ImageView imgDay7 = ViewBindings.findChildViewById(rootView, id);
      if (imgDay7 == null) {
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

      // This is a cast, not a lookup: the root becomes llBgLayer, so this step never breaks out,
      // but a root that is not a LinearLayout throws ClassCastException here before the remaining
      // views are checked.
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

      id = R.id.tvDay_1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay_2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay_3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay_4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay_5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay_6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay_7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tvDot_1;
      ImageView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tvDot_2;
      ImageView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tvDot_3;
      ImageView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tvDot_4;
      ImageView tvDot4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot4 == null) {
        break missingId;
      }

      id = R.id.tvDot_5;
      ImageView tvDot5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot5 == null) {
        break missingId;
      }

      id = R.id.tvDot_6;
      ImageView tvDot6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot6 == null) {
        break missingId;
      }

      id = R.id.tvDot_7;
      ImageView tvDot7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot7 == null) {
        break missingId;
      }

      id = R.id.tvKey_1;
      TextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tvKey_2;
      TextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tvKey_3;
      TextView tvKey3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey3 == null) {
        break missingId;
      }

      id = R.id.tvKey_4;
      TextView tvKey4 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey4 == null) {
        break missingId;
      }

      id = R.id.tvKey_5;
      TextView tvKey5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey5 == null) {
        break missingId;
      }

      id = R.id.tvKey_6;
      TextView tvKey6 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey6 == null) {
        break missingId;
      }

      id = R.id.tvKey_7;
      TextView tvKey7 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey7 == null) {
        break missingId;
      }

      // The last three lookups cover the refresh-time, login and title texts, so a miss among them
      // is reported only after all seven numbered groups were found.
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so it
      // and llBgLayer hold one object.
      return new ItemUpcomingdaysWidgetBinding((LinearLayout) rootView, imgDay1, imgDay2, imgDay3,
          imgDay4, imgDay5, imgDay6, imgDay7, imgRefresh, layRefresh, layWidgetData, llBgLayer,
          llLogin, llRootlayer, pbWidget, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7,
          tvDot1, tvDot2, tvDot3, tvDot4, tvDot5, tvDot6, tvDot7, tvKey1, tvKey2, tvKey3, tvKey4,
          tvKey5, tvKey6, tvKey7, tvRefreshtime, txtLogin, txtTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception; the message
    // is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
