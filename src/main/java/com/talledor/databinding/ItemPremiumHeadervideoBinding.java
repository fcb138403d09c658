/*
 * Holds the views of the item_premium_headervideo layout under a LinearLayoutCompat root: four
 * AppCompatImageView views and an ExoPlayer PlayerView. inflate builds the tree and passes it to
 * bind. bind looks up the five children in a fixed order and builds the holder, or throws naming
 * the first id it could not find. The binding only exposes these views and sets no player, image
 * or listener on them.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ItemPremiumHeadervideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgMuteOnOff;

  @NonNull
  public final AppCompatImageView imgPlayPause;

  @NonNull
  public final AppCompatImageView imgThumpnail;

  @NonNull
  public final AppCompatImageView muteBg;

  @NonNull
  public final PlayerView playerView;

  /**
   * Private and called only from bind, once every lookup has returned a non-null view.
   */
  private ItemPremiumHeadervideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgMuteOnOff, @NonNull AppCompatImageView imgPlayPause,
      @NonNull AppCompatImageView imgThumpnail, @NonNull AppCompatImageView muteBg,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imgMuteOnOff = imgMuteOnOff;
    this.imgPlayPause = imgPlayPause;
    this.imgThumpnail = imgThumpnail;
    this.muteBg = muteBg;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumHeadervideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and its root LayoutParams are not
    // set by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumHeadervideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned and given to bind.
    View root = inflater.inflate(R.layout.item_premium_headervideo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumHeadervideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgMuteOnOff;
      AppCompatImageView imgMuteOnOff = ViewBindings.findChildViewById(rootView, id);
      if (imgMuteOnOff == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      AppCompatImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.imgThumpnail;
      AppCompatImageView imgThumpnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpnail == null) {
        break missingId;
      }

      id = R.id.muteBg;
      AppCompatImageView muteBg = ViewBindings.findChildViewById(rootView, id);
      if (muteBg == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The typed lookup casts here, so a view with this id that is not a PlayerView throws
      // ClassCastException instead of counting as missing.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast comes after all five lookups and throws ClassCastException if the root is
      // not a LinearLayoutCompat.
      return new ItemPremiumHeadervideoBinding((LinearLayoutCompat) rootView, imgMuteOnOff,
          imgPlayPause, imgThumpnail, muteBg, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the three image views before muteBg resolve but muteBg does not, id holds R.id.muteBg
    // when the block is left, and playerView is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
