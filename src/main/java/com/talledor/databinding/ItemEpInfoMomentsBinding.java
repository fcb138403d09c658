/*
 * Inflates or wraps the item_ep_info_moments layout and exposes its five child views as typed
 * fields beside a LinearLayoutCompat root. Both inflate overloads end in bind, which looks the
 * children up by ID in a fixed order and either builds the binding or throws naming the first ID
 * not found. Every field is set once in the private constructor, so one binding always refers to
 * one inflated tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEpInfoMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgMoments;

  @NonNull
  public final AppCompatImageView imgTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewDivider1;

  private ItemEpInfoMomentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgMoments, @NonNull AppCompatImageView imgTitle,
      @NonNull AppCompatTextView tvDesc, @NonNull TextView txtTitle, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.imgMoments = imgMoments;
    this.imgTitle = imgTitle;
    this.tvDesc = tvDesc;
    this.txtTitle = txtTitle;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpInfoMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpInfoMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the new root, not the parent; parent
    // only supplies layout params. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ep_info_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpInfoMomentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks to the throw below; only when all five views are found does the return
    // run, and its cast fails with ClassCastException unless the root is a LinearLayoutCompat.
    missingId: {
      id = R.id.img_moments;
      ImageView imgMoments = ViewBindings.findChildViewById(rootView, id);
      if (imgMoments == null) {
        break missingId;
      }

      id = R.id.img_title;
      AppCompatImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      return new ItemEpInfoMomentsBinding((LinearLayoutCompat) rootView, imgMoments, imgTitle,
          tvDesc, txtTitle, viewDivider1);
    }
    // Example: if img_title is missing, id still holds R.id.img_title, so the message names that
    // entry; img_moments was found and later IDs were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
