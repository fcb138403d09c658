/*
 * Inflates or wraps the item_askquestion_testmonial layout and holds a rating image, a nested
 * LinearLayoutCompat section and two text views under a LinearLayoutCompat root. Both inflate
 * overloads pass the inflated tree to bind. bind resolves the four ids in a fixed order and throws
 * NullPointerException naming the first missing one. Unlike the LinearLayout-rooted layouts,
 * getRoot here returns LinearLayoutCompat, matching the cast in bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAskquestionTestmonialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final LinearLayoutCompat llFeedbackSection;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemAskquestionTestmonialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgRating, @NonNull LinearLayoutCompat llFeedbackSection,
      @NonNull AppCompatTextView txtContent, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgRating = imgRating;
    this.llFeedbackSection = llFeedbackSection;
    this.txtContent = txtContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskquestionTestmonialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskquestionTestmonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent with attach false, so parent only shapes layout params.
    // Attaching is done by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_askquestion_testmonial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskquestionTestmonialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search. For example, with imgRating and llFeedbackSection present
    // but txtContent missing, the break leaves id as R.id.txtContent, and txtName is never looked
    // up.
    missingId: {
      id = R.id.imgRating;
      AppCompatImageView imgRating = ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.llFeedbackSection;
      LinearLayoutCompat llFeedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackSection == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat. Otherwise it throws
      // ClassCastException after all four children have been found.
      return new ItemAskquestionTestmonialBinding((LinearLayoutCompat) rootView, imgRating,
          llFeedbackSection, txtContent, txtName);
    }
    // Resolves the failing numeric id to its resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
