/*
 * Binds the views of the activity_profile_details layout to typed, final fields. Both inflate
 * methods inflate the layout and hand the root to bind. bind looks up nine children by id in a
 * fixed order and reuses the root itself as a tenth field. It constructs the binding only when
 * every lookup succeeds; otherwise it throws an exception naming the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final LinearLayoutCompat includeProfile;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  /**
   * Holds the same object as rootView, so it shares getRoot's view rather than naming a separate
   * child.
   */
  @NonNull
  public final LinearLayoutCompat motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProfile;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Only bind calls this, so every field is non-null. Arguments are positional, and the two
   * RecyclerViews share a type, so swapping them would compile but bind the wrong lists.
   */
  private ActivityProfileDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBack, @NonNull ImageView imgProfileImage,
      @NonNull LinearLayoutCompat includeProfile, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayoutCompat motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewProfile, @NonNull ImageView toolbarImage,
      @NonNull TextView tvProfileName, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imgProfileImage = imgProfileImage;
    this.includeProfile = includeProfile;
    this.layoutProfilePicker = layoutProfilePicker;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewProfile = recyclerViewProfile;
    this.toolbarImage = toolbarImage;
    this.tvProfileName = tvProfileName;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attachToRoot stays false, so the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_profile_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A single break leaves the block with id still set to the lookup that failed, and the code
    // falls to the error path below.
    missingId: {
      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      LinearLayoutCompat includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      // Taken by cast instead of a search, so it can never trigger the missing-id path. Because it
      // sits after four lookups, a root of the wrong type with imageBack absent reports the
      // missing id rather than a ClassCastException.
      LinearLayoutCompat motionLayout = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfile;
      RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Casts the same root a second time for the private rootView field, matching the
      // constructor's parameter order.
      return new ActivityProfileDetailsBinding((LinearLayoutCompat) rootView, imageBack,
          imgProfileImage, includeProfile, layoutProfilePicker, motionLayout, recyclerView,
          recyclerViewProfile, toolbarImage, tvProfileName, txtPageTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing toolbar_image view produces
    // a message ending in :id/toolbar_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
