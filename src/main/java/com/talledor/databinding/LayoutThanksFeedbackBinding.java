/*
 * Wraps a layout whose root is a RelativeLayout and exposes its one text child, tvThanks. Callers
 * either inflate the layout here or pass an already inflated view to bind. Both routes end in
 * bind, which finds the child, checks that it exists and builds the holder. getRoot then hands
 * back the root so it can be placed in a parent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutThanksFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvThanks;

  private LayoutThanksFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvThanks) {
    this.rootView = rootView;
    this.tvThanks = tvThanks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThanksFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params, and the view is added by
    // hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_thanks_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThanksFeedbackBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    missingId: {
      AppCompatTextView tvThanks = ViewBindings.findChildViewById(rootView, R.id.tv_thanks);
      if (tvThanks == null) {
        id = R.id.tv_thanks;
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new LayoutThanksFeedbackBinding((RelativeLayout) rootView, tvThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
