/*
 * Binds the views of the activity_enterprise_strength_weaknes_actvitiy layout to typed final
 * fields, so callers can reach them without repeated lookups. Callers either inflate the layout,
 * which hands the new root to bind, or pass an already inflated root straight to bind. bind finds
 * each required child by id in a fixed order and builds the object only when all of them exist.
 * Otherwise it throws, naming the first id it could not find. The root must be a RelativeLayout,
 * and it is held twice, once as rootView and once as mainLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseStrengthWeaknesActvitiyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView rvStrengthAndWeakness;

  @NonNull
  public final LinearLayout stepProgressBarLayout;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityEnterpriseStrengthWeaknesActvitiyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgProfile,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView rvStrengthAndWeakness,
      @NonNull LinearLayout stepProgressBarLayout, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgProfile = imgProfile;
    this.mainLayout = mainLayout;
    this.rvStrengthAndWeakness = rvStrengthAndWeakness;
    this.stepProgressBarLayout = stepProgressBarLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseStrengthWeaknesActvitiyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseStrengthWeaknesActvitiyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is always false here, and the addView below does it only when asked.
    View root = inflater.inflate(R.layout.activity_enterprise_strength_weaknes_actvitiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseStrengthWeaknesActvitiyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // The root itself serves as mainLayout. This cast, like the one in the constructor call,
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rvStrengthAndWeakness;
      RecyclerView rvStrengthAndWeakness = ViewBindings.findChildViewById(rootView, id);
      if (rvStrengthAndWeakness == null) {
        break missingId;
      }

      id = R.id.stepProgressBarLayout;
      LinearLayout stepProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityEnterpriseStrengthWeaknesActvitiyBinding((RelativeLayout) rootView,
          imgClose, imgProfile, mainLayout, rvStrengthAndWeakness, stepProgressBarLayout, txtTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if img_close
    // is absent the message names it, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
