/*
 * Binds the fragment_birth_chart_landing layout: a LinearLayoutCompat root with a scroll view, a
 * list, a toolbar image, back button, profile picker and several text views. inflate inflates
 * detached, optionally attaches the root to the parent, then calls bind. bind resolves thirteen
 * children by id in a fixed order and reuses the root itself as motionLayout. The holder is
 * returned only when every lookup succeeds; the first failure ends the search and is reported by
 * resource name.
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

public final class FragmentBirthChartLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so only the base View API is available through this field.
   */
  @NonNull
  public final View dummyview;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ImageView imgProfileImage;

  /**
   * Declared as LinearLayoutCompat. The view found under includeProfile must really be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat includeProfile;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout llEmptyLayer;

  @NonNull
  public final RelativeLayout llTitleLayer;

  /**
   * Same instance as rootView; bind does not search for it.
   */
  @NonNull
  public final LinearLayoutCompat motionLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfilesName;

  private FragmentBirthChartLandingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View dummyview, @NonNull AppCompatImageView imageBack,
      @NonNull ImageView imgProfileImage, @NonNull LinearLayoutCompat includeProfile,
      @NonNull RelativeLayout layoutProfilePicker, @NonNull LinearLayout llEmptyLayer,
      @NonNull RelativeLayout llTitleLayer, @NonNull LinearLayoutCompat motionLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull ImageView toolbarImage, @NonNull TextView tvProfileName,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtProfilesName) {
    this.rootView = rootView;
    this.dummyview = dummyview;
    this.imageBack = imageBack;
    this.imgProfileImage = imgProfileImage;
    this.includeProfile = includeProfile;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llEmptyLayer = llEmptyLayer;
    this.llTitleLayer = llTitleLayer;
    this.motionLayout = motionLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.toolbarImage = toolbarImage;
    this.tvProfileName = tvProfileName;
    this.txtDescription = txtDescription;
    this.txtProfilesName = txtProfilesName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthChartLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not converted into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthChartLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, and it
    // fails on addView if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birth_chart_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthChartLandingBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break leaves it naming the view that was not found. If
    // the first six are present but llTitleLayer is absent, the message names llTitleLayer and
    // nothing after it is looked up.
    int id;
    missingId: {
      id = R.id.dummyview;
      View dummyview = ViewBindings.findChildViewById(rootView, id);
      if (dummyview == null) {
        break missingId;
      }

      id = R.id.imageBack;
      // findChildViewById returns whatever type the variable asks for. A view with this id of
      // another class throws ClassCastException here rather than returning null.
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

      id = R.id.llEmptyLayer;
      LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyLayer == null) {
        break missingId;
      }

      id = R.id.llTitleLayer;
      RelativeLayout llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      // Taken directly from the root between lookups, so this step can never end the block. A root
      // that is not a LinearLayoutCompat throws ClassCastException.
      LinearLayoutCompat motionLayout = (LinearLayoutCompat) rootView;

      // The resource name nested_scroll differs from the field name, and the error message would
      // show the resource name.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtProfilesName;
      AppCompatTextView txtProfilesName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilesName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. rootView and motionLayout here
      // are the same object.
      return new FragmentBirthChartLandingBinding((LinearLayoutCompat) rootView, dummyview,
          imageBack, imgProfileImage, includeProfile, layoutProfilePicker, llEmptyLayer,
          llTitleLayer, motionLayout, nestedScroll, recyclerView, toolbarImage, tvProfileName,
          txtDescription, txtProfilesName);
    }
    // getResourceName yields a package:type/entry string for the saved id, appended to the message
    // of a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
