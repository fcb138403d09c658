/*
 * Binds the moments detail layout, giving typed access to twenty-seven views: text and image
 * views, several RelativeLayout containers, a LinearLayoutCompat, two RecyclerViews and a
 * ShimmerFrameLayout from the shimmer library. Both inflate overloads inflate the layout detached
 * and pass the view to bind, which checks every id in the order the fields are declared and
 * returns an instance only when all are present. Unlike the webview and workspace members
 * bindings, no field here is taken from the root by cast, so every field comes from a child lookup
 * and only getRoot exposes the root.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityEpMomentsDetailBinding implements ViewBinding {
  /**
   * Kept apart from the child fields: it is the view handed to bind and is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final AppCompatTextView epChangeLoc;

  @NonNull
  public final AppCompatTextView epDayDesc;

  @NonNull
  public final AppCompatTextView epDayInfo;

  @NonNull
  public final AppCompatTextView epLocInfo;

  @NonNull
  public final AppCompatTextView epMemberDetInitial;

  @NonNull
  public final AppCompatImageView epMemberImageDetail;

  @NonNull
  public final AppCompatImageView epProfileImage;

  @NonNull
  public final ImageView imageGPS;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RelativeLayout layEnterpriseDetails;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layLocDetail;

  @NonNull
  public final RelativeLayout layNameDetail;

  @NonNull
  public final RelativeLayout layPImage;

  @NonNull
  public final RelativeLayout layProfile;

  @NonNull
  public final RelativeLayout layoutLocationPicker;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final RecyclerView recyclerMoments;

  @NonNull
  public final RecyclerView recyclerMomentsCategory;

  /**
   * The layout must use ShimmerFrameLayout or a subclass under shimmer_layout, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final AppCompatTextView tvProfileInitial;

  @NonNull
  public final AppCompatTextView tvProfileName;

  /**
   * Parameters follow the field order and bind passes them by position; swapping two of the same
   * type still compiles but wires the wrong views, while a type mismatch does not compile.
   */
  private ActivityEpMomentsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calNext, @NonNull ImageView calPrev, @NonNull AppCompatTextView epChangeLoc,
      @NonNull AppCompatTextView epDayDesc, @NonNull AppCompatTextView epDayInfo,
      @NonNull AppCompatTextView epLocInfo, @NonNull AppCompatTextView epMemberDetInitial,
      @NonNull AppCompatImageView epMemberImageDetail, @NonNull AppCompatImageView epProfileImage,
      @NonNull ImageView imageGPS, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgProfileSelected, @NonNull LinearLayoutCompat layBottom,
      @NonNull RelativeLayout layEnterpriseDetails, @NonNull RelativeLayout layImage,
      @NonNull RelativeLayout layLocDetail, @NonNull RelativeLayout layNameDetail,
      @NonNull RelativeLayout layPImage, @NonNull RelativeLayout layProfile,
      @NonNull RelativeLayout layoutLocationPicker, @NonNull TextView monthName,
      @NonNull RecyclerView recyclerMoments, @NonNull RecyclerView recyclerMomentsCategory,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvLocationName,
      @NonNull AppCompatTextView tvProfileInitial, @NonNull AppCompatTextView tvProfileName) {
    this.rootView = rootView;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.epChangeLoc = epChangeLoc;
    this.epDayDesc = epDayDesc;
    this.epDayInfo = epDayInfo;
    this.epLocInfo = epLocInfo;
    this.epMemberDetInitial = epMemberDetInitial;
    this.epMemberImageDetail = epMemberImageDetail;
    this.epProfileImage = epProfileImage;
    this.imageGPS = imageGPS;
    this.imgBack = imgBack;
    this.imgProfileSelected = imgProfileSelected;
    this.layBottom = layBottom;
    this.layEnterpriseDetails = layEnterpriseDetails;
    this.layImage = layImage;
    this.layLocDetail = layLocDetail;
    this.layNameDetail = layNameDetail;
    this.layPImage = layPImage;
    this.layProfile = layProfile;
    this.layoutLocationPicker = layoutLocationPicker;
    this.monthName = monthName;
    this.recyclerMoments = recyclerMoments;
    this.recyclerMomentsCategory = recyclerMomentsCategory;
    this.shimmerLayout = shimmerLayout;
    this.tvLocationName = tvLocationName;
    this.tvProfileInitial = tvProfileInitial;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, which is the view inflate produced or the one the
    // caller passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityEpMomentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no container layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpMomentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds the root's layout params; with attachToRoot false the
    // inflater returns the new view itself, which bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_ep_moments_detail, parent, false);
    if (attachToParent) {
      // Runs between inflation and bind; this path needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpMomentsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the single exit for all twenty-seven failures: each null check breaks
    // out with id still set to the view just sought, success returns from inside, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.cal_next;
      // Searches beneath rootView; the type comes from the variable, so an id bound to another
      // view class throws ClassCastException on assignment instead of breaking out.
      ImageView calNext = ViewBindings.findChildViewById(rootView, id);
      if (calNext == null) {
        break missingId;
      }

      id = R.id.cal_prev;
      ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
      if (calPrev == null) {
        break missingId;
      }

      id = R.id.ep_change_loc;
      AppCompatTextView epChangeLoc = ViewBindings.findChildViewById(rootView, id);
      if (epChangeLoc == null) {
        break missingId;
      }

      id = R.id.ep_day_desc;
      AppCompatTextView epDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (epDayDesc == null) {
        break missingId;
      }

      id = R.id.ep_day_info;
      AppCompatTextView epDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (epDayInfo == null) {
        break missingId;
      }

      id = R.id.ep_loc_info;
      AppCompatTextView epLocInfo = ViewBindings.findChildViewById(rootView, id);
      if (epLocInfo == null) {
        break missingId;
      }

      id = R.id.ep_member_det_initial;
      AppCompatTextView epMemberDetInitial = ViewBindings.findChildViewById(rootView, id);
      if (epMemberDetInitial == null) {
        break missingId;
      }

      id = R.id.ep_member_image_detail;
      AppCompatImageView epMemberImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (epMemberImageDetail == null) {
        break missingId;
      }

      id = R.id.ep_profile_image;
      AppCompatImageView epProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (epProfileImage == null) {
        break missingId;
      }

      id = R.id.imageGPS;
      ImageView imageGPS = ViewBindings.findChildViewById(rootView, id);
      if (imageGPS == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      AppCompatImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      // LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout under lay_bottom
      // would fail this cast.
      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_enterprise_details;
      RelativeLayout layEnterpriseDetails = ViewBindings.findChildViewById(rootView, id);
      if (layEnterpriseDetails == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_loc_detail;
      RelativeLayout layLocDetail = ViewBindings.findChildViewById(rootView, id);
      if (layLocDetail == null) {
        break missingId;
      }

      id = R.id.lay_name_detail;
      RelativeLayout layNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layNameDetail == null) {
        break missingId;
      }

      id = R.id.lay_p_image;
      RelativeLayout layPImage = ViewBindings.findChildViewById(rootView, id);
      if (layPImage == null) {
        break missingId;
      }

      id = R.id.lay_profile;
      RelativeLayout layProfile = ViewBindings.findChildViewById(rootView, id);
      if (layProfile == null) {
        break missingId;
      }

      id = R.id.layoutLocationPicker;
      RelativeLayout layoutLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPicker == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.recycler_moments;
      RecyclerView recyclerMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoments == null) {
        break missingId;
      }

      id = R.id.recycler_moments_category;
      RecyclerView recyclerMomentsCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMomentsCategory == null) {
        break missingId;
      }

      // Example: if only shimmer_layout is absent, the twenty-three lookups before it succeed,
      // this one returns null and the message names shimmer_layout; the last three ids are not
      // checked.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_profile_initial;
      AppCompatTextView tvProfileInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileInitial == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeeded; the root cast comes last, so a root
      // of another class throws ClassCastException only after every child was found.
      return new ActivityEpMomentsDetailBinding((RelativeLayout) rootView, calNext, calPrev,
          epChangeLoc, epDayDesc, epDayInfo, epLocInfo, epMemberDetInitial, epMemberImageDetail,
          epProfileImage, imageGPS, imgBack, imgProfileSelected, layBottom, layEnterpriseDetails,
          layImage, layLocDetail, layNameDetail, layPImage, layProfile, layoutLocationPicker,
          monthName, recyclerMoments, recyclerMomentsCategory, shimmerLayout, tvLocationName,
          tvProfileInitial, tvProfileName);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this see which view is absent only through the message text, since the
    // exception type is the same for every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
