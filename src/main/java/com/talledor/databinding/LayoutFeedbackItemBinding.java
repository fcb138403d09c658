/*
 * Holds typed references to the image and two text views of a feedback item whose root is a
 * FrameLayout. inflate creates the tree without attaching it, adds it to the parent itself when
 * asked, and passes it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException with the resource name of the first one it does not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Viewbinding for layout/layout_feedback_item
 *
 */
public final class LayoutFeedbackItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final AppCompatTextView txtReview;

  @NonNull
  public final AppCompatTextView txtReviewer;

  private LayoutFeedbackItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgReview, @NonNull AppCompatTextView txtReview,
      @NonNull AppCompatTextView txtReviewer) {
    this.rootView = rootView;
    this.imgReview = imgReview;
    this.txtReview = txtReview;
    this.txtReviewer = txtReviewer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent.addView does it when attachToParent is
    // true, so a null parent with that flag set fails at that call.
    View root = inflater.inflate(R.layout.layout_feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackItemBinding bind(@NonNull View rootView) {
    int id;
    // The code after this block is reached only through a break, so id is the lookup that failed.
    // When all three views are present, the method returns from inside the block and skips the
    // throw.
    missingId: {
      id = R.id.imgReview;
      AppCompatImageView imgReview = ViewBindings.findChildViewById(rootView, id);
      if (imgReview == null) {
        break missingId;
      }

      id = R.id.txtReview;
      AppCompatTextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtReviewer;
      AppCompatTextView txtReviewer = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewer == null) {
        break missingId;
      }

      return new LayoutFeedbackItemBinding((FrameLayout) rootView, imgReview, txtReview,
          txtReviewer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
