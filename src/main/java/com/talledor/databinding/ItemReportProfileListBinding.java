/*
 * Binds the item_report_profile_list layout, whose RelativeLayout root holds a checkbox, two image
 * views, a LinearLayoutCompat, name and purchase text views, and a divider. One public field,
 * rlRootLayer, is the root view itself, so it is taken by casting rather than by searching. bind
 * checks seven children in a fixed order and fails on the first absent one.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemReportProfileListBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind stores the same object in rlRootLayer, so the two always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatImageView imgClicked;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat layRight;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final AppCompatTextView tvPurchased;

  /**
   * Typed as plain View, so a view of any class with id view_divider satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemReportProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull AppCompatImageView imgClicked,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat layRight,
      @NonNull AppCompatTextView name, @NonNull RelativeLayout rlRootLayer,
      @NonNull AppCompatTextView tvPurchased, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgClicked = imgClicked;
    this.imgIcon = imgIcon;
    this.layRight = layRight;
    this.name = name;
    this.rlRootLayer = rlRootLayer;
    this.tvPurchased = tvPurchased;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's type decides which layout params the RelativeLayout root gets. Attaching
    // happens afterwards and only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_report_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportProfileListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_clicked;
      AppCompatImageView imgClicked = ViewBindings.findChildViewById(rootView, id);
      if (imgClicked == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lay_right;
      LinearLayoutCompat layRight = ViewBindings.findChildViewById(rootView, id);
      if (layRight == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // findChildViewById looks only among the descendants of rootView, so the root cannot be
      // found that way and is cast instead. This cast throws ClassCastException right here when
      // the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      // Lookup resumes after the cast. The order checkbox, img_clicked, imgIcon, lay_right, name,
      // tv_purchased, view_divider decides which id a failure reports.
      id = R.id.tv_purchased;
      AppCompatTextView tvPurchased = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchased == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemReportProfileListBinding((RelativeLayout) rootView, checkbox, imgClicked,
          imgIcon, layRight, name, rlRootLayer, tvPurchased, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
