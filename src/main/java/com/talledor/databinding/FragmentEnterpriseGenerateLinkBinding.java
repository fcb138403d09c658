/*
 * Binds a layout that has a RelativeLayout root and eleven required child views, including a
 * ViewPager, a material TabLayout, layout containers, an image view and several text views.
 * inflate builds the view tree and hands its root to bind. bind resolves each child by id in
 * declaration order and returns a binding holding all eleven only if every lookup succeeds. On the
 * first null lookup it stops and throws a NullPointerException whose message carries that id's
 * resource name, so later ids are never checked.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talledor.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEnterpriseGenerateLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager enterpriseViewPager;

  @NonNull
  public final AppCompatImageView imgCopyLink;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This field is a RelativeLayout found by the id rlContiune. The name is kept exactly as it
   * appears in the layout.
   */
  @NonNull
  public final RelativeLayout rlContiune;

  /**
   * Although the name starts with rl, the lookup binds this id as an ImageView.
   */
  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTogetherButton;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtPendingCount;

  @NonNull
  public final AppCompatTextView txtShareLink;

  /**
   * The constructor is private so instances are created only by bind, after every child has been
   * found.
   */
  private FragmentEnterpriseGenerateLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager enterpriseViewPager, @NonNull AppCompatImageView imgCopyLink,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContiune,
      @NonNull ImageView rlTobBackground, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvTogetherButton, @NonNull AppCompatTextView txtDes,
      @NonNull TextView txtGroupName, @NonNull TextView txtPendingCount,
      @NonNull AppCompatTextView txtShareLink) {
    this.rootView = rootView;
    this.enterpriseViewPager = enterpriseViewPager;
    this.imgCopyLink = imgCopyLink;
    this.llContent = llContent;
    this.rlContiune = rlContiune;
    this.rlTobBackground = rlTobBackground;
    this.tabLayout = tabLayout;
    this.tvTogetherButton = tvTogetherButton;
    this.txtDes = txtDes;
    this.txtGroupName = txtGroupName;
    this.txtPendingCount = txtPendingCount;
    this.txtShareLink = txtShareLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseGenerateLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseGenerateLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. With attachToParent true, a null parent
    // would reach addView, so callers must supply one.
    View root = inflater.inflate(R.layout.fragment_enterprise_generate_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseGenerateLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in declaration order, and id tracks the current step. For example, if both
    // tabLayout and txtShareLink are missing, the break happens at tabLayout and only that id is
    // reported.
    missingId: {
      id = R.id.enterpriseViewPager;
      // findChildViewById searches the root's descendants and returns null when none matches the
      // id.
      ViewPager enterpriseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseViewPager == null) {
        break missingId;
      }

      id = R.id.imgCopyLink;
      AppCompatImageView imgCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyLink == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlContiune;
      RelativeLayout rlContiune = ViewBindings.findChildViewById(rootView, id);
      if (rlContiune == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The TabLayout comes from the material components library. It is found by id like the
      // platform views.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The resource id is tv_together_button, while the field is tvTogetherButton.
      id = R.id.tv_together_button;
      AppCompatTextView tvTogetherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherButton == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtPendingCount;
      TextView txtPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingCount == null) {
        break missingId;
      }

      id = R.id.txtShareLink;
      AppCompatTextView txtShareLink = ViewBindings.findChildViewById(rootView, id);
      if (txtShareLink == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. A different root type throws
      // ClassCastException only after all eleven lookups succeed.
      return new FragmentEnterpriseGenerateLinkBinding((RelativeLayout) rootView,
          enterpriseViewPager, imgCopyLink, llContent, rlContiune, rlTobBackground, tabLayout,
          tvTogetherButton, txtDes, txtGroupName, txtPendingCount, txtShareLink);
    }
    // getResourceName turns the id left by the break into its package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
