/*
 * Binds the activity_rituals_landing layout: inflate creates the view tree, and bind resolves 12
 * views plus the nested profile picker binding into final fields. Lookups run in declaration order
 * and stop at the first missing id. That id's resource name is then put into the thrown exception,
 * so no instance is built with a gap.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Immutable once built. The private constructor is reachable only through bind, and inflate always
 * goes through bind.
 */
public final class ActivityRitualsLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  /**
   * The included profile picker is held as its own binding, not as a raw view. Its inner views are
   * resolved when this binding is created.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final RecyclerView recylerViewCounter;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as AppCompatTextView, so the view with id txtNext must be of that class or a
   * subclass. findChildViewById is generic, so a view of another class fails with
   * ClassCastException at the assignment in bind rather than returning null. txtPrev follows the
   * same rule.
   */
  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtPrev;

  @NonNull
  public final TextView txtTitle;

  private ActivityRitualsLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull LinearLayoutCompat layBottom, @NonNull RelativeLayout layoutDataPicker,
      @NonNull RecyclerView recylerView, @NonNull RecyclerView recylerViewCounter,
      @NonNull TextView tvDate, @NonNull AppCompatTextView txtNext,
      @NonNull AppCompatTextView txtPrev, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.header = header;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.includeProfile = includeProfile;
    this.layBottom = layBottom;
    this.layoutDataPicker = layoutDataPicker;
    this.recylerView = recylerView;
    this.recylerViewCounter = recylerViewCounter;
    this.tvDate = tvDate;
    this.txtNext = txtNext;
    this.txtPrev = txtPrev;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRitualsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only so it can build layout parameters. Attachment happens
    // in the next step, and only when asked for.
    View root = inflater.inflate(R.layout.activity_rituals_landing, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check jumps to the end of this block, skipping the constructor call, with id still
    // naming the missing view. For example, a layout with no lay_bottom stops there, and
    // layoutDataPicker and the later ids are not searched.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Binds inside the included layout before lay_bottom is looked up. Only the returned binding
      // object is stored, not the included root.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.recylerViewCounter;
      RecyclerView recylerViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewCounter == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtNext;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtPrev;
      AppCompatTextView txtPrev = ViewBindings.findChildViewById(rootView, id);
      if (txtPrev == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All 13 references are non-null here. The root is cast to RelativeLayout, so the layout's
      // top-level element must be one.
      return new ActivityRitualsLandingBinding((RelativeLayout) rootView, header, imageBack,
          imageCalNext, imageCalPrevious, binding_includeProfile, layBottom, layoutDataPicker,
          recylerView, recylerViewCounter, tvDate, txtNext, txtPrev, txtTitle);
    }
    // Resolves to a name such as "com.talledor:id/txtTitle" for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break. The message carries the resource name of the first id that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
