/*
 * Binds the item_recycler_stack layout, whose root is a MaterialCardView, and exposes that root
 * and seven child views through final fields. Either inflate overload inflates the tree and calls
 * bind. bind casts the root once, then resolves the seven children by id in order. Only when all
 * are found does it build the instance; otherwise it throws with the first id it could not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecyclerStackBinding implements ViewBinding {
  /**
   * The MaterialCardView that getRoot returns.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView: bind casts the root for this field instead of looking up a
   * child.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgTriangle;

  /**
   * Found by R.id.lay_button; tvButton, tvDesc, tvSecTitle and tvTitle likewise use the
   * underscored ids tv_button, tv_desc, tv_sec_title and tv_title.
   */
  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayoutCompat layCardBg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSecTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRecyclerStackBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgTriangle,
      @NonNull RelativeLayout layButton, @NonNull LinearLayoutCompat layCardBg,
      @NonNull TextView tvButton, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSecTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTriangle = imgTriangle;
    this.layButton = layButton;
    this.layCardBg = layCardBg;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvSecTitle = tvSecTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerStackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below handles attachment and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerStackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a MaterialCardView therefore fails
      // with ClassCastException, not with the missing-id message.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // From here on, id is set before each lookup so that a break names the first view that is
      // missing; a tree without lay_button, for instance, reports R.id.lay_button.
      id = R.id.imgTriangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layCardBg;
      LinearLayoutCompat layCardBg = ViewBindings.findChildViewById(rootView, id);
      if (layCardBg == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sec_title;
      AppCompatTextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cardView receive the same cast object.
      return new ItemRecyclerStackBinding((MaterialCardView) rootView, cardView, imgTriangle,
          layButton, layCardBg, tvButton, tvDesc, tvSecTitle, tvTitle);
    }
    // Reached only by a break; the id left in id is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
