/*
 * Binds the fragment_app_dashboard layout to final fields: a RelativeLayout root carrying a tab
 * bar, a ViewPager, a header, menu and notification views. inflate loads the layout without
 * attaching, optionally adds it to the parent, then passes the root to bind. bind resolves ten
 * children by id in a fixed order and stops at the first one that is absent. pager is not looked
 * up at all: it is the root itself, so getRoot() and pager return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talledor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAppDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout dashboardTab;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final ImageView imageViewWhatsNew;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final RelativeLayout layoutMenu;

  /**
   * Same instance as rootView; bind assigns the root here rather than searching for an id.
   */
  @NonNull
  public final RelativeLayout pager;

  @NonNull
  public final RelativeLayout rlNotif;

  @NonNull
  public final RelativeLayout rlPageHeader;

  @NonNull
  public final TextView txtNotificationCount;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAppDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout dashboardTab, @NonNull ImageView imageViewSearch,
      @NonNull ImageView imageViewWhatsNew, @NonNull ImageView imgNotif,
      @NonNull RelativeLayout layoutMenu, @NonNull RelativeLayout pager,
      @NonNull RelativeLayout rlNotif, @NonNull RelativeLayout rlPageHeader,
      @NonNull TextView txtNotificationCount, @NonNull View viewLineBottom,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dashboardTab = dashboardTab;
    this.imageViewSearch = imageViewSearch;
    this.imageViewWhatsNew = imageViewWhatsNew;
    this.imgNotif = imgNotif;
    this.layoutMenu = layoutMenu;
    this.pager = pager;
    this.rlNotif = rlNotif;
    this.rlPageHeader = rlPageHeader;
    this.txtNotificationCount = txtNotificationCount;
    this.viewLineBottom = viewLineBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes from the XML are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root get layout params suited to that parent without
    // being added twice. A null parent combined with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_app_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view. For example,
    // if dashboardTab and imageViewSearch exist but imageViewWhatsNew does not, the message
    // reports imageViewWhatsNew and the remaining lookups never run.
    missingId: {
      id = R.id.dashboardTab;
      TabLayout dashboardTab = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTab == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.imageViewWhatsNew;
      ImageView imageViewWhatsNew = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhatsNew == null) {
        break missingId;
      }

      id = R.id.imgNotif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break out of the block. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before rlNotif is checked.
      RelativeLayout pager = (RelativeLayout) rootView;

      id = R.id.rlNotif;
      RelativeLayout rlNotif = ViewBindings.findChildViewById(rootView, id);
      if (rlNotif == null) {
        break missingId;
      }

      id = R.id.rlPageHeader;
      RelativeLayout rlPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPageHeader == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAppDashboardBinding((RelativeLayout) rootView, dashboardTab,
          imageViewSearch, imageViewWhatsNew, imgNotif, layoutMenu, pager, rlNotif, rlPageHeader,
          txtNotificationCount, viewLineBottom, viewPager);
    }
    // getResourceName turns the saved id into a package:type/entry string for the message. The
    // exception is a NullPointerException even though the cause is a layout lacking a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
