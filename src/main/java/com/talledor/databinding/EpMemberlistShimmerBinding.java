/*
 * Wraps the ep_memberlist_shimmer layout, a LinearLayout root with nine required children: three
 * image views, a RelativeLayout, four text views and a plain divider View. The inflate overloads
 * build the tree and hand the root to bind. bind resolves the children one by one in a fixed order
 * and stops at the first one it cannot find, throwing an exception that names that id. Every field
 * is final and is set only by the private constructor, so any instance comes from a bind call in
 * which all nine lookups succeeded.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpMemberlistShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCurrentGolden;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layProfileImage;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final AppCompatTextView txtMomentsTime;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that bind is the only way to build a holder, and it calls this only after every
   * lookup has returned a view.
   */
  private EpMemberlistShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCurrentGolden, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgProfileSelected, @NonNull RelativeLayout layProfileImage,
      @NonNull TextView txtInitial, @NonNull AppCompatTextView txtMomentsTime,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgCurrentGolden = imgCurrentGolden;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.layProfileImage = layProfileImage;
    this.txtInitial = txtInitial;
    this.txtMomentsTime = txtMomentsTime;
    this.txtProfileName = txtProfileName;
    this.txtTime = txtTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpMemberlistShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params; use
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpMemberlistShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when asked, so bind
    // always gets the layout root rather than the parent. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.ep_memberlist_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpMemberlistShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding exactly the id that failed, while
    // a full pass returns from inside the block and never reaches the throw. Example: if
    // txtInitial and txtTime are both absent, the fifth check breaks first and only txtInitial is
    // reported.
    missingId: {
      id = R.id.imgCurrentGolden;
      AppCompatImageView imgCurrentGolden = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentGolden == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      AppCompatImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      // Several ids here use underscores (lay_profile_image, txt_profile_name, txt_time,
      // view_divider), while the fields use the camel-case form of the same words; search the
      // layout for the underscore spelling.
      id = R.id.lay_profile_image;
      RelativeLayout layProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (layProfileImage == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtMomentsTime;
      AppCompatTextView txtMomentsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsTime == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine children
      // were found.
      return new EpMemberlistShimmerBinding((LinearLayout) rootView, imgCurrentGolden, imgProfile,
          imgProfileSelected, layProfileImage, txtInitial, txtMomentsTime, txtProfileName, txtTime,
          viewDivider);
    }
    // getResourceName returns the full name in package:type/entry form. If the eighth check fails,
    // the message therefore ends in id/txt_time, not the field name txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
