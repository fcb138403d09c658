/*
 * Binds the activity_webinar_videos_detail layout, whose root is a LinearLayoutCompat. inflate
 * creates the tree and passes its root to bind, which looks up eleven child views by id in a fixed
 * order. It then builds the binding from those views, the root, and the root again as main. If any
 * lookup returns null, bind stops and throws with the resource name of that id, so a binding
 * always holds every view.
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

public final class ActivityWebinarVideosDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Shares its name with its type; in expressions the name means this field, in declarations the
   * widget class.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayout layoutVideoDetails;

  /**
   * The same object as rootView, exposed under a second name; it comes from a cast, not a lookup.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclrView;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvVideoDesc;

  @NonNull
  public final AppCompatTextView tvVideoTitile;

  /**
   * Only bind calls this, after every lookup returned non-null, so all fields are set.
   */
  private ActivityWebinarVideosDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar ProgressBar, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShare, @NonNull AppCompatImageView imgVideo,
      @NonNull RelativeLayout layShare, @NonNull LinearLayout layoutVideoDetails,
      @NonNull LinearLayoutCompat main, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclrView, @NonNull AppCompatTextView tvEmptyText,
      @NonNull AppCompatTextView tvVideoDesc, @NonNull AppCompatTextView tvVideoTitile) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgVideo = imgVideo;
    this.layShare = layShare;
    this.layoutVideoDetails = layoutVideoDetails;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclrView = recyclrView;
    this.tvEmptyText = tvEmptyText;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTitile = tvVideoTitile;
  }

  /**
   * Returns the view passed to bind, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebinarVideosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebinarVideosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params be built for it while addView below does
    // the adding.
    View root = inflater.inflate(R.layout.activity_webinar_videos_detail, parent, false);
    // addView is called on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebinarVideosDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view; with both
    // img_video and tvVideoDesc absent, img_video is reported because it comes first.
    missingId: {
      id = R.id.ProgressBar;
      // A view found under this id but of another class throws ClassCastException on assignment,
      // since the found view is cast to the local's type.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_video;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.layShare;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.layout_video_details;
      LinearLayout layoutVideoDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoDetails == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so main is taken by casting the root
      // itself. A root that is not a LinearLayoutCompat throws ClassCastException here, before the
      // remaining lookups.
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

      id = R.id.tvEmptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvVideoDesc;
      AppCompatTextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvVideoTitile;
      AppCompatTextView tvVideoTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitile == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both fields hold one view.
      return new ActivityWebinarVideosDetailBinding((LinearLayoutCompat) rootView, ProgressBar,
          imgBack, imgShare, imgVideo, layShare, layoutVideoDetails, main, nestedScrollView,
          recyclrView, tvEmptyText, tvVideoDesc, tvVideoTitile);
    }
    // Turns the failing numeric id into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvVideoTitile view gives a message ending in id/tvVideoTitile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
