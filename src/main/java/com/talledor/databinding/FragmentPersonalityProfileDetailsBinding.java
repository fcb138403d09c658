/*
 * Inflates the fragment_personality_profile_details layout, whose root must be a RelativeLayout,
 * or wraps an inflated copy, and holds final references to its image, layout, scroll, progress,
 * list and text views. Control runs the same way as in the content details binding: the inflate
 * overloads build the tree and hand it to bind, and bind looks up every required child in a fixed
 * order. It calls the private constructor only when none is missing and otherwise throws naming
 * the first absent id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentPersonalityProfileDetailsBinding implements ViewBinding {
  /**
   * Same object as the inflated root; it is exposed only through getRoot, since no other field
   * refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final LinearLayoutCompat includeProfile;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProfileCount;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * Reached only from bind with references it has already checked; the many ImageView and TextView
   * parameters make order mistakes compile silently, so keep this list aligned with the call in
   * bind.
   */
  private FragmentPersonalityProfileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageInfo, @NonNull ImageView imgProfileImage,
      @NonNull LinearLayoutCompat includeProfile, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHeading,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvProfileCount,
      @NonNull TextView tvProfileName, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageInfo = imageInfo;
    this.imgProfileImage = imgProfileImage;
    this.includeProfile = includeProfile;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llHeader = llHeader;
    this.llHeading = llHeading;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvProfileCount = tvProfileCount;
    this.tvProfileName = tvProfileName;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Pass this view to whatever displays the layout; all public fields are views found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root is neither attached nor given layout params from one; the
   * caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentPersonalityProfileDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalityProfileDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attaching there would return parent instead of the
    // layout root that bind needs; parent is still passed so suitable layout params are generated.
    View root = inflater.inflate(R.layout.fragment_personality_profile_details, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated copy of this layout; every id below must be present under rootView, or
   * the method throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentPersonalityProfileDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block to the throw after it, so only the first absent id
    // in lookup order is reported even if several are missing.
    missingId: {
      // Setting id before the lookup keeps it pointing at the view that failed; if imageBack is
      // found but imageInfo is not, the throw reports R.id.imageInfo.
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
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

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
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

      id = R.id.tvProfileCount;
      TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // This cast happens only after every lookup has succeeded, so a missing view is reported
      // before a wrong root type would raise ClassCastException here.
      return new FragmentPersonalityProfileDetailsBinding((RelativeLayout) rootView,
          imageBack, imageInfo, imgProfileImage, includeProfile, layoutProfilePicker, llHeader,
          llHeading, nestedScrollView, progressBar, recyclerView, tvProfileCount, tvProfileName,
          txtDescription, txtProfileName);
    }
    // Resolves the failing id to its resource name for a readable message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
