/*
 * Resolves the eight views of the item_enterprise_today_moments layout, whose root is a
 * RelativeLayout; among them are a RecyclerView and a LinearLayoutCompat. bind looks each id up
 * below the root in a fixed order. The first miss aborts the whole bind with an exception naming
 * that id, so no partly filled binding is returned. Both inflate overloads funnel into bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseTodayMomentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * flRootlayer is a descendant found by id, not the root view; the root is held separately in
   * rootView.
   */
  @NonNull
  public final RelativeLayout flRootlayer;

  @NonNull
  public final AppCompatImageView imgMoreInfo;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final RelativeLayout layMomentsDetail;

  @NonNull
  public final LinearLayoutCompat llSupremeMemberList;

  /**
   * Only the view is held; the binding sets no adapter or layout manager, so the caller must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvSupremeMemberList;

  @NonNull
  public final AppCompatTextView tvMomentDuration;

  @NonNull
  public final AppCompatTextView tvMomentTile;

  /**
   * Takes views in the same order as the field declarations; bind is the only caller and passes
   * nothing null.
   */
  private ItemEnterpriseTodayMomentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRootlayer, @NonNull AppCompatImageView imgMoreInfo,
      @NonNull AppCompatImageView imgProfile, @NonNull RelativeLayout layMomentsDetail,
      @NonNull LinearLayoutCompat llSupremeMemberList, @NonNull RecyclerView rvSupremeMemberList,
      @NonNull AppCompatTextView tvMomentDuration, @NonNull AppCompatTextView tvMomentTile) {
    this.rootView = rootView;
    this.flRootlayer = flRootlayer;
    this.imgMoreInfo = imgMoreInfo;
    this.imgProfile = imgProfile;
    this.layMomentsDetail = layMomentsDetail;
    this.llSupremeMemberList = llSupremeMemberList;
    this.rvSupremeMemberList = rvSupremeMemberList;
    this.tvMomentDuration = tvMomentDuration;
    this.tvMomentTile = tvMomentTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseTodayMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout parameters, the same as calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseTodayMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_enterprise_today_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseTodayMomentsBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both flRootlayer and tv_moment_tile are missing,
      // the exception names flRootlayer.
      id = R.id.flRootlayer;
      RelativeLayout flRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (flRootlayer == null) {
        break missingId;
      }

      id = R.id.img_more_info;
      AppCompatImageView imgMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.lay_moments_detail;
      RelativeLayout layMomentsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layMomentsDetail == null) {
        break missingId;
      }

      id = R.id.llSupremeMemberList;
      LinearLayoutCompat llSupremeMemberList = ViewBindings.findChildViewById(rootView, id);
      if (llSupremeMemberList == null) {
        break missingId;
      }

      id = R.id.rvSupremeMemberList;
      RecyclerView rvSupremeMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvSupremeMemberList == null) {
        break missingId;
      }

      id = R.id.tv_moment_duration;
      AppCompatTextView tvMomentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentDuration == null) {
        break missingId;
      }

      // tv_moment_tile is the last check, so reaching the return below means all eight lookups
      // returned non-null.
      id = R.id.tv_moment_tile;
      AppCompatTextView tvMomentTile = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTile == null) {
        break missingId;
      }

      return new ItemEnterpriseTodayMomentsBinding((RelativeLayout) rootView, flRootlayer,
          imgMoreInfo, imgProfile, layMomentsDetail, llSupremeMemberList, rvSupremeMemberList,
          tvMomentDuration, tvMomentTile);
    }
    // id here is the one from the lookup that broke out; getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
