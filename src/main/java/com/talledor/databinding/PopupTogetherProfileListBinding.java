/*
 * Wraps the popup_together_profile_list layout, rooted in a RelativeLayout, and exposes seven
 * child views: card, imageViewAnchor, imgProfile, llAddProfile, lstview, tvDivider and
 * txtProfileName. The inflate overloads inflate without attaching, add the root to the parent only
 * on request, and hand it to bind. bind resolves the seven ids one after another and aborts at the
 * first that is missing, so a binding is created only when all seven children exist.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class PopupTogetherProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageViewAnchor;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Declared as a RelativeLayout, so the view carrying R.id.llAddProfile must be one; the checked
   * assignment in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout llAddProfile;

  @NonNull
  public final ListView lstview;

  @NonNull
  public final TextView tvDivider;

  /**
   * Looked up by R.id.txt_profile_name, which differs in spelling from the field name.
   */
  @NonNull
  public final TextView txtProfileName;

  private PopupTogetherProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imageViewAnchor,
      @NonNull ImageView imgProfile, @NonNull RelativeLayout llAddProfile,
      @NonNull ListView lstview, @NonNull TextView tvDivider, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.card = card;
    this.imageViewAnchor = imageViewAnchor;
    this.imgProfile = imgProfile;
    this.llAddProfile = llAddProfile;
    this.lstview = lstview;
    this.tvDivider = tvDivider;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTogetherProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTogetherProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_together_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTogetherProfileListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in constructor order, and id only ever holds the latest attempted id. For
    // instance, a layout lacking both tvDivider and txt_profile_name reports tvDivider, because
    // that check comes first.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageViewAnchor;
      ImageView imageViewAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnchor == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.llAddProfile;
      RelativeLayout llAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (llAddProfile == null) {
        break missingId;
      }

      id = R.id.lstview;
      ListView lstview = ViewBindings.findChildViewById(rootView, id);
      if (lstview == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new PopupTogetherProfileListBinding((RelativeLayout) rootView, card, imageViewAnchor,
          imgProfile, llAddProfile, lstview, tvDivider, txtProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
