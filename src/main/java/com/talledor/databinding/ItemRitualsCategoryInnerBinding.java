/*
 * Wraps the item_rituals_category_inner layout, a LinearLayout root with one ImageView and one
 * TextView, giving direct fields in place of repeated view lookups. inflate creates the tree and
 * passes it to bind, which either returns a complete holder or throws.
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

public final class ItemRitualsCategoryInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCat;

  @NonNull
  public final TextView tvCat;

  private ItemRitualsCategoryInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCat, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.imageCat = imageCat;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsCategoryInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsCategoryInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rituals_category_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsCategoryInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageCat is checked before tvCat, so if both are absent the exception names imageCat.
    missingId: {
      id = R.id.imageCat;
      ImageView imageCat = ViewBindings.findChildViewById(rootView, id);
      if (imageCat == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, so the layout's top element must be a
      // LinearLayout.
      return new ItemRitualsCategoryInnerBinding((LinearLayout) rootView, imageCat, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
