/*
 * Binds the item_sub_faq layout: a LinearLayoutCompat root whose descendants include a
 * RelativeLayout, a LinearLayoutCompat answer section, an arrow ImageView, a question TextView and
 * a divider. bind resolves five of these by ID and also exposes the root a second time as
 * llRootlayer, so it is reachable both through getRoot and through that field. Any missing child
 * stops binding with a NullPointerException naming its resource, so a returned binding always has
 * all six fields set.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemSubFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayoutCompat llAnswerSection;

  @NonNull
  public final RelativeLayout llQuestionLayer;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final TextView txtQuestions;

  @NonNull
  public final View viewDivider;

  private ItemSubFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageArrow, @NonNull LinearLayoutCompat llAnswerSection,
      @NonNull RelativeLayout llQuestionLayer, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull TextView txtQuestions, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.llAnswerSection = llAnswerSection;
    this.llQuestionLayer = llQuestionLayer;
    this.llRootlayer = llRootlayer;
    this.txtQuestions = txtQuestions;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams only; bind receives the item's own root either way.
    View root = inflater.inflate(R.layout.item_sub_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up in the order imageArrow, llAnswerSection, llQuestionLayer,
      // txtQuestions, viewDivider, and the first absent one decides the error message.
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.llAnswerSection;
      LinearLayoutCompat llAnswerSection = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSection == null) {
        break missingId;
      }

      id = R.id.llQuestionLayer;
      RelativeLayout llQuestionLayer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionLayer == null) {
        break missingId;
      }

      // llRootlayer is the root view itself, cast rather than searched for, so it can never be
      // missing; id is not changed here and keeps the previous lookup's value until txtQuestions
      // sets it.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.txtQuestions;
      TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llRootlayer, so both fields hold the same
      // LinearLayoutCompat.
      return new ItemSubFaqBinding((LinearLayoutCompat) rootView, imageArrow, llAnswerSection,
          llQuestionLayer, llRootlayer, txtQuestions, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
