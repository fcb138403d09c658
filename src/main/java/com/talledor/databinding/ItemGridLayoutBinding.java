/*
 * Binds the item_grid_layout layout, whose root must be a RelativeLayout. inflate builds the tree
 * and passes it to bind. bind resolves four children by id in a fixed order and throws with the
 * name of the first one absent. No field aliases the root, so getRoot() is the only access to it.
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

public final class ItemGridLayoutBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot(). Unlike the LinearLayout bindings, no public field refers
   * to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardTopRituals;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView imgTopRituals;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so instances come only from bind, once all four children were found.
   */
  private ItemGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardTopRituals, @NonNull ImageView imgRightArrow,
      @NonNull ImageView imgTopRituals, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.cardTopRituals = cardTopRituals;
    this.imgRightArrow = imgRightArrow;
    this.imgTopRituals = imgTopRituals;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params against it and
    // still returns the layout root.
    View root = inflater.inflate(R.layout.item_grid_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first missing view. For example, if
    // img_top_rituals is absent, id equals R.id.img_top_rituals.
    missingId: {
      id = R.id.card_top_rituals;
      LinearLayout cardTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (cardTopRituals == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.img_top_rituals;
      ImageView imgTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRituals == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups. A wrong root type then fails
      // with ClassCastException rather than a missing-view error.
      return new ItemGridLayoutBinding((RelativeLayout) rootView, cardTopRituals, imgRightArrow,
          imgTopRituals, tvTopTitle);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
