/*
 * Binds the views of the activity_discover_see_all layout to typed final fields, with a
 * LinearLayoutCompat as the root. inflate builds the tree and passes it to bind, or callers pass
 * an existing root to bind themselves. bind checks ten children by id in a fixed order and takes
 * one more view, main, straight from the root. The first child it cannot find stops the method
 * with an exception that names its id. A returned holder therefore has every field set, and main
 * and getRoot refer to the same view object.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public final class ActivityDiscoverSeeAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayout layoutDiscoverDetails;

  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclrView;

  @NonNull
  public final AppCompatTextView tvDiscoverDesc;

  @NonNull
  public final AppCompatTextView tvDiscoverTitile;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * Private, so the only way to get an instance is through bind, which has already ensured that
   * every argument is non-null.
   */
  private ActivityDiscoverSeeAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar ProgressBar, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShare, @NonNull RelativeLayout layShare,
      @NonNull LinearLayout layoutDiscoverDetails, @NonNull LinearLayoutCompat main,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclrView,
      @NonNull AppCompatTextView tvDiscoverDesc, @NonNull AppCompatTextView tvDiscoverTitile,
      @NonNull AppCompatTextView tvEmptyText) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layShare = layShare;
    this.layoutDiscoverDetails = layoutDiscoverDetails;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclrView = recyclrView;
    this.tvDiscoverDesc = tvDiscoverDesc;
    this.tvDiscoverTitile = tvDiscoverTitile;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses the parent to build layout params.
    // Attaching happens separately, and only when the flag is set, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_discover_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverSeeAllBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // The field and local share the name of the ProgressBar class. Java tells them apart by
      // context, so the declaration compiles.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Several layout ids here use underscores (img_share, layout_discover_details), while the
      // matching fields are camel case.
      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layShare;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      // Example: if layout_discover_details is missing, the four lookups before it have succeeded.
      // The break skips the root cast and the five later lookups, and the exception names that id.
      id = R.id.layout_discover_details;
      LinearLayout layoutDiscoverDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoverDetails == null) {
        break missingId;
      }

      // findChildViewById searches below the root rather than the root itself, so the root is
      // taken by cast. A root that is not a LinearLayoutCompat throws ClassCastException here,
      // before the remaining five lookups run.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclrView;
      RecyclerView recyclrView = ViewBindings.findChildViewById(rootView, id);
      if (recyclrView == null) {
        break missingId;
      }

      id = R.id.tvDiscoverDesc;
      AppCompatTextView tvDiscoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTitile;
      AppCompatTextView tvDiscoverTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTitile == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView parameter, so the two arguments are one
      // object.
      return new ActivityDiscoverSeeAllBinding((LinearLayoutCompat) rootView, ProgressBar, imgBack,
          imgShare, layShare, layoutDiscoverDetails, main, nestedScrollView, recyclrView,
          tvDiscoverDesc, tvDiscoverTitile, tvEmptyText);
    }
    // Only a break reaches this line. id still holds the lookup that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
