/*
 * Binds the named views of the calendar-edit layout, under a RelativeLayout root, into final
 * fields. One of them, includeProfile, is wrapped in its own LayoutProfilePickerBinding rather
 * than kept as a raw view. The two inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each id in a fixed order, builds the nested binding as soon as its view is found,
 * and throws naming the first missing id. A returned binding therefore has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityCalendarEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgLoading;

  /**
   * Not a view: this field holds the binding that LayoutProfilePickerBinding.bind built from the
   * view with id includeProfile.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  /**
   * llDisconnnect is spelled as in the layout id it is looked up by.
   */
  @NonNull
  public final LinearLayout llDisconnnect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llReSync;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rlRootlayer is looked up by id among the root's children like the other views, not taken from
   * rootView itself.
   */
  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final TextView txtLastSync;

  @NonNull
  public final TextView txtLastSyncTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. Many adjacent
   * parameters are TextView or LinearLayout, so the argument order in bind must match this list
   * exactly.
   */
  private ActivityCalendarEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull ImageView imageBack,
      @NonNull ImageView imgLoading, @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull LinearLayout llDisconnnect, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llReSync,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlRootlayer,
      @NonNull TextView txtCity, @NonNull TextView txtLastSync, @NonNull TextView txtLastSyncTime,
      @NonNull TextView txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.imageBack = imageBack;
    this.imgLoading = imgLoading;
    this.includeProfile = includeProfile;
    this.llDisconnnect = llDisconnnect;
    this.llEdit = llEdit;
    this.llOptions = llOptions;
    this.llReSync = llReSync;
    this.nestedScrollView = nestedScrollView;
    this.rlRootlayer = rlRootlayer;
    this.txtCity = txtCity;
    this.txtLastSync = txtLastSync;
    this.txtLastSyncTime = txtLastSyncTime;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCalendarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attach is false so inflate returns the
    // layout root, which is attached by hand below when asked.
    View root = inflater.inflate(R.layout.activity_calendar_edit, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the missing view for the error
    // message.
    int id;
    // Labeled block: any failed lookup breaks out, skipping the rest and the constructor, and the
    // code after the block throws.
    missingId: {
      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // includeProfile is fetched as a plain View, since the nested binding handles its concrete
      // type; if the id is absent, the break reports includeProfile like any other missing view.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before llDisconnnect and the
      // later ids are checked, so any exception it throws surfaces before those lookups run.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.llDisconnnect;
      LinearLayout llDisconnnect = ViewBindings.findChildViewById(rootView, id);
      if (llDisconnnect == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.llReSync;
      LinearLayout llReSync = ViewBindings.findChildViewById(rootView, id);
      if (llReSync == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      // Found by id inside the root rather than cast from it; if it is absent, bind throws even
      // though the root itself is a RelativeLayout.
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.txtCity;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtLastSync;
      TextView txtLastSync = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSync == null) {
        break missingId;
      }

      id = R.id.txtLastSyncTime;
      TextView txtLastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSyncTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the nested binding, not the raw includeProfile
      // view, is what the constructor stores, and a root of another type than RelativeLayout
      // throws ClassCastException here.
      return new ActivityCalendarEditBinding((RelativeLayout) rootView, button1, button2, button3,
          imageBack, imgLoading, binding_includeProfile, llDisconnnect, llEdit, llOptions, llReSync,
          nestedScrollView, rlRootlayer, txtCity, txtLastSync, txtLastSyncTime, txtName, txtTitle);
    }
    // Converts the last searched id into its package:type/entry resource name. For example, if
    // txtCity is the first one missing, the message ends in id/txtCity.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a binding whose @NonNull fields would
    // be partly null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
