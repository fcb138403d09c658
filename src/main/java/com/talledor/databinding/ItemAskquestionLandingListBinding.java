/*
 * Inflates or wraps the item_askquestion_landing_list layout and holds an image view and a title
 * text view, plus the root under a second name. bind looks up imageView, takes the root as
 * llRootlayer and then looks up txtTitle. It throws NullPointerException naming the first id it
 * cannot find. rootView and llRootlayer are the same LinearLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAskquestionLandingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemAskquestionLandingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout llRootlayer,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llRootlayer = llRootlayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskquestionLandingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskquestionLandingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. addView attaches it afterwards when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_askquestion_landing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskquestionLandingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order. If imageView is missing, the block is left at once and txtTitle
    // is never searched, so the message names imageView even if both are absent.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast, not looked up. A non-LinearLayout root throws ClassCastException here,
      // after imageView was found.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAskquestionLandingListBinding((LinearLayout) rootView, imageView, llRootlayer,
          txtTitle);
    }
    // The failing id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
