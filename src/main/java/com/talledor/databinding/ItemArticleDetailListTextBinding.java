/*
 * Inflates or wraps the item_article_detail_list_text layout and holds two TextViews under a
 * LinearLayout root. Both inflate overloads route to bind. bind checks the two ids in a fixed
 * order and throws NullPointerException naming the first one it cannot find. The root is cast, not
 * searched for.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemArticleDetailListTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerDot;

  private ItemArticleDetailListTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerDot) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerDot = innerDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailListTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The new root stays detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_detail_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailListTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in order. If both views are missing, the message names innerCaption,
    // because the block is left at that check before innerDot is searched.
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerDot;
      TextView innerDot = ViewBindings.findChildViewById(rootView, id);
      if (innerDot == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of any type other than LinearLayout, but
      // only after both children have been found.
      return new ItemArticleDetailListTextBinding((LinearLayout) rootView, innerCaption, innerDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
