/*
 * Binds the item_rituals_chant layout, whose LinearLayout root holds twenty child views, most of
 * them in pairs named with and without a 2 suffix, plus a mantra row with a play image. bind looks
 * up every child one by one in the order listed and constructs the holder only when all are found,
 * so code using the fields needs no null checks. inflate produces the tree and delegates to bind;
 * nothing is cached, so each call yields a fresh holder.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRitualsChantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imgChant, layChant, layTitle, layWatch, rlChantNow, tvChantNow and tvVideoTitle each have a
   * twin ending in 2; each twin is a separate view with its own id, so changing one leaves the
   * other untouched.
   */
  @NonNull
  public final AppCompatImageView imgChant;

  @NonNull
  public final AppCompatImageView imgChant2;

  /**
   * imgPlayMantra, llPlayChant and rlMantra have no second copy.
   */
  @NonNull
  public final AppCompatImageView imgPlayMantra;

  @NonNull
  public final LinearLayoutCompat layChant;

  @NonNull
  public final LinearLayoutCompat layChant2;

  /**
   * The layout fields mix RelativeLayout and LinearLayoutCompat; each declared type must match the
   * element behind its id, or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RelativeLayout layTitle2;

  @NonNull
  public final RelativeLayout layWatch;

  @NonNull
  public final RelativeLayout layWatch2;

  @NonNull
  public final LinearLayoutCompat llPlayChant;

  @NonNull
  public final RelativeLayout rlChantNow;

  @NonNull
  public final RelativeLayout rlChantNow2;

  @NonNull
  public final RelativeLayout rlMantra;

  /**
   * Only tvDivider and tvSubTitle are declared as plain TextView; the other text fields are
   * AppCompatTextView, which extends TextView, so all of them accept TextView calls.
   */
  @NonNull
  public final AppCompatTextView tvChantNow;

  @NonNull
  public final AppCompatTextView tvChantNow2;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  @NonNull
  public final AppCompatTextView tvVideoTitle2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemRitualsChantBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgChant, @NonNull AppCompatImageView imgChant2,
      @NonNull AppCompatImageView imgPlayMantra, @NonNull LinearLayoutCompat layChant,
      @NonNull LinearLayoutCompat layChant2, @NonNull RelativeLayout layTitle,
      @NonNull RelativeLayout layTitle2, @NonNull RelativeLayout layWatch,
      @NonNull RelativeLayout layWatch2, @NonNull LinearLayoutCompat llPlayChant,
      @NonNull RelativeLayout rlChantNow, @NonNull RelativeLayout rlChantNow2,
      @NonNull RelativeLayout rlMantra, @NonNull AppCompatTextView tvChantNow,
      @NonNull AppCompatTextView tvChantNow2, @NonNull TextView tvDivider,
      @NonNull TextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVideoTitle, @NonNull AppCompatTextView tvVideoTitle2) {
    this.rootView = rootView;
    this.imgChant = imgChant;
    this.imgChant2 = imgChant2;
    this.imgPlayMantra = imgPlayMantra;
    this.layChant = layChant;
    this.layChant2 = layChant2;
    this.layTitle = layTitle;
    this.layTitle2 = layTitle2;
    this.layWatch = layWatch;
    this.layWatch2 = layWatch2;
    this.llPlayChant = llPlayChant;
    this.rlChantNow = rlChantNow;
    this.rlChantNow2 = rlChantNow2;
    this.rlMantra = rlMantra;
    this.tvChantNow = tvChantNow;
    this.tvChantNow2 = tvChantNow2;
    this.tvDivider = tvDivider;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitle2 = tvVideoTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsChantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsChantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attachToParent is applied by the separate addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rituals_chant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsChantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and the first one returning null breaks out with id still
    // set to it; with img_chant2 missing, for example, the search stops after two lookups and the
    // remaining views are never looked for.
    missingId: {
      // The ids of the img_ and lay_ views are snake_case while the others are camelCase; each
      // field takes the camelCase form.
      id = R.id.img_chant;
      AppCompatImageView imgChant = ViewBindings.findChildViewById(rootView, id);
      if (imgChant == null) {
        break missingId;
      }

      id = R.id.img_chant2;
      AppCompatImageView imgChant2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChant2 == null) {
        break missingId;
      }

      id = R.id.imgPlayMantra;
      AppCompatImageView imgPlayMantra = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayMantra == null) {
        break missingId;
      }

      id = R.id.lay_chant;
      LinearLayoutCompat layChant = ViewBindings.findChildViewById(rootView, id);
      if (layChant == null) {
        break missingId;
      }

      id = R.id.lay_chant2;
      LinearLayoutCompat layChant2 = ViewBindings.findChildViewById(rootView, id);
      if (layChant2 == null) {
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

      id = R.id.llPlayChant;
      LinearLayoutCompat llPlayChant = ViewBindings.findChildViewById(rootView, id);
      if (llPlayChant == null) {
        break missingId;
      }

      id = R.id.rlChantNow;
      RelativeLayout rlChantNow = ViewBindings.findChildViewById(rootView, id);
      if (rlChantNow == null) {
        break missingId;
      }

      id = R.id.rlChantNow2;
      RelativeLayout rlChantNow2 = ViewBindings.findChildViewById(rootView, id);
      if (rlChantNow2 == null) {
        break missingId;
      }

      id = R.id.rlMantra;
      RelativeLayout rlMantra = ViewBindings.findChildViewById(rootView, id);
      if (rlMantra == null) {
        break missingId;
      }

      id = R.id.tvChantNow;
      AppCompatTextView tvChantNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChantNow == null) {
        break missingId;
      }

      id = R.id.tvChantNow2;
      AppCompatTextView tvChantNow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChantNow2 == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The twenty children are passed in the constructor's parameter order; several share a type,
      // so swapping two RelativeLayout arguments would still compile while crossing the fields.
      return new ItemRitualsChantBinding((LinearLayout) rootView, imgChant, imgChant2,
          imgPlayMantra, layChant, layChant2, layTitle, layTitle2, layWatch, layWatch2,
          llPlayChant, rlChantNow, rlChantNow2, rlMantra, tvChantNow, tvChantNow2, tvDivider,
          tvSubTitle, tvTitle, tvVideoTitle, tvVideoTitle2);
    }
    // Builds the message from the resource name of the id that failed, so the exception shows
    // which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
