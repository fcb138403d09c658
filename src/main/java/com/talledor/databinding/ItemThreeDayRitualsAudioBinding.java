/*
 * Maps the item_three_day_rituals_audio layout onto typed fields: a play/pause image, a title text
 * and the LinearLayoutCompat root. Both inflate overloads inflate the layout and delegate to bind,
 * which can also be called on a root created elsewhere. bind resolves the image first and the
 * title second; the root needs no lookup.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayRitualsAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgPlayPauseIcon;

  /**
   * Refers to the same view as rootView and getRoot(), so changes through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  private ItemThreeDayRitualsAudioBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgPlayPauseIcon, @NonNull LinearLayoutCompat llTopLayer,
      @NonNull AppCompatTextView tvAudioTitle) {
    this.rootView = rootView;
    this.imgPlayPauseIcon = imgPlayPauseIcon;
    this.llTopLayer = llTopLayer;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the caller must supply a parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_three_day_rituals_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_play_pause_icon;
      AppCompatImageView imgPlayPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPauseIcon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here. Unlike a missing child, it is not
      // reported through the missing-id message.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.tvAudioTitle;
      AppCompatTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      return new ItemThreeDayRitualsAudioBinding((LinearLayoutCompat) rootView, imgPlayPauseIcon,
          llTopLayer, tvAudioTitle);
    }
    // Reached only after a break, so id holds either img_play_pause_icon or tvAudioTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
