/*
 * Wraps the activity_personality_profiles layout in an object that holds typed references to its
 * root RelativeLayout and ten child views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when every lookup succeeds
 * does bind call the private constructor, so an instance never holds a null reference. Callers
 * then reach the tree through getRoot and the public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityPersonalityProfilesBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and returned only by getRoot. bind fills it by
   * casting the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageInfo;

  /**
   * The lookup uses R.id.img_top_bg. That id name is written differently from the field name.
   */
  @NonNull
  public final ImageView imgTopBg;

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
  public final TextView tvPageName;

  @NonNull
  public final TextView tvProfileCount;

  /**
   * The constructor is private, so bind, after its null checks, is the only way to create an
   * instance. The constructor stores its arguments without checking them.
   */
  private ActivityPersonalityProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageInfo, @NonNull ImageView imgTopBg,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHeading,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPageName,
      @NonNull TextView tvProfileCount) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageInfo = imageInfo;
    this.imgTopBg = imgTopBg;
    this.llHeader = llHeader;
    this.llHeading = llHeading;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvPageName = tvPageName;
    this.tvProfileCount = tvProfileCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a parent, and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to build the root's
    // layout params. Attaching is left to the lines below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_personality_profiles, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityProfilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block and reaches the throw below. Control cannot
    // fall out of the block any other way, because the block ends in a return.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      // Example: imageBack is found but imageInfo is not. When this break runs, id still holds
      // R.id.imageInfo, so the exception names imageInfo and none of the later lookups run.
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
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

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvProfileCount;
      TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, so bind must be
      // given the root of this layout.
      return new ActivityPersonalityProfilesBinding((RelativeLayout) rootView, imageBack, imageInfo,
          imgTopBg, llHeader, llHeading, nestedScrollView, progressBar, recyclerView, tvPageName,
          tvProfileCount);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
