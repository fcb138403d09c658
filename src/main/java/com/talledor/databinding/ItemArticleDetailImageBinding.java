/*
 * Inflates or wraps the item_article_detail_image layout and holds its ImageView together with the
 * LinearLayout root. bind finds innerImage under the root and throws NullPointerException with the
 * resource name if it is absent. layMain is not a separate child but the root itself, so rootView
 * and layMain point to the same view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemArticleDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView innerImage;

  @NonNull
  public final LinearLayout layMain;

  private ItemArticleDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView innerImage, @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.innerImage = innerImage;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleDetailImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.innerImage;
      ImageView innerImage = ViewBindings.findChildViewById(rootView, id);
      if (innerImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after innerImage has already been found.
      LinearLayout layMain = (LinearLayout) rootView;

      return new ItemArticleDetailImageBinding((LinearLayout) rootView, innerImage, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
