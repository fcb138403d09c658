/*
 * Binds the item_enterprise_day_color layout to five child views under a LinearLayoutCompat root:
 * an image, a TabLayout, a title, a divider and a ViewPager. inflate creates the tree and forwards
 * its root to bind, which finds each child by ID in order and builds the binding only when all are
 * present. The binding finds the tab layout and pager but does not connect them, and neither does
 * any other code here. A missing child stops binding with an exception naming its ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talledor.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemEnterpriseDayColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTeam;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Looked up by the ID viewPagerDayColor; the view there must be an androidx ViewPager, not
   * ViewPager2, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerDayColor;

  private ItemEnterpriseDayColorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTeam, @NonNull TabLayout tabLayout, @NonNull TextView txtTitle,
      @NonNull View viewDivider, @NonNull ViewPager viewPagerDayColor) {
    this.rootView = rootView;
    this.imgTeam = imgTeam;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
    this.viewPagerDayColor = viewPagerDayColor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseDayColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseDayColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_day_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseDayColorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if imgTeam and tabLayout are found but txtTitle is not, the
    // message names txtTitle and the divider and pager are never searched.
    missingId: {
      id = R.id.imgTeam;
      ImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPagerDayColor;
      ViewPager viewPagerDayColor = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDayColor == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root of any type other than
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemEnterpriseDayColorBinding((LinearLayoutCompat) rootView, imgTeam, tabLayout,
          txtTitle, viewDivider, viewPagerDayColor);
    }
    // The numeric id becomes its package:id/name form so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
