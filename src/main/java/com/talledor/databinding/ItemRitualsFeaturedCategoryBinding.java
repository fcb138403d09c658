/*
 * Binds an inflated item_rituals_featured_category view. The inflate overloads create the layout
 * and hand its root to bind. bind finds the category image, the llRootlayer layout and the item
 * name text, then stores them with the LinearLayout root in final fields. If any of the three is
 * absent, bind throws a NullPointerException naming that view's resource.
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

public final class ItemRitualsFeaturedCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtItemName;

  private ItemRitualsFeaturedCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategory, @NonNull LinearLayout llRootlayer,
      @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.llRootlayer = llRootlayer;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rituals_featured_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsFeaturedCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      // Unlike in the recent-search and tag-list bindings, llRootlayer here is looked up below the
      // root. It is therefore a child separate from rootView, and if it is missing it is reported
      // like any other child.
      id = R.id.llRootlayer;
      LinearLayout llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      return new ItemRitualsFeaturedCategoryBinding((LinearLayout) rootView, imgCategory,
          llRootlayer, txtItemName);
    }
    // id still holds the ID whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
