/*
 * Holds typed references to the views of the item_moment_detail layout, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each required child by id and throws if one is absent; otherwise it hands all six to the
 * private constructor. getRoot returns the LinearLayout root, and every field is final and set
 * once.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMomentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCategoryIcon;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final LinearLayoutCompat llHighLightBg;

  @NonNull
  public final RecyclerView recyclerViewMoments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtHighlightMoment;

  private ItemMomentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCategoryIcon, @NonNull ImageView imgSession,
      @NonNull LinearLayoutCompat llHighLightBg, @NonNull RecyclerView recyclerViewMoments,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView txtHighlightMoment) {
    this.rootView = rootView;
    this.imgCategoryIcon = imgCategoryIcon;
    this.imgSession = imgSession;
    this.llHighLightBg = llHighLightBg;
    this.recyclerViewMoments = recyclerViewMoments;
    this.tvTitle = tvTitle;
    this.txtHighlightMoment = txtHighlightMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always refused here and done by addView below, so inflate returns the layout's own root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.item_moment_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // A failed lookup breaks out of this block and skips the return, leaving id at the id that was
    // searched for. Only a run where all six lookups succeed reaches the return.
    missingId: {
      id = R.id.imgCategoryIcon;
      AppCompatImageView imgCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryIcon == null) {
        break missingId;
      }

      id = R.id.imgSession;
      ImageView imgSession = ViewBindings.findChildViewById(rootView, id);
      if (imgSession == null) {
        break missingId;
      }

      id = R.id.llHighLightBg;
      LinearLayoutCompat llHighLightBg = ViewBindings.findChildViewById(rootView, id);
      if (llHighLightBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_Moments;
      RecyclerView recyclerViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtHighlightMoment;
      AppCompatTextView txtHighlightMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightMoment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails with
      // ClassCastException before the constructor runs.
      return new ItemMomentDetailBinding((LinearLayout) rootView, imgCategoryIcon, imgSession,
          llHighLightBg, recyclerViewMoments, tvTitle, txtHighlightMoment);
    }
    // Example: if only imgSession is absent, id is R.id.imgSession here. getResourceName then
    // yields a name of the form package:id/imgSession, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
