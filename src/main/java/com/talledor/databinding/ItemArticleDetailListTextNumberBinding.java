/*
 * Inflates or wraps the item_article_detail_list_text_number layout and holds its caption and
 * index TextViews under a LinearLayout root. inflate creates the view tree and bind resolves the
 * two ids, in order, under the root. If one is missing, bind throws NullPointerException carrying
 * that id's resource name.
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

public final class ItemArticleDetailListTextNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final TextView innerIndex;

  private ItemArticleDetailListTextNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView innerCaption, @NonNull TextView innerIndex) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.innerIndex = innerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when parent is given, so parent only supplies layout params. The
    // addView below attaches only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_article_detail_list_text_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailListTextNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. If innerCaption is found but innerIndex is not, the break
    // leaves id as R.id.innerIndex, and the message names that resource.
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.innerIndex;
      TextView innerIndex = ViewBindings.findChildViewById(rootView, id);
      if (innerIndex == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemArticleDetailListTextNumberBinding((LinearLayout) rootView, innerCaption,
          innerIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
