/*
 * Holds typed references to the ask_question_feedback layout: a LinearLayout root holding an
 * AppCompatEditText, an AppCompatImageView and two TextViews. inflate builds the view tree and
 * passes its root to bind, which resolves the four children in a fixed order. A binding is
 * constructed only when every child is found, so all fields are non-null. Otherwise a
 * NullPointerException names the first ID that could not be found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class AskQuestionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txtTitle;

  private AskQuestionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull AppCompatImageView imgClose,
      @NonNull TextView ok, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgClose = imgClose;
    this.ok = ok;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AskQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AskQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root, which bind then casts; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.ask_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AskQuestionFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      // Compared with AqFeedbackSheetBinding, this lookup for img_close is the one extra required
      // child; a layout without it fails here even if the other three are present.
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeds; a root of another type
      // throws ClassCastException.
      return new AskQuestionFeedbackBinding((LinearLayout) rootView, edtMessage, imgClose, ok,
          txtTitle);
    }
    // getResourceName converts the failed id into a package:id/name string, so a missing ok view
    // yields a message ending in id/ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
