/*
 * Binds the activity_rituals_list layout to 13 typed view fields plus its RelativeLayout root.
 * inflate builds the tree and passes it to bind, which can also be called on a root inflated
 * elsewhere. bind resolves ids one by one and gives up at the first id it cannot find, throwing
 * with that id's name. The profile picker's image and name views are bound directly here, not
 * through a nested binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Each field is final and non-null, assigned by a private constructor that only bind reaches.
 */
public final class ActivityRitualsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final ImageView imgTopBg;

  /**
   * A plain RelativeLayout here. The picker's children imgProfileImage and tvProfileName have
   * fields of their own in this class.
   */
  @NonNull
  public final RelativeLayout layoutProfilePicker;

  /**
   * Comes from the Material Components library. The view with this id must be a MaterialToolbar or
   * a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvTitle;

  private ActivityRitualsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgProfileImage,
      @NonNull ImageView imgTopBg, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull MaterialToolbar materialToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvDate,
      @NonNull TextView tvProfileName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgProfileImage = imgProfileImage;
    this.imgTopBg = imgTopBg;
    this.layoutProfilePicker = layoutProfilePicker;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvProfileName = tvProfileName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRitualsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from it without adding
    // the root to it.
    View root = inflater.inflate(R.layout.activity_rituals_list, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, so the return is skipped and id still names the
    // missing view. For example, if img_top_bg is absent, the lookups stop there and the message
    // names img_top_bg, even when later views are also missing.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      // Like the other lookups, this searches only below rootView, through each of its children,
      // not rootView itself.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The cast requires the layout's top-level
      // element to be a RelativeLayout.
      return new ActivityRitualsListBinding((RelativeLayout) rootView, imageBack, imageCalNext,
          imageCalPrevious, imgProfileImage, imgTopBg, layoutProfilePicker, materialToolbar,
          nestedScrollView, progressBar, recyclerView, tvDate, tvProfileName, tvTitle);
    }
    // For example yields "com.talledor:id/tvTitle", giving "Missing required view with ID:
    // com.talledor:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception, never as null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
