/*
 * Inflates or wraps the profile detail list item layout and keeps typed references to its card
 * root, its image and its three text views. Both inflate overloads end in bind, which looks up
 * each required child once and returns a holder whose fields never change, or throws with the name
 * of the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProfileDetailListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the root, because bind casts rootView for both this field and rootView instead
   * of looking it up.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageNaksha;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtDescNaksha;

  @NonNull
  public final TextView txtTitleNaksha;

  private ItemProfileDetailListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imageNaksha,
      @NonNull TextView tvDivider, @NonNull TextView txtDescNaksha, @NonNull TextView txtTitleNaksha) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageNaksha = imageNaksha;
    this.tvDivider = tvDivider;
    this.txtDescNaksha = txtDescNaksha;
    this.txtTitleNaksha = txtTitleNaksha;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated card gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params; the view is added to the parent just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The card is the root itself, so it is cast rather than searched for; a root of any other
      // type throws ClassCastException before any id is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.image_naksha;
      ImageView imageNaksha = ViewBindings.findChildViewById(rootView, id);
      if (imageNaksha == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.txt_desc_naksha;
      TextView txtDescNaksha = ViewBindings.findChildViewById(rootView, id);
      if (txtDescNaksha == null) {
        break missingId;
      }

      id = R.id.txt_title_naksha;
      TextView txtTitleNaksha = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNaksha == null) {
        break missingId;
      }

      return new ItemProfileDetailListBinding((MaterialCardView) rootView, cardView,
          imageNaksha, tvDivider, txtDescNaksha, txtTitleNaksha);
    }
    // getResourceName turns the id recorded last into its full resource name, so a layout without
    // image_naksha produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
