/*
 * Gives typed access to the item_content_left_image_shimmer layout, binding the same three ids as
 * the imgThumpnail, txtDes and txtTitle fields of ItemContentLeftImageBinding, but with no
 * animation view and no viewFirst or viewLast. inflate hands the new tree to bind, which checks
 * the three children in order and throws a NullPointerException naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemContentLeftImageShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumpnail;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemContentLeftImageShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumpnail, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgThumpnail = imgThumpnail;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentLeftImageShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentLeftImageShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is attached by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_content_left_image_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentLeftImageShimmerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so an id placed on the root element itself
      // counts as missing.
      id = R.id.imgThumpnail;
      ImageView imgThumpnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumpnail == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // only after all three lookups succeed.
      return new ItemContentLeftImageShimmerBinding((LinearLayout) rootView, imgThumpnail, txtDes,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
