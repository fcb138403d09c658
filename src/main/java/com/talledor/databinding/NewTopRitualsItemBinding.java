/*
 * Binds an inflated new_top_rituals_item layout, a RelativeLayout root with four required
 * children, to public final typed references. Either inflate overload passes the new root to bind,
 * which checks content_text, img_left, item_card_bg and tv_timg_text in that order and throws for
 * the first one not found. Only after all four are found does it call the private constructor, so
 * no field is ever null.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class NewTopRitualsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imgLeft;

  /**
   * A separate field from rootView even though both are RelativeLayouts; it is filled from the
   * item_card_bg lookup.
   */
  @NonNull
  public final RelativeLayout itemCardBg;

  @NonNull
  public final TextView tvTimgText;

  private NewTopRitualsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout itemCardBg, @NonNull TextView tvTimgText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imgLeft = imgLeft;
    this.itemCardBg = itemCardBg;
    this.tvTimgText = tvTimgText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTopRitualsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTopRitualsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; the addView below attaches it
    // when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.new_top_rituals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTopRitualsItemBinding bind(@NonNull View rootView) {
    // Leaving the block jumps to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.item_card_bg;
      RelativeLayout itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      id = R.id.tv_timg_text;
      TextView tvTimgText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimgText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even after all
      // four lookups succeed.
      return new NewTopRitualsItemBinding((RelativeLayout) rootView, contentText, imgLeft,
          itemCardBg, tvTimgText);
    }
    // Converts the failing numeric ID to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
