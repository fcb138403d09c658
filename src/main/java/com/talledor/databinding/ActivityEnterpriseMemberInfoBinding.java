/*
 * Binds the activity_enterprise_member_info layout to typed fields: three children found by id,
 * plus the RelativeLayout root, held privately as rootView and exposed publicly as mainLayout.
 * bind checks the children in order and throws a NullPointerException naming the first one absent,
 * so a returned binding has no null fields.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseMemberInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * The same object as the root returned by getRoot; bind fills both from rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout stepProgressBarLayout;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ActivityEnterpriseMemberInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgProfile,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout stepProgressBarLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.stepProgressBarLayout = stepProgressBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; attaching, if asked for, happens
    // through parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_enterprise_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMemberInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The root is taken by a cast, with no lookup or null check, and id keeps the value
      // img_profile gave it; a root of another class throws ClassCastException here, before the
      // remaining lookups.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the last check; when it fails, id holds R.id.stepProgressBarLayout, and the name
      // built below reports it.
      id = R.id.stepProgressBarLayout;
      LinearLayout stepProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBarLayout == null) {
        break missingId;
      }

      return new ActivityEnterpriseMemberInfoBinding((RelativeLayout) rootView, imgClose, imgProfile,
          mainLayout, recyclerView, stepProgressBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
