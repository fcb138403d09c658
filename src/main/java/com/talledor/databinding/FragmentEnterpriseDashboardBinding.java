/*
 * Binds a layout that has a RelativeLayout root and sixteen looked-up children: image views,
 * layouts, a scroll view, a progress bar, a RecyclerView and text views. A seventeenth field,
 * pager, is the root itself. inflate builds the view tree and passes its root to bind. bind walks
 * the ids in declaration order and breaks out at the first missing view, and that id becomes the
 * exception message. Because pager is never looked up, a root of the wrong type shows up as a
 * ClassCastException rather than a missing-id error.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentEnterpriseDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final RelativeLayout llDatePicker;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final LinearLayout llStrongerLayer;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of a looked-up
   * child, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout pager;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroupIconLayer;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtMembersCount;

  @NonNull
  public final TextView txtStrongerInfo;

  /**
   * The constructor is private so the only way in is bind, which has already checked each child
   * for null.
   */
  private FragmentEnterpriseDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCalNext, @NonNull ImageView imgGroupIcon,
      @NonNull RelativeLayout llDatePicker, @NonNull LinearLayout llEmptyLayer,
      @NonNull LinearLayout llStrongerLayer, @NonNull NestedScrollView nestedScroll,
      @NonNull RelativeLayout pager, @NonNull ProgressBar profileProgress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGroupIconLayer,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvDate, @NonNull TextView txtDate,
      @NonNull TextView txtGroupName, @NonNull TextView txtInitial,
      @NonNull TextView txtMembersCount, @NonNull TextView txtStrongerInfo) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.imgGroupIcon = imgGroupIcon;
    this.llDatePicker = llDatePicker;
    this.llEmptyLayer = llEmptyLayer;
    this.llStrongerLayer = llStrongerLayer;
    this.nestedScroll = nestedScroll;
    this.pager = pager;
    this.profileProgress = profileProgress;
    this.recyclerView = recyclerView;
    this.rlGroupIconLayer = rlGroupIconLayer;
    this.rlImg = rlImg;
    this.tvDate = tvDate;
    this.txtDate = txtDate;
    this.txtGroupName = txtGroupName;
    this.txtInitial = txtInitial;
    this.txtMembersCount = txtMembersCount;
    this.txtStrongerInfo = txtStrongerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_enterprise_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id always holds the last attempted id. For example, if
    // llEmptyLayer and txtInitial are both missing, the break happens at llEmptyLayer, so that is
    // the name in the message.
    missingId: {
      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.llDatePicker;
      RelativeLayout llDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (llDatePicker == null) {
        break missingId;
      }

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.llStrongerLayer;
      LinearLayout llStrongerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llStrongerLayer == null) {
        break missingId;
      }

      // The resource id is nested_scroll, while the field is nestedScroll. Likewise recycler_view
      // maps to recyclerView below.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // No lookup and no null check are done here. findChildViewById searches only the root's
      // descendants, so the root is taken directly by casting. A non-RelativeLayout root throws
      // ClassCastException at this point, partway through the checks.
      RelativeLayout pager = (RelativeLayout) rootView;

      id = R.id.profileProgress;
      ProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGroupIconLayer;
      RelativeLayout rlGroupIconLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupIconLayer == null) {
        break missingId;
      }

      id = R.id.rlImg;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      TextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtStrongerInfo;
      TextView txtStrongerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtStrongerInfo == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once more as pager after its earlier cast.
      return new FragmentEnterpriseDashboardBinding((RelativeLayout) rootView, imageCalNext,
          imgGroupIcon, llDatePicker, llEmptyLayer, llStrongerLayer, nestedScroll, pager,
          profileProgress, recyclerView, rlGroupIconLayer, rlImg, tvDate, txtDate, txtGroupName,
          txtInitial, txtMembersCount, txtStrongerInfo);
    }
    // Reached only through a break. getResourceName renders the recorded id in package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
