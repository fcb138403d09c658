/*
 * Binds the item_text_content layout, a LinearLayoutCompat root holding one AppCompatTextView,
 * txtContent. inflate builds the tree and hands it to bind; with only a single child to resolve,
 * bind checks it directly and throws without the labelled block used for the layouts above that
 * have several views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemTextContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; attaching to parent, if requested,
    // follows separately.
    View root = inflater.inflate(R.layout.item_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextContentBinding bind(@NonNull View rootView) {
    // id is kept in a local so the same value serves both the lookup and the error message.
    int id = R.id.txtContent;
    AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
    if (txtContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast is the only check on the root type; a root that is not a LinearLayoutCompat fails
    // here with ClassCastException.
    return new ItemTextContentBinding((LinearLayoutCompat) rootView, txtContent);
  }
}
