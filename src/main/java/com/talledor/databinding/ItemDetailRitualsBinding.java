/*
 * Holds typed references to the six child views of the item_detail_rituals layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each child by id, casts the root to RelativeLayout
 * and constructs the holder. bind can also wrap a tree that was inflated elsewhere. Once built, a
 * holder does not change, and getRoot returns the very view that bind received.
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

public final class ItemDetailRitualsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout itemCardBg;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final View viewColorCode;

  /**
   * Private, so instances come only from bind, after each child has been found non-null.
   */
  private ItemDetailRitualsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout itemCardBg, @NonNull TextView tvSubtext, @NonNull TextView tvText,
      @NonNull TextView txtDateTime, @NonNull View viewColorCode) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.itemCardBg = itemCardBg;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
    this.txtDateTime = txtDateTime;
    this.viewColorCode = viewColorCode;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching happens below by hand; the parent is still
    // passed so the root's layout params are built for it. With attachToParent true, a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_detail_rituals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRitualsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    // Children are looked up in field order, so if several are absent the exception names only the
    // first. With img_left present and item_card_bg absent, id holds R.id.item_card_bg when the
    // block is left.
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

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.view_color_code;
      View viewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout.
      return new ItemDetailRitualsBinding((RelativeLayout) rootView, imgLeft, itemCardBg, tvSubtext,
          tvText, txtDateTime, viewColorCode);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name, such as com.talledor:id/item_card_bg in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
