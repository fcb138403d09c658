/*
 * Gives typed access to the ten children of the enterprise_share_bottomsheet layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds each child by ID in a fixed order and passes them to the private constructor. If a child
 * is absent, bind stops at the first missing one and throws, so it never returns a partly filled
 * object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talledor.R;
import com.google.android.material.tabs.TabLayout;

public final class EnterpriseShareBottomsheetBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

/**
 * The pager and tabLayout are only held as references here. Any link between them, or any adapter,
 * has to be set up by the caller.
 */
@NonNull
public final ViewPager enterpriseViewPager;

@NonNull
public final AppCompatImageView imgCopyLink;

@NonNull
public final RelativeLayout rlContiune;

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

private EnterpriseShareBottomsheetBinding(@NonNull RelativeLayout rootView,
    @NonNull ViewPager enterpriseViewPager, @NonNull AppCompatImageView imgCopyLink,
    @NonNull RelativeLayout rlContiune, @NonNull ImageView rlTobBackground,
    @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTogetherButton,
    @NonNull AppCompatTextView txtDes, @NonNull TextView txtGroupName,
    @NonNull TextView txtPendingCount, @NonNull AppCompatTextView txtShareLink) {
  this.rootView = rootView;
  this.enterpriseViewPager = enterpriseViewPager;
  this.imgCopyLink = imgCopyLink;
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

/**
 * Passes a null parent and false, so the root is inflated with no container layout params and is
 * not added anywhere.
 */
@NonNull
public static EnterpriseShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static EnterpriseShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.enterprise_share_bottomsheet, parent, false);
  // When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
  // The view is attached before bind runs.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static EnterpriseShareBottomsheetBinding bind(@NonNull View rootView) {
  // Each required child is looked up in turn; the first missing one is reported by its ID.
  int id;
  // Every failed check breaks out of this block to the error code below. Only the full run reaches
  // the return.
  missingId: {
    // id is updated before each lookup, so the error path after the block reports the right view.
    id = R.id.enterpriseViewPager;
    ViewPager enterpriseViewPager = ViewBindings.findChildViewById(rootView, id);
    if (enterpriseViewPager == null) {
      break missingId;
    }

    id = R.id.imgCopyLink;
    AppCompatImageView imgCopyLink = ViewBindings.findChildViewById(rootView, id);
    if (imgCopyLink == null) {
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
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
    if (tabLayout == null) {
      break missingId;
    }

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

    // The root is cast to RelativeLayout only here, after all ten lookups succeed. A root of
    // another type therefore throws ClassCastException rather than the missing-view error.
    return new EnterpriseShareBottomsheetBinding((RelativeLayout) rootView, enterpriseViewPager,
        imgCopyLink, rlContiune, rlTobBackground, tabLayout, tvTogetherButton, txtDes, txtGroupName,
        txtPendingCount, txtShareLink);
  }
  // Converts the last attempted ID into its resource name for the message. For example, if only
  // txtShareLink is absent, the name ends in id/txtShareLink.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
