/*
 * Wraps the activity_get_start_new layout so code can reach its five named child views as typed
 * final fields instead of repeated findViewById calls. Callers either inflate the layout, which
 * always ends in bind, or pass an already inflated root straight to bind. bind looks up each id in
 * a fixed order and builds the object only when every view is present, so a constructed instance
 * never holds a null view. Otherwise it throws, naming the first id that was absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

/**
 * Binds activity_get_start_new (GetStartNewActivity): the views that activity reads.
 */
public final class ActivityGetStartNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEllipse;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout llGetStarted;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityGetStartNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEllipse, @NonNull RelativeLayout layoutLogin,
      @NonNull RelativeLayout llGetStarted, @NonNull PageIndicator pageIndicator,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgEllipse = imgEllipse;
    this.layoutLogin = layoutLogin;
    this.llGetStarted = llGetStarted;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to generate layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and that root is what gets bound. The parent, when given, only supplies layout
    // params. If attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_get_start_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the view that was
    // missing.
    missingId: {
      id = R.id.imgEllipse;
      ImageView imgEllipse = ViewBindings.findChildViewById(rootView, id);
      if (imgEllipse == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.llGetStarted;
      RelativeLayout llGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (llGetStarted == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityGetStartNewBinding((RelativeLayout) rootView, imgEllipse, layoutLogin,
          llGetStarted, pageIndicator, recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, for example ending in id/pageIndicator when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
