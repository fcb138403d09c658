/*
 * Wraps the item_question_details layout, a RelativeLayout root with avatar and like or dislike
 * images, timer, answer and feedback sections and text labels, and exposes its 20 required
 * descendants as final fields. Both inflate methods hand the new tree to bind, which also works on
 * a view inflated elsewhere. bind searches for the ids in a fixed order, throws at the first one
 * absent, and calls the private constructor only after all 20 lookups succeed, so a returned
 * binding holds no null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/** ViewBinding class to access the widgets of the xml layout. */
public final class ItemQuestionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain ImageView while the other image fields are AppCompatImageView, so only
   * ImageView methods are reachable through it without a cast.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imgAstrologer;

  @NonNull
  public final AppCompatImageView imgDetailsTimer;

  @NonNull
  public final AppCompatImageView imgDisLiked;

  @NonNull
  public final RelativeLayout imgLayer;

  @NonNull
  public final AppCompatImageView imgLiked;

  @NonNull
  public final LinearLayoutCompat llAnswerSection;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  @NonNull
  public final LinearLayoutCompat llFeedbackSection;

  @NonNull
  public final LinearLayoutCompat llLikeLayer;

  @NonNull
  public final LinearLayoutCompat llTimerLayer;

  /**
   * Bound from the underscored id name_char; proHolder and tvQuestionDesc are likewise renamed
   * from pro_holder and tv_question_desc, so searches in the layout XML must use the underscored
   * forms.
   */
  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  @NonNull
  public final AppCompatTextView tvQuestionDesc;

  @NonNull
  public final AppCompatTextView txtAnswers;

  @NonNull
  public final AppCompatTextView txtAstrologerName;

  @NonNull
  public final AppCompatTextView txtPostedTime;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtQuestions;

  @NonNull
  public final AppCompatTextView txtTimer;

  private ItemQuestionDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull AppCompatImageView imgAstrologer, @NonNull AppCompatImageView imgDetailsTimer,
      @NonNull AppCompatImageView imgDisLiked, @NonNull RelativeLayout imgLayer,
      @NonNull AppCompatImageView imgLiked, @NonNull LinearLayoutCompat llAnswerSection,
      @NonNull LinearLayoutCompat llCotentLayer, @NonNull LinearLayoutCompat llFeedbackSection,
      @NonNull LinearLayoutCompat llLikeLayer, @NonNull LinearLayoutCompat llTimerLayer,
      @NonNull TextView nameChar, @NonNull RelativeLayout proHolder,
      @NonNull AppCompatTextView tvQuestionDesc, @NonNull AppCompatTextView txtAnswers,
      @NonNull AppCompatTextView txtAstrologerName, @NonNull AppCompatTextView txtPostedTime,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtQuestions,
      @NonNull AppCompatTextView txtTimer) {
    this.rootView = rootView;
    this.image = image;
    this.imgAstrologer = imgAstrologer;
    this.imgDetailsTimer = imgDetailsTimer;
    this.imgDisLiked = imgDisLiked;
    this.imgLayer = imgLayer;
    this.imgLiked = imgLiked;
    this.llAnswerSection = llAnswerSection;
    this.llCotentLayer = llCotentLayer;
    this.llFeedbackSection = llFeedbackSection;
    this.llLikeLayer = llLikeLayer;
    this.llTimerLayer = llTimerLayer;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
    this.tvQuestionDesc = tvQuestionDesc;
    this.txtAnswers = txtAnswers;
    this.txtAstrologerName = txtAstrologerName;
    this.txtPostedTime = txtPostedTime;
    this.txtProfileName = txtProfileName;
    this.txtQuestions = txtQuestions;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams of the parent's type
    // without attaching it; attaching happens through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionDetailsBinding bind(@NonNull View rootView) {
    // Assigned before every search, so after a break it holds the id that failed; with imgLiked
    // missing, the five earlier finds are discarded and it equals R.id.imgLiked.
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById walks the root's children in order and returns the first match among
      // them and their descendants, so if two descendants share an id, the one under the earlier
      // child is bound.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgAstrologer;
      AppCompatImageView imgAstrologer = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrologer == null) {
        break missingId;
      }

      id = R.id.imgDetailsTimer;
      AppCompatImageView imgDetailsTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgDetailsTimer == null) {
        break missingId;
      }

      id = R.id.imgDisLiked;
      AppCompatImageView imgDisLiked = ViewBindings.findChildViewById(rootView, id);
      if (imgDisLiked == null) {
        break missingId;
      }

      id = R.id.imgLayer;
      // A view with this id that is not a RelativeLayout fails the cast of the generic result with
      // ClassCastException, not with the missing-view exception below.
      RelativeLayout imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.imgLiked;
      AppCompatImageView imgLiked = ViewBindings.findChildViewById(rootView, id);
      if (imgLiked == null) {
        break missingId;
      }

      id = R.id.llAnswerSection;
      LinearLayoutCompat llAnswerSection = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSection == null) {
        break missingId;
      }

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      id = R.id.llFeedbackSection;
      LinearLayoutCompat llFeedbackSection = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackSection == null) {
        break missingId;
      }

      id = R.id.llLikeLayer;
      LinearLayoutCompat llLikeLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLikeLayer == null) {
        break missingId;
      }

      id = R.id.llTimerLayer;
      LinearLayoutCompat llTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayer == null) {
        break missingId;
      }

      // The order of lookups only decides which absent id is reported when several are missing; it
      // does not change whether binding succeeds.
      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      AppCompatTextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.txtAnswers;
      AppCompatTextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswers == null) {
        break missingId;
      }

      id = R.id.txtAstrologerName;
      AppCompatTextView txtAstrologerName = ViewBindings.findChildViewById(rootView, id);
      if (txtAstrologerName == null) {
        break missingId;
      }

      id = R.id.txtPostedTime;
      AppCompatTextView txtPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPostedTime == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtQuestions;
      AppCompatTextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestions == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      AppCompatTextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The root is cast only after all 20 lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even with every child present.
      return new ItemQuestionDetailsBinding((RelativeLayout) rootView, image, imgAstrologer,
          imgDetailsTimer, imgDisLiked, imgLayer, imgLiked, llAnswerSection, llCotentLayer,
          llFeedbackSection, llLikeLayer, llTimerLayer, nameChar, proHolder, tvQuestionDesc,
          txtAnswers, txtAstrologerName, txtPostedTime, txtProfileName, txtQuestions, txtTimer);
    }
    // The message carries the XML resource name in package:id/entry form, such as one ending in
    // id/tv_question_desc, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
