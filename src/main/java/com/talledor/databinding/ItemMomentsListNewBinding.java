/*
 * Binds the item_moments_list_new layout to typed view references. inflate builds the view tree
 * from that layout and hands it to bind. bind looks up six required descendants by id and wraps
 * them, together with the RelativeLayout root, in a binding whose fields are final. Callers that
 * already hold an inflated view can call bind directly. A missing view ends the lookup at that
 * point with a NullPointerException naming the id, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances come only from bind, through the private constructor, so each public field refers to a
 * view found under the same root.
 */
public final class ItemMomentsListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgMomentIcon;

  @NonNull
  public final LinearLayoutCompat layValues;

  @NonNull
  public final AppCompatTextView tvMomentTime;

  @NonNull
  public final AppCompatTextView tvMomentTitle;

  @NonNull
  public final View viewDivider;

  private ItemMomentsListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgMomentIcon,
      @NonNull LinearLayoutCompat layValues, @NonNull AppCompatTextView tvMomentTime,
      @NonNull AppCompatTextView tvMomentTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgMomentIcon = imgMomentIcon;
    this.layValues = layValues;
    this.tvMomentTime = tvMomentTime;
    this.tvMomentTitle = tvMomentTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params while leaving
    // attachment to the check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_moments_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsListNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup searches below rootView in this order, and the first null jumps past the return
    // to the error path. For example, if img_arrow is found but img_moment_icon is not, id still
    // holds R.id.img_moment_icon, and only that name is reported even when later views are also
    // missing.
    missingId: {
      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_moment_icon;
      AppCompatImageView imgMomentIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMomentIcon == null) {
        break missingId;
      }

      id = R.id.lay_values;
      LinearLayoutCompat layValues = ViewBindings.findChildViewById(rootView, id);
      if (layValues == null) {
        break missingId;
      }

      id = R.id.tv_moment_time;
      AppCompatTextView tvMomentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTime == null) {
        break missingId;
      }

      id = R.id.tv_moment_title;
      AppCompatTextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemMomentsListNewBinding((RelativeLayout) rootView, imgArrow, imgMomentIcon,
          layValues, tvMomentTime, tvMomentTitle, viewDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
