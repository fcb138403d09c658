/*
 * Gives typed access to the item_subs_journey layout, a RelativeLayout root with a thumbnail
 * AppCompatImageView and an AppCompatTextView. The two inflate overloads build the tree and
 * delegate to bind, which resolves img_thumb and tv_data in that order and throws on the first one
 * it cannot find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemSubsJourneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgThumb;

  @NonNull
  public final AppCompatTextView tvData;

  private ItemSubsJourneyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgThumb, @NonNull AppCompatTextView tvData) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot to a container itself, and the root
    // gets no LayoutParams until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subs_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsJourneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so the failure path below always reports the ID that
      // was just tried.
      id = R.id.img_thumb;
      AppCompatImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemSubsJourneyBinding((RelativeLayout) rootView, imgThumb, tvData);
    }
    // getResourceName converts the numeric ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
