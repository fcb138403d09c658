/*
 * Binds the views of the activity_dyanmic_individual_module layout to typed final fields, with a
 * LinearLayoutCompat as the root. Both inflate overloads build the tree and hand it to bind; bind
 * also accepts a root that was inflated elsewhere. bind runs 21 id lookups in a fixed order and
 * fills one more field, llRootlayer, by casting the root partway through. The first child it
 * cannot find ends the method with an exception that names that id. Each holder it returns
 * therefore has 22 non-null view fields besides the root, and llRootlayer is the same object that
 * getRoot returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDyanmicIndividualModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgInnerCircle;

  @NonNull
  public final AppCompatImageView imgOuterCircle;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final AppCompatImageView imgSaturnIcon;

  @NonNull
  public final AppCompatImageView imgVedicIcon;

  @NonNull
  public final LinearLayoutCompat includeProfile;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final RelativeLayout profileHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  /**
   * Private, so instances come only from bind. There, all 21 looked-up children have passed their
   * null checks and the root has been cast.
   */
  private ActivityDyanmicIndividualModuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardTop, @NonNull AppCompatImageView imageBack,
      @NonNull ImageView imageInfo, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgInnerCircle, @NonNull AppCompatImageView imgOuterCircle,
      @NonNull ImageView imgProfileImage, @NonNull AppCompatImageView imgSaturnIcon,
      @NonNull AppCompatImageView imgVedicIcon, @NonNull LinearLayoutCompat includeProfile,
      @NonNull LinearLayout layBottom, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull RelativeLayout llHeader, @NonNull LinearLayout llHeading,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull RelativeLayout profileHolder,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvProfileName, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.imageBack = imageBack;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgInnerCircle = imgInnerCircle;
    this.imgOuterCircle = imgOuterCircle;
    this.imgProfileImage = imgProfileImage;
    this.imgSaturnIcon = imgSaturnIcon;
    this.imgVedicIcon = imgVedicIcon;
    this.includeProfile = includeProfile;
    this.layBottom = layBottom;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llHeader = llHeader;
    this.llHeading = llHeading;
    this.llRootlayer = llRootlayer;
    this.profileHolder = profileHolder;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvProfileName = tvProfileName;
    this.txtDescription = txtDescription;
    this.txtInitial = txtInitial;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyanmicIndividualModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyanmicIndividualModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, because attachToRoot is false. The addView below
    // does the attaching, and only when attachToParent is set; a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_dyanmic_individual_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyanmicIndividualModuleBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Any wrong view class fails at its own assignment with ClassCastException, because
    // findChildViewById is generic. A missing id breaks out with null instead.
    missingId: {
      id = R.id.cardTop;
      // Example: if cardTop, the first lookup, is absent, none of the other 20 lookups or the root
      // cast run, and the exception names cardTop.
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgInnerCircle;
      AppCompatImageView imgInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgInnerCircle == null) {
        break missingId;
      }

      id = R.id.imgOuterCircle;
      AppCompatImageView imgOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgOuterCircle == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.imgSaturnIcon;
      AppCompatImageView imgSaturnIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturnIcon == null) {
        break missingId;
      }

      id = R.id.imgVedicIcon;
      AppCompatImageView imgVedicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVedicIcon == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      LinearLayoutCompat includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // The cast comes after the first 14 lookups. So a root of the wrong class is reported only
      // if all of those children exist; otherwise the missing-view exception is thrown first.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.profileHolder;
      RelativeLayout profileHolder = ViewBindings.findChildViewById(rootView, id);
      if (profileHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      // Example: if tvProfileName is missing, the 17 earlier lookups and the root cast have
      // already succeeded. The last three lookups are skipped, and the message names
      // tvProfileName.
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and llRootlayer are one object. Both
      // casts succeed or fail together.
      return new ActivityDyanmicIndividualModuleBinding((LinearLayoutCompat) rootView, cardTop,
          imageBack, imageInfo, imgBackground, imgInnerCircle, imgOuterCircle, imgProfileImage,
          imgSaturnIcon, imgVedicIcon, includeProfile, layBottom, layoutProfilePicker, llHeader,
          llHeading, llRootlayer, profileHolder, recyclerView, scrollView, tvProfileName,
          txtDescription, txtInitial, txtSectionTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName expands
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
