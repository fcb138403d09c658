/*
 * Holds typed references to the views of the answer layout: a LinearLayoutCompat root with one
 * image view and one text view. Both inflate overloads end in bind, and bind can also be called on
 * a view already inflated from the same layout. bind looks up each child by id and throws as soon
 * as one is missing, so a returned binding has every field set.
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

public final class LayoutAuroAiAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAuro;

  @NonNull
  public final AppCompatTextView tvAuroAnswer;

  private LayoutAuroAiAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAuro, @NonNull AppCompatTextView tvAuroAnswer) {
    this.rootView = rootView;
    this.imgAuro = imgAuro;
    this.tvAuroAnswer = tvAuroAnswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuroAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuroAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is left to addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_auro_ai_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuroAiAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so breaking out of the block leaves it naming the first missing
    // view. For example, if img_auro is found but tv_auro_answer is not, the exception names
    // tv_auro_answer.
    missingId: {
      id = R.id.img_auro;
      AppCompatImageView imgAuro = ViewBindings.findChildViewById(rootView, id);
      if (imgAuro == null) {
        break missingId;
      }

      id = R.id.tv_auro_answer;
      AppCompatTextView tvAuroAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAuroAnswer == null) {
        break missingId;
      }

      return new LayoutAuroAiAnswerBinding((LinearLayoutCompat) rootView, imgAuro, tvAuroAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
