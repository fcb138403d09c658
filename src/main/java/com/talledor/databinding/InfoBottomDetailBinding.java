/*
 * Holds typed references into the info_bottom_detail layout: a LinearLayout root carrying three
 * images, a progress bar, a RecyclerView, four text views and an inner LinearLayout. Every
 * instance is made by bind, called either directly on a view the caller inflated or through the
 * inflate overloads, which inflate the layout detached and optionally add it to the given parent
 * first. bind resolves the ten children one by one and returns a binding only when none is
 * missing; otherwise it throws with the resource name of the first gap. The fields are final and
 * set once in the private constructor.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class InfoBottomDetailBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBannerInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewMoments;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtInfoDesc;

  @NonNull
  public final TextView txtInfoTitle;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final LinearLayout watchvideo;

  private InfoBottomDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBannerInfo, @NonNull ImageView imgClose, @NonNull ImageView imgInfo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviewMoments,
      @NonNull TextView txtFooter, @NonNull TextView txtInfoDesc, @NonNull TextView txtInfoTitle,
      @NonNull TextView txtTips, @NonNull LinearLayout watchvideo) {
    this.rootView = rootView;
    this.imgBannerInfo = imgBannerInfo;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.progressBar = progressBar;
    this.recyclerviewMoments = recyclerviewMoments;
    this.txtFooter = txtFooter;
    this.txtInfoDesc = txtInfoDesc;
    this.txtInfoTitle = txtInfoTitle;
    this.txtTips = txtTips;
    this.watchvideo = watchvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBottomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBottomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attachToParent true with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.info_bottom_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBottomDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break always leaves id pointing at the view
    // that was absent.
    missingId: {
      id = R.id.img_banner_info;
      ImageView imgBannerInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerInfo == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_moments;
      RecyclerView recyclerviewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMoments == null) {
        break missingId;
      }

      id = R.id.txt_footer;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txt_info_desc;
      TextView txtInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoDesc == null) {
        break missingId;
      }

      id = R.id.txt_info_title;
      TextView txtInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.watchvideo;
      LinearLayout watchvideo = ViewBindings.findChildViewById(rootView, id);
      if (watchvideo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every @NonNull field gets a real view.
      return new InfoBottomDetailBinding((LinearLayout) rootView, imgBannerInfo, imgClose, imgInfo,
          progressBar, recyclerviewMoments, txtFooter, txtInfoDesc, txtInfoTitle, txtTips,
          watchvideo);
    }
    // For example, if all views up to txt_footer exist but txt_info_desc is missing, the block
    // breaks with id equal to R.id.txt_info_desc and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
