/*
 * Binds the item_dashboard_today_glance layout, whose root is a RelativeLayout, to typed fields
 * for an arrow image, an icon image and a name text. The inflate overloads create the tree and
 * hand it to bind, which looks up those three children by id and exposes the root twice, as
 * getRoot and as rlRootlayer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardTodayGlanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatTextView txtRitualsName;

  private ItemDashboardTodayGlanceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgIcon,
      @NonNull RelativeLayout rlRootlayer, @NonNull AppCompatTextView txtRitualsName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.rlRootlayer = rlRootlayer;
    this.txtRitualsName = txtRitualsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard_today_glance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayGlanceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // This cast runs before the txtRitualsName lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when that child is missing.
      RelativeLayout rlRootlayer = (RelativeLayout) rootView;

      id = R.id.txtRitualsName;
      AppCompatTextView txtRitualsName = ViewBindings.findChildViewById(rootView, id);
      if (txtRitualsName == null) {
        break missingId;
      }

      return new ItemDashboardTodayGlanceBinding((RelativeLayout) rootView, imgArrow, imgIcon,
          rlRootlayer, txtRitualsName);
    }
    // id still holds the child whose check failed. For example, a missing imgIcon yields a message
    // ending in id/imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
