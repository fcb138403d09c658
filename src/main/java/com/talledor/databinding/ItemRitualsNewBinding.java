/*
 * Binds an item_rituals_new row. inflate creates the layout, and bind looks up its seven required
 * children, including two MaterialCardView containers, then stores them with the LinearLayout
 * root. The fields are final and assigned once in the constructor, so a binding keeps referring to
 * the views it was built from. A missing child stops the lookups and raises a NullPointerException
 * carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRitualsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView layoutImageBG;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewLineBottom;

  private ItemRitualsNewBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView imageView, @NonNull MaterialCardView layoutImageBG,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemTitle, @NonNull TextView txtTime,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.layoutImageBG = layoutImageBG;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
    this.txtTime = txtTime;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because with true the inflater would return the parent instead of the item
    // root, and bind needs the item root. addView then attaches it when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rituals_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: card, imageView, layoutImageBG, tvItemDescription, tvItemTitle,
    // txtTime, view_line_bottom. If both txtTime and view_line_bottom are missing, only txtTime is
    // reported, because the block breaks at the first null.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutImageBG;
      MaterialCardView layoutImageBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageBG == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The resource ID is view_line_bottom while the field is viewLineBottom, and error messages
      // use the resource name.
      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemRitualsNewBinding((LinearLayout) rootView, card, imageView, layoutImageBG,
          tvItemDescription, tvItemTitle, txtTime, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
