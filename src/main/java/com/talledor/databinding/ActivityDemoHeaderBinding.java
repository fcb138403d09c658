/*
 * Binds the activity_demo_header layout, whose root is a RelativeLayout, to typed fields, and one
 * of those fields is itself a binding for an included layout. inflate inflates the layout
 * unattached, optionally adds it to the given parent, and calls bind. bind looks up each child id
 * in turn. For includeProfile it finds the included view as a plain View and wraps it with
 * LayoutProfilePickerBinding.bind before continuing. A missing id sends control to one throw that
 * names it, so an instance exists only when every lookup and the nested bind have returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityDemoHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageBack;

  /**
   * This field holds the binding for the included layout, built from the view found under
   * R.id.includeProfile, and not a view itself; the included layout's views are reached through
   * it.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayoutCompat layoutFilter;

  @NonNull
  public final LinearLayout layoutParentTransitDetails;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * recyclerView, recyclerView1 and recyclerViewFilter are three separate lists, told apart by
   * their ids; none of them is configured here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, and it does so after every lookup has succeeded.
   */
  private ActivityDemoHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igmGradient, @NonNull ImageView imageBack,
      @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull LinearLayoutCompat layoutFilter,
      @NonNull LinearLayout layoutParentTransitDetails,
      @NonNull MaterialToolbar materialToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerViewFilter, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.igmGradient = igmGradient;
    this.imageBack = imageBack;
    this.includeProfile = includeProfile;
    this.layoutFilter = layoutFilter;
    this.layoutParentTransitDetails = layoutParentTransitDetails;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerViewFilter = recyclerViewFilter;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; the parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.activity_demo_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if igmGradient and txt_title are both missing, only
      // igmGradient is named.
      id = R.id.igmGradient;
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Found as a plain View; the null check here covers a missing include, and the views inside
      // it are left to the nested bind.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything this call throws propagates from here
      // before layoutFilter and the later ids are checked, and does not pass through the throw
      // below.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layoutFilter;
      LinearLayoutCompat layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutParentTransitDetails;
      LinearLayout layoutParentTransitDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTransitDetails == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The nested binding_includeProfile, not the raw include view, is stored in the
      // includeProfile field.
      return new ActivityDemoHeaderBinding((RelativeLayout) rootView, igmGradient, imageBack,
          binding_includeProfile, layoutFilter, layoutParentTransitDetails, materialToolbar,
          nestedScrollView, recyclerView, recyclerView1, recyclerViewFilter, txtTitle);
    }
    // Reached only by a break; id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
