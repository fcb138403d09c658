/*
 * Holds direct, typed references to the named views of the enterprise planner screen layout, whose
 * root is a RelativeLayout, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads lead into bind, which looks up each view beneath the root in a
 * fixed order and constructs the binding only once all of them are found. The first view that
 * cannot be found stops the lookup and raises a NullPointerException naming that view's resource
 * id, so a partly filled binding never exists. The class only stores references: it sets no text,
 * listener, adapter or visibility on any view, and leaves all of that to its caller.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets generic code ask for getRoot() without knowing this layout;
 * instances come only from bind, since the constructor is private.
 */
public final class FragmentEnterprisePlannerBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot(); bind casts the view it
   * receives to RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Lottie view found under id animation_view; like every field below, it is assigned once in the
   * constructor and is never null in an existing binding, because bind refuses to build one
   * otherwise.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Declared as plain View, so only View methods are reachable through this field; bind makes no
   * narrower cast for btn_expand.
   */
  @NonNull
  public final View btnExpand;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  /**
   * One of three RecyclerViews here, with rvEnterpriseList and rvHighlightMembers; this class
   * attaches no adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView calRecyclerView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final AppCompatTextView enterpriseInitial;

  @NonNull
  public final AppCompatTextView enterpriseMembers;

  @NonNull
  public final AppCompatTextView enterpriseName;

  @NonNull
  public final AppCompatTextView epNameDropDown;

  @NonNull
  public final AppCompatImageView epOrgImage;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ImageView imgChandrastama;

  @NonNull
  public final AppCompatImageView imgCrown;

  @NonNull
  public final AppCompatImageView imgCurveBg;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView imgNotificationCount;

  @NonNull
  public final AppCompatImageView imgPercnetage;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final AppCompatImageView imgTimeline;

  @NonNull
  public final RelativeLayout layEnterpriseDetails;

  @NonNull
  public final RelativeLayout layExpand;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layNotification;

  @NonNull
  public final RelativeLayout layNotifyCount;

  /**
   * LinearLayoutCompat, while laySwipe is a plain LinearLayout; each declared type must be the
   * widget's class or a supertype of it, or the assignment inside bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layOptions;

  @NonNull
  public final LinearLayout laySwipe;

  @NonNull
  public final LinearLayoutCompat llListviewLayer;

  @NonNull
  public final LinearLayoutCompat llWholeContainer;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout rlCrownView;

  @NonNull
  public final RelativeLayout rlCurveLayer;

  @NonNull
  public final RelativeLayout rlDaysPercnet;

  @NonNull
  public final RelativeLayout rlLayerTop;

  @NonNull
  public final RelativeLayout rlTimelineHighlight;

  @NonNull
  public final RelativeLayout rlTopSectionBg;

  @NonNull
  public final RecyclerView rvEnterpriseList;

  @NonNull
  public final RecyclerView rvHighlightMembers;

  /**
   * Shimmer container found under id shimmer; starting or stopping its effect is left to the
   * caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatTextView tvNotficattionCountt;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtDayDes;

  @NonNull
  public final AppCompatTextView txtListView;

  @NonNull
  public final AppCompatTextView txtProgressCount;

  @NonNull
  public final AppCompatTextView txtSelectedMoment;

  @NonNull
  public final AppCompatTextView txtSelectedTime;

  @NonNull
  public final AppCompatTextView txtTimeline;

  /**
   * Plain TextView, unlike the AppCompatTextView fields, so the lookup in bind accepts any
   * TextView subclass here.
   */
  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView verticalView;

  /**
   * Called only from bind after every lookup succeeded, so it copies references without checking
   * them. The parameter order must line up with the argument list in bind; many parameters share a
   * type, so a swap would still compile but store the wrong view in a field.
   */
  private FragmentEnterprisePlannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View btnExpand,
      @NonNull ImageView calNext, @NonNull ImageView calPrev, @NonNull RecyclerView calRecyclerView,
      @NonNull MaterialCardView cardTop, @NonNull AppCompatTextView enterpriseInitial,
      @NonNull AppCompatTextView enterpriseMembers, @NonNull AppCompatTextView enterpriseName,
      @NonNull AppCompatTextView epNameDropDown, @NonNull AppCompatImageView epOrgImage,
      @NonNull AppCompatImageView imgArrow, @NonNull ImageView imgChandrastama,
      @NonNull AppCompatImageView imgCrown, @NonNull AppCompatImageView imgCurveBg,
      @NonNull AppCompatImageView imgInfo, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView imgNotificationCount, @NonNull AppCompatImageView imgPercnetage,
      @NonNull AppCompatImageView imgSettings, @NonNull AppCompatImageView imgTimeline,
      @NonNull RelativeLayout layEnterpriseDetails, @NonNull RelativeLayout layExpand,
      @NonNull RelativeLayout layImage, @NonNull RelativeLayout layNotification,
      @NonNull RelativeLayout layNotifyCount, @NonNull LinearLayoutCompat layOptions,
      @NonNull LinearLayout laySwipe, @NonNull LinearLayoutCompat llListviewLayer,
      @NonNull LinearLayoutCompat llWholeContainer, @NonNull AppCompatTextView monthName,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout rlCrownView,
      @NonNull RelativeLayout rlCurveLayer, @NonNull RelativeLayout rlDaysPercnet,
      @NonNull RelativeLayout rlLayerTop, @NonNull RelativeLayout rlTimelineHighlight,
      @NonNull RelativeLayout rlTopSectionBg, @NonNull RecyclerView rvEnterpriseList,
      @NonNull RecyclerView rvHighlightMembers, @NonNull ShimmerFrameLayout shimmer,
      @NonNull AppCompatTextView tvNotficattionCountt, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDay, @NonNull AppCompatTextView txtDayDes,
      @NonNull AppCompatTextView txtListView, @NonNull AppCompatTextView txtProgressCount,
      @NonNull AppCompatTextView txtSelectedMoment, @NonNull AppCompatTextView txtSelectedTime,
      @NonNull AppCompatTextView txtTimeline, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView verticalView) {
    // Plain reference copies: the fields point at the same instances that live in the inflated
    // tree, so changes made through a field show up in that tree directly.
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnExpand = btnExpand;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.calRecyclerView = calRecyclerView;
    this.cardTop = cardTop;
    this.enterpriseInitial = enterpriseInitial;
    this.enterpriseMembers = enterpriseMembers;
    this.enterpriseName = enterpriseName;
    this.epNameDropDown = epNameDropDown;
    this.epOrgImage = epOrgImage;
    this.imgArrow = imgArrow;
    this.imgChandrastama = imgChandrastama;
    this.imgCrown = imgCrown;
    this.imgCurveBg = imgCurveBg;
    this.imgInfo = imgInfo;
    this.imgNotification = imgNotification;
    this.imgNotificationCount = imgNotificationCount;
    this.imgPercnetage = imgPercnetage;
    this.imgSettings = imgSettings;
    this.imgTimeline = imgTimeline;
    this.layEnterpriseDetails = layEnterpriseDetails;
    this.layExpand = layExpand;
    this.layImage = layImage;
    this.layNotification = layNotification;
    this.layNotifyCount = layNotifyCount;
    this.layOptions = layOptions;
    this.laySwipe = laySwipe;
    this.llListviewLayer = llListviewLayer;
    this.llWholeContainer = llWholeContainer;
    this.monthName = monthName;
    this.progressLayout = progressLayout;
    this.rlCrownView = rlCrownView;
    this.rlCurveLayer = rlCurveLayer;
    this.rlDaysPercnet = rlDaysPercnet;
    this.rlLayerTop = rlLayerTop;
    this.rlTimelineHighlight = rlTimelineHighlight;
    this.rlTopSectionBg = rlTopSectionBg;
    this.rvEnterpriseList = rvEnterpriseList;
    this.rvHighlightMembers = rvHighlightMembers;
    this.shimmer = shimmer;
    this.tvNotficattionCountt = tvNotficattionCountt;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtDayDes = txtDayDes;
    this.txtListView = txtListView;
    this.txtProgressCount = txtProgressCount;
    this.txtSelectedMoment = txtSelectedMoment;
    this.txtSelectedTime = txtSelectedTime;
    this.txtTimeline = txtTimeline;
    this.txtTitle = txtTitle;
    this.verticalView = verticalView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build the root's layout parameters against,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentEnterprisePlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout parameters during inflation; attaching is
   * a separate step, done only when attachToParent is true. Passing true with a null parent throws
   * NullPointerException at addView, so a parent is required whenever attaching is requested.
   */
  @NonNull
  public static FragmentEnterprisePlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; bind needs that root, not the container.
    View root = inflater.inflate(R.layout.fragment_enterprise_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView by id; there is no fallback, so each view is required. Lookups run in a fixed order,
   * and when several views are absent only the first in that order is reported: if both cal_prev
   * and month_name were missing, the message names cal_prev.
   */
  @NonNull
  public static FragmentEnterprisePlannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Finishing this block normally means returning, so the code after it runs only when a break
    // was taken.
    missingId: {
      // id is set before each lookup rather than after, which keeps it pointing at the view that
      // failed when the break happens.
      id = R.id.animation_view;
      // The result is cast to the local's declared type; a view of a different class under this id
      // throws ClassCastException here instead of yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      // null means no descendant carries this id; every lookup below is checked the same way.
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      // Any View subclass satisfies this lookup, since the target type is View.
      View btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.cal_next;
      ImageView calNext = ViewBindings.findChildViewById(rootView, id);
      if (calNext == null) {
        break missingId;
      }

      id = R.id.cal_prev;
      ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
      if (calPrev == null) {
        break missingId;
      }

      id = R.id.calRecyclerView;
      RecyclerView calRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calRecyclerView == null) {
        break missingId;
      }

      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.enterprise_initial;
      AppCompatTextView enterpriseInitial = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInitial == null) {
        break missingId;
      }

      id = R.id.enterprise_members;
      AppCompatTextView enterpriseMembers = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseMembers == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.ep_name_drop_down;
      AppCompatTextView epNameDropDown = ViewBindings.findChildViewById(rootView, id);
      if (epNameDropDown == null) {
        break missingId;
      }

      id = R.id.ep_org_image;
      AppCompatImageView epOrgImage = ViewBindings.findChildViewById(rootView, id);
      if (epOrgImage == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgChandrastama;
      ImageView imgChandrastama = ViewBindings.findChildViewById(rootView, id);
      if (imgChandrastama == null) {
        break missingId;
      }

      id = R.id.imgCrown;
      AppCompatImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.imgCurveBg;
      AppCompatImageView imgCurveBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCurveBg == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgNotificationCount;
      AppCompatImageView imgNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationCount == null) {
        break missingId;
      }

      id = R.id.imgPercnetage;
      AppCompatImageView imgPercnetage = ViewBindings.findChildViewById(rootView, id);
      if (imgPercnetage == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.imgTimeline;
      AppCompatImageView imgTimeline = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeline == null) {
        break missingId;
      }

      id = R.id.lay_enterprise_details;
      RelativeLayout layEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layEnterpriseDetails == null) {
        break missingId;
      }

      id = R.id.lay_expand;
      RelativeLayout layExpand = ViewBindings.findChildViewById(rootView, id);
      if (layExpand == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_notification;
      RelativeLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.lay_notify_count;
      RelativeLayout layNotifyCount = ViewBindings.findChildViewById(rootView, id);
      if (layNotifyCount == null) {
        break missingId;
      }

      id = R.id.lay_options;
      LinearLayoutCompat layOptions = ViewBindings.findChildViewById(rootView, id);
      if (layOptions == null) {
        break missingId;
      }

      id = R.id.lay_swipe;
      LinearLayout laySwipe = ViewBindings.findChildViewById(rootView, id);
      if (laySwipe == null) {
        break missingId;
      }

      id = R.id.llListviewLayer;
      LinearLayoutCompat llListviewLayer = ViewBindings.findChildViewById(rootView, id);
      if (llListviewLayer == null) {
        break missingId;
      }

      id = R.id.llWholeContainer;
      LinearLayoutCompat llWholeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWholeContainer == null) {
        break missingId;
      }

      id = R.id.month_name;
      AppCompatTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rlCrownView;
      RelativeLayout rlCrownView = ViewBindings.findChildViewById(rootView, id);
      if (rlCrownView == null) {
        break missingId;
      }

      id = R.id.rlCurveLayer;
      RelativeLayout rlCurveLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlCurveLayer == null) {
        break missingId;
      }

      id = R.id.rlDaysPercnet;
      RelativeLayout rlDaysPercnet = ViewBindings.findChildViewById(rootView, id);
      if (rlDaysPercnet == null) {
        break missingId;
      }

      id = R.id.rlLayerTop;
      RelativeLayout rlLayerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerTop == null) {
        break missingId;
      }

      id = R.id.rlTimelineHighlight;
      RelativeLayout rlTimelineHighlight = ViewBindings.findChildViewById(rootView, id);
      if (rlTimelineHighlight == null) {
        break missingId;
      }

      id = R.id.rlTopSectionBg;
      RelativeLayout rlTopSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSectionBg == null) {
        break missingId;
      }

      id = R.id.rvEnterpriseList;
      RecyclerView rvEnterpriseList = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseList == null) {
        break missingId;
      }

      id = R.id.rvHighlightMembers;
      RecyclerView rvHighlightMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightMembers == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tv_notficattion_countt;
      AppCompatTextView tvNotficattionCountt = ViewBindings.findChildViewById(rootView, id);
      if (tvNotficattionCountt == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayDes;
      AppCompatTextView txtDayDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDes == null) {
        break missingId;
      }

      id = R.id.txtListView;
      AppCompatTextView txtListView = ViewBindings.findChildViewById(rootView, id);
      if (txtListView == null) {
        break missingId;
      }

      id = R.id.txtProgressCount;
      AppCompatTextView txtProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressCount == null) {
        break missingId;
      }

      id = R.id.txtSelectedMoment;
      AppCompatTextView txtSelectedMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMoment == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      AppCompatTextView txtSelectedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtTimeline;
      AppCompatTextView txtTimeline = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeline == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds is every local non-null for the constructor call
      // below.
      id = R.id.verticalView;
      AppCompatTextView verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // type passes every lookup and then throws ClassCastException here.
      return new FragmentEnterprisePlannerBinding((RelativeLayout) rootView, animationView,
          btnExpand, calNext, calPrev, calRecyclerView, cardTop, enterpriseInitial,
          enterpriseMembers, enterpriseName, epNameDropDown, epOrgImage, imgArrow, imgChandrastama,
          imgCrown, imgCurveBg, imgInfo, imgNotification, imgNotificationCount, imgPercnetage,
          imgSettings, imgTimeline, layEnterpriseDetails, layExpand, layImage, layNotification,
          layNotifyCount, layOptions, laySwipe, llListviewLayer, llWholeContainer, monthName,
          progressLayout, rlCrownView, rlCurveLayer, rlDaysPercnet, rlLayerTop, rlTimelineHighlight,
          rlTopSectionBg, rvEnterpriseList, rvHighlightMembers, shimmer, tvNotficattionCountt,
          txtDate, txtDay, txtDayDes, txtListView, txtProgressCount, txtSelectedMoment,
          txtSelectedTime, txtTimeline, txtTitle, verticalView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example one ending in id/cal_next, so the message names the layout entry rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
