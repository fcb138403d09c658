/*
 * Binds the enterprise_get_start_new layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind finds eleven required views under the root, fails
 * on the first one that is absent, and passes them with the root to the private constructor. Each
 * field is final and set once there, so a binding keeps references into one inflated tree and
 * never looks views up again.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class EnterpriseGetStartNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final ShimmerFrameLayout shimmerHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView txtPageDes;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private EnterpriseGetStartNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayoutCompat llGetStart, @NonNull PageIndicator pageIndicator,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGetStarted,
      @NonNull RelativeLayout rlRootlayer, @NonNull ShimmerFrameLayout shimmerHeader,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView tvButton,
      @NonNull AppCompatTextView txtPageDes, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llGetStart = llGetStart;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.rlGetStarted = rlGetStarted;
    this.rlRootlayer = rlRootlayer;
    this.shimmerHeader = shimmerHeader;
    this.shimmerLayout = shimmerLayout;
    this.tvButton = tvButton;
    this.txtPageDes = txtPageDes;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseGetStartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout_ attributes are not applied until some later parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseGetStartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent; attaching is done by hand below so bind gets the right view.
    View root = inflater.inflate(R.layout.enterprise_get_start_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseGetStartNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.shimmer_header;
      ShimmerFrameLayout shimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHeader == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_button;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtPageDes;
      AppCompatTextView txtPageDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPageDes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // throw ClassCastException.
      return new EnterpriseGetStartNewBinding((RelativeLayout) rootView, imageBack, llGetStart,
          pageIndicator, recyclerView, rlGetStarted, rlRootlayer, shimmerHeader, shimmerLayout,
          tvButton, txtPageDes, txtPageTitle);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // pageIndicator is absent, the lookups stop after imageBack and llGetStart succeed, and the
    // message names the entry as package:id/pageIndicator.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a complete binding with every
    // field non-null or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
