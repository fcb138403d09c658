/*
 * Binds the item_mantra_list layout, a RelativeLayout root holding an image, a LinearLayout
 * background, three TextViews and a plain View. bind resolves these six children by ID in a fixed
 * order and builds the binding only if all are found, throwing with the first missing ID
 * otherwise. The root doubles as the llTopLayer field.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * This class provides access to the layout resource item_mantra_list.xml
 */
public final class ItemMantraListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout itemCardBg;

  /**
   * The same object as rootView, taken by cast rather than lookup.
   */
  @NonNull
  public final RelativeLayout llTopLayer;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as plain View, so a view of any class with that ID satisfies the lookup.
   */
  @NonNull
  public final View viewColorCode;

  private ItemMantraListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout itemCardBg, @NonNull RelativeLayout llTopLayer,
      @NonNull TextView tvSubtext, @NonNull TextView tvText, @NonNull TextView txtTitle,
      @NonNull View viewColorCode) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.itemCardBg = itemCardBg;
    this.llTopLayer = llTopLayer;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
    this.txtTitle = txtTitle;
    this.viewColorCode = viewColorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMantraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMantraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the add is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mantra_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMantraListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.item_card_bg;
      LinearLayout itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      // Cast after the first two lookups, so a missing img_left or item_card_bg is reported before
      // a wrong root type raises ClassCastException; findChildViewById would not return the root
      // itself.
      RelativeLayout llTopLayer = (RelativeLayout) rootView;

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Because this target is typed View, no type mismatch can fail here; a null still breaks out
      // like the others.
      id = R.id.view_color_code;
      View viewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCode == null) {
        break missingId;
      }

      return new ItemMantraListBinding((RelativeLayout) rootView, imgLeft, itemCardBg, llTopLayer,
          tvSubtext, tvText, txtTitle, viewColorCode);
    }
    // If every view but tv_text is present, id is R.id.tv_text and the message ends in id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
