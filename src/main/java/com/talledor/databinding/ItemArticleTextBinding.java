/*
 * Inflates or wraps the item_article_text layout and keeps its one TextView together with the
 * LinearLayout root. Both inflate paths end in bind. bind looks up innerCaption and throws
 * NullPointerException naming the id if it is not found.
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

public final class ItemArticleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  private ItemArticleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView innerCaption) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is returned unattached, without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by addView afterwards means a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_article_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id unchanged, and the lines after the block build the error
    // from it.
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      return new ItemArticleTextBinding((LinearLayout) rootView, innerCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
