/*
 * Holds typed references to the views of the activity_member_exclusive_detail layout, whose root
 * is a RelativeLayout. Both inflate methods inflate the layout without attaching it, optionally
 * add it to the parent, and then hand the root to bind. bind resolves fifteen children by id in a
 * fixed order and stops at the first one missing with a NullPointerException that names it. One
 * field, rlTopLayer, is not looked up at all. It is the root itself, so it and getRoot return the
 * same object. Fields are final and fixed to the tree passed to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityMemberExclusiveDetailBinding implements ViewBinding {
  /**
   * Shared with rlTopLayer: both refer to the RelativeLayout passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFav;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this id must be that class
   * or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat layDescriptionLayer;

  @NonNull
  public final RelativeLayout layPreload;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayoutCompat llDescriptionBox;

  /**
   * The toolbar is reached only through this field. This binding does not install it as an action
   * bar.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the root view, not from an id lookup, so this field can never cause the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and rlTopLayer receive the same object from bind, cast separately.
   */
  private ActivityMemberExclusiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleImageView, @NonNull ImageView imageBack,
      @NonNull ImageView imageFav, @NonNull AppCompatImageView imgShare,
      @NonNull LinearLayoutCompat layDescriptionLayer, @NonNull RelativeLayout layPreload,
      @NonNull RelativeLayout layShare, @NonNull LinearLayout layTop,
      @NonNull LinearLayoutCompat llDescriptionBox, @NonNull MaterialToolbar materialToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopLayer,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.articleImageView = articleImageView;
    this.imageBack = imageBack;
    this.imageFav = imageFav;
    this.imgShare = imgShare;
    this.layDescriptionLayer = layDescriptionLayer;
    this.layPreload = layPreload;
    this.layShare = layShare;
    this.layTop = layTop;
    this.llDescriptionBox = llDescriptionBox;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlTopLayer = rlTopLayer;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberExclusiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberExclusiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout's root and not the parent. That
    // root is what bind expects.
    View root = inflater.inflate(R.layout.activity_member_exclusive_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order. Only the first missing id is reported, even if
   * several are absent.
   */
  @NonNull
  public static ActivityMemberExclusiveDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // For example, if articleImageView is found but imageBack is not, id is R.id.imageBack at the
    // break and the message names that entry.
    missingId: {
      id = R.id.articleImageView;
      // findChildViewById searches the descendants of rootView and never rootView itself.
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so lay_Share below and img_share here must match the
      // layout's ids exactly.
      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layDescriptionLayer;
      LinearLayoutCompat layDescriptionLayer = ViewBindings.findChildViewById(rootView, id);
      if (layDescriptionLayer == null) {
        break missingId;
      }

      id = R.id.lay_preload;
      RelativeLayout layPreload = ViewBindings.findChildViewById(rootView, id);
      if (layPreload == null) {
        break missingId;
      }

      id = R.id.lay_Share;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llDescriptionBox;
      LinearLayoutCompat llDescriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionBox == null) {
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

      // The root is cast and reused because findChildViewById cannot return the root. If the root
      // is not a RelativeLayout, ClassCastException is thrown here, before tvTag and tvTitle are
      // checked.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rlTopLayer and the first argument are the same
      // view.
      return new ActivityMemberExclusiveDetailBinding((RelativeLayout) rootView, articleImageView,
          imageBack, imageFav, imgShare, layDescriptionLayer, layPreload, layShare, layTop,
          llDescriptionBox, materialToolbar, nestedScrollView, progressBar, recyclerView,
          rlTopLayer, tvTag, tvTitle);
    }
    // Converts the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is reported as a NullPointerException, not as a layout-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
