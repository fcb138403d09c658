/*
 * Gives typed access to the fourteen public view fields of the item_dashboard_new_day_info layout,
 * one of them a LottieAnimationView. The two inflate overloads differ only in whether a parent is
 * involved, and both end in bind. bind resolves thirteen children by id in a fixed order, then
 * passes them with the root to the private constructor. The root doubles as dashboardDayInfo, so
 * getRoot and that field return one object. A missing child aborts with a NullPointerException
 * carrying its resource name, so a partly filled binding is never returned.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemDashboardNewDayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout llDayInfo;

  @NonNull
  public final LinearLayout llFirstTimeUserInfo;

  /**
   * Found by the id lottieAnim. Like the other children, it must be present or bind throws.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RelativeLayout rlInfoButtonLayer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFirstTimeDescription;

  @NonNull
  public final TextView tvFirstTimeTitle;

  @NonNull
  public final TextView tvInfoButton;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardNewDayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull RelativeLayout layButton,
      @NonNull LinearLayout layHeader, @NonNull LinearLayout llDayInfo,
      @NonNull LinearLayout llFirstTimeUserInfo, @NonNull LottieAnimationView lottieAnim,
      @NonNull RelativeLayout rlInfoButtonLayer, @NonNull TextView tvButton, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvFirstTimeDescription,
      @NonNull TextView tvFirstTimeTitle, @NonNull TextView tvInfoButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.layButton = layButton;
    this.layHeader = layHeader;
    this.llDayInfo = llDayInfo;
    this.llFirstTimeUserInfo = llFirstTimeUserInfo;
    this.lottieAnim = lottieAnim;
    this.rlInfoButtonLayer = rlInfoButtonLayer;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFirstTimeDescription = tvFirstTimeDescription;
    this.tvFirstTimeTitle = tvFirstTimeTitle;
    this.tvInfoButton = tvInfoButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent: the root gets no layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static ItemDashboardNewDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached whatever attachToParent is; attaching is the separate addView
    // step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_dashboard_new_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewDayInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing. With both tvDate and
    // tvTitle absent, the break at tvDate comes first, and tvTitle is never searched.
    missingId: {
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.llDayInfo;
      LinearLayout llDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDayInfo == null) {
        break missingId;
      }

      id = R.id.llFirstTimeUserInfo;
      LinearLayout llFirstTimeUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFirstTimeUserInfo == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.rlInfoButtonLayer;
      RelativeLayout rlInfoButtonLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoButtonLayer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeDescription;
      TextView tvFirstTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeDescription == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeTitle;
      TextView tvFirstTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_infoButton;
      TextView tvInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. dashboardDayInfo was cast from the
      // same reference, so both refer to one LinearLayout.
      return new ItemDashboardNewDayInfoBinding((LinearLayout) rootView, dashboardDayInfo,
          layButton, layHeader, llDayInfo, llFirstTimeUserInfo, lottieAnim, rlInfoButtonLayer,
          tvButton, tvDate, tvDescription, tvFirstTimeDescription, tvFirstTimeTitle,
          tvInfoButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. Callers that handle a
    // missing layout view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
