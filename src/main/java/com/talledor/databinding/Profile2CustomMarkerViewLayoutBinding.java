/*
 * Maps the profile2_custom_marker_view_layout layout onto a binding whose RelativeLayout root
 * holds five required children: flContent (LinearLayout), imgAnchor (AppCompatImageView),
 * linearLayout (RelativeLayout), and tvContent and txtTime (TextViews). inflate creates the
 * hierarchy, attaches it only when asked, and delegates to bind. bind looks the children up in
 * that order and leaves the labeled block at the first null. It then converts the remembered id
 * into a resource name for the NullPointerException message; otherwise it builds the binding in
 * one constructor call.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class Profile2CustomMarkerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final AppCompatImageView imgAnchor;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtTime;

  private Profile2CustomMarkerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flContent, @NonNull AppCompatImageView imgAnchor,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvContent, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgAnchor = imgAnchor;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Profile2CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout attributes and stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Profile2CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile2_custom_marker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Profile2CustomMarkerViewLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If this first lookup fails, id is R.id.flContent and no later lookup runs. With flContent
      // present but tvContent absent, id has advanced to R.id.tvContent when the block is left.
      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgAnchor;
      AppCompatImageView imgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchor == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type raises ClassCastException here
      // after all five children were found.
      return new Profile2CustomMarkerViewLayoutBinding((RelativeLayout) rootView, flContent,
          imgAnchor, linearLayout, tvContent, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
