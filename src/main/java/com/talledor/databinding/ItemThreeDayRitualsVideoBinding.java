/*
 * Binds the item_three_day_rituals_video layout, which holds two parallel sets of views: an
 * unsuffixed set and a set suffixed 2. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up the twelve child views in a fixed order and stops at the first one that is
 * absent. Only when every lookup succeeds does it call the private constructor, so a returned
 * binding always has all thirteen fields non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayRitualsVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field and imgWatch2 are found under separate ids, img_watch and img_watch2, so each set
   * of views can be changed without touching the other.
   */
  @NonNull
  public final AppCompatImageView imgWatch;

  @NonNull
  public final AppCompatImageView imgWatch2;

  /**
   * The same object as rootView; bind casts the root itself rather than finding a child.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RelativeLayout layOrientation;

  @NonNull
  public final RelativeLayout layOrientation2;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RelativeLayout layTitle2;

  @NonNull
  public final RelativeLayout layWatch;

  @NonNull
  public final RelativeLayout layWatch2;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final AppCompatTextView tvVideoTitle2;

  @NonNull
  public final AppCompatTextView tvWatch;

  @NonNull
  public final AppCompatTextView tvWatch2;

  /**
   * Only stores its arguments; every null check and type check happens in bind before this runs.
   */
  private ItemThreeDayRitualsVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgWatch, @NonNull AppCompatImageView imgWatch2,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout layOrientation,
      @NonNull RelativeLayout layOrientation2, @NonNull RelativeLayout layTitle,
      @NonNull RelativeLayout layTitle2, @NonNull RelativeLayout layWatch,
      @NonNull RelativeLayout layWatch2, @NonNull AppCompatTextView tvVideoTitle,
      @NonNull AppCompatTextView tvVideoTitle2, @NonNull AppCompatTextView tvWatch,
      @NonNull AppCompatTextView tvWatch2) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
    this.imgWatch2 = imgWatch2;
    this.layMain = layMain;
    this.layOrientation = layOrientation;
    this.layOrientation2 = layOrientation2;
    this.layTitle = layTitle;
    this.layTitle2 = layTitle2;
    this.layWatch = layWatch;
    this.layWatch2 = layWatch2;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitle2 = tvVideoTitle2;
    this.tvWatch = tvWatch;
    this.tvWatch2 = tvWatch2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so addView below performs the attach. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_three_day_rituals_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsVideoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      // Each lookup assigns the generic result to a typed local. A view of the wrong class under
      // this id therefore throws ClassCastException here instead of returning null.
      id = R.id.img_watch;
      AppCompatImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.img_watch2;
      AppCompatImageView imgWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch2 == null) {
        break missingId;
      }

      // Because this cast comes after the img_watch and img_watch2 lookups, a missing one of those
      // is reported before a root of the wrong type surfaces as ClassCastException.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.layOrientation;
      RelativeLayout layOrientation = ViewBindings.findChildViewById(rootView, id);
      if (layOrientation == null) {
        break missingId;
      }

      id = R.id.layOrientation2;
      RelativeLayout layOrientation2 = ViewBindings.findChildViewById(rootView, id);
      if (layOrientation2 == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_title2;
      RelativeLayout layTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layTitle2 == null) {
        break missingId;
      }

      id = R.id.lay_watch;
      RelativeLayout layWatch = ViewBindings.findChildViewById(rootView, id);
      if (layWatch == null) {
        break missingId;
      }

      id = R.id.lay_watch2;
      RelativeLayout layWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (layWatch2 == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle2;
      AppCompatTextView tvVideoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle2 == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      AppCompatTextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tvWatch2;
      AppCompatTextView tvWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch2 == null) {
        break missingId;
      }

      // Casts the root again for the rootView field; it cannot fail here, since the same cast
      // already succeeded for layMain.
      return new ItemThreeDayRitualsVideoBinding((LinearLayoutCompat) rootView, imgWatch, imgWatch2,
          layMain, layOrientation, layOrientation2, layTitle, layTitle2, layWatch, layWatch2,
          tvVideoTitle, tvVideoTitle2, tvWatch, tvWatch2);
    }
    // Reports only the first absent id in lookup order, for example package:id/lay_title, even if
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
