/*
 * Binds the item_now_widget layout and exposes nineteen parts as final, typed fields. These
 * include refresh controls, a progress bar, login and content containers, and text views for date,
 * day, moment, hora and panchapakshi values. The two inflate overloads create the view tree and
 * hand its root to bind. bind looks up eighteen children by id and fails with a
 * NullPointerException naming the first one missing. Otherwise it passes them, with the root, to
 * the private constructor. The object only holds references and never changes the views.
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

public final class ItemNowWidgetBinding implements ViewBinding {
  /**
   * Backs getRoot() and is the same object as llBgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgScorBg;

  @NonNull
  public final RelativeLayout layRefresh;

  @NonNull
  public final LinearLayout layWidgetData;

  @NonNull
  public final LinearLayout llBgLayer;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Unlike llBgLayer, this is a child found by the llRootlayer id, not the root itself.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar pbWidget;

  @NonNull
  public final RelativeLayout rlTodayLayer;

  @NonNull
  public final TextView tvRefreshtime;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtHora;

  @NonNull
  public final TextView txtHoraTime;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtMomentName;

  @NonNull
  public final TextView txtMomentTime;

  @NonNull
  public final TextView txtPanchapakshi;

  @NonNull
  public final TextView txtPanchapakshiTime;

  /**
   * Only bind calls this, once every lookup has succeeded. Its parameter order must match bind's
   * argument list exactly, because long runs of TextView parameters would accept a swap without a
   * compile error.
   */
  private ItemNowWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgScorBg, @NonNull RelativeLayout layRefresh,
      @NonNull LinearLayout layWidgetData, @NonNull LinearLayout llBgLayer,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llRootlayer,
      @NonNull ProgressBar pbWidget, @NonNull RelativeLayout rlTodayLayer,
      @NonNull TextView tvRefreshtime, @NonNull TextView txtDate, @NonNull TextView txtDay,
      @NonNull TextView txtHora, @NonNull TextView txtHoraTime, @NonNull TextView txtLogin,
      @NonNull TextView txtMomentName, @NonNull TextView txtMomentTime,
      @NonNull TextView txtPanchapakshi, @NonNull TextView txtPanchapakshiTime) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.imgScorBg = imgScorBg;
    this.layRefresh = layRefresh;
    this.layWidgetData = layWidgetData;
    this.llBgLayer = llBgLayer;
    this.llLogin = llLogin;
    this.llRootlayer = llRootlayer;
    this.pbWidget = pbWidget;
    this.rlTodayLayer = rlTodayLayer;
    this.tvRefreshtime = tvRefreshtime;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtHora = txtHora;
    this.txtHoraTime = txtHoraTime;
    this.txtLogin = txtLogin;
    this.txtMomentName = txtMomentName;
    this.txtMomentTime = txtMomentTime;
    this.txtPanchapakshi = txtPanchapakshi;
    this.txtPanchapakshiTime = txtPanchapakshiTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_now_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowWidgetBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first missing child breaks out with its id left in id.
    // For example, if lay_refresh and txtDay are both absent, the error names lay_refresh.
    missingId: {
      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgScorBg;
      ImageView imgScorBg = ViewBindings.findChildViewById(rootView, id);
      if (imgScorBg == null) {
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

      // The root serves as llBgLayer. A non-LinearLayout root fails here with ClassCastException
      // before the remaining children are checked.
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

      // The generic lookup casts the found view to the variable's type. A view with this id that
      // is not a ProgressBar therefore throws ClassCastException instead of being reported as
      // missing.
      id = R.id.pb_widget;
      ProgressBar pbWidget = ViewBindings.findChildViewById(rootView, id);
      if (pbWidget == null) {
        break missingId;
      }

      id = R.id.rlTodayLayer;
      RelativeLayout rlTodayLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTodayLayer == null) {
        break missingId;
      }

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

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtHora;
      TextView txtHora = ViewBindings.findChildViewById(rootView, id);
      if (txtHora == null) {
        break missingId;
      }

      id = R.id.txtHoraTime;
      TextView txtHoraTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraTime == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtMomentName;
      TextView txtMomentName = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentName == null) {
        break missingId;
      }

      id = R.id.txtMomentTime;
      TextView txtMomentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentTime == null) {
        break missingId;
      }

      id = R.id.txtPanchapakshi;
      TextView txtPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (txtPanchapakshi == null) {
        break missingId;
      }

      // Last check. If only txtPanchapakshiTime is absent, the seventeen lookups above succeed and
      // the error names it.
      id = R.id.txtPanchapakshiTime;
      TextView txtPanchapakshiTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPanchapakshiTime == null) {
        break missingId;
      }

      return new ItemNowWidgetBinding((LinearLayout) rootView, imgRefresh, imgScorBg, layRefresh,
          layWidgetData, llBgLayer, llLogin, llRootlayer, pbWidget, rlTodayLayer, tvRefreshtime,
          txtDate, txtDay, txtHora, txtHoraTime, txtLogin, txtMomentName, txtMomentTime,
          txtPanchapakshi, txtPanchapakshiTime);
    }
    // id holds the failed lookup; its resource name makes the exception message identify which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
