/*
 * Binds the item_emoti layout, a LinearLayout root with two images and two text views, to public
 * fields. inflate creates the tree and passes its root to bind, which finds each child by ID in a
 * fixed order and builds the binding only when all four are present. If any lookup fails, the
 * labelled block is left early and an exception names the missing ID.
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

public final class ItemEmotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ImageView imageMoodAnalysis;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvText;

  private ItemEmotiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageForward,
      @NonNull ImageView imageMoodAnalysis, @NonNull TextView tvDivider,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageForward = imageForward;
    this.imageMoodAnalysis = imageMoodAnalysis;
    this.tvDivider = tvDivider;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotiBinding bind(@NonNull View rootView) {
    int id;
    // Order is imageForward, imageMoodAnalysis, tvDivider, tvText; if the first two are found and
    // tvDivider is not, id holds R.id.tvDivider at the break and tvText is never searched.
    missingId: {
      id = R.id.imageForward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imageMoodAnalysis;
      ImageView imageMoodAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imageMoodAnalysis == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemEmotiBinding((LinearLayout) rootView, imageForward, imageMoodAnalysis,
          tvDivider, tvText);
    }
    // Resolves id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
