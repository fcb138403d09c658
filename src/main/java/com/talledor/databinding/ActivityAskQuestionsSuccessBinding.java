/*
 * Wraps a RelativeLayout-rooted layout and exposes seven of its child views as final, non-null
 * fields alongside the root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each id in declaration order and calls the private constructor only when every
 * view is found. A missing id ends the lookups and throws a NullPointerException whose message
 * names that id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityAskQuestionsSuccessBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view bind was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is set once by the private constructor after bind has
   * proved it non-null.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvGotit;

  @NonNull
  public final AppCompatTextView txtGes;

  @NonNull
  public final AppCompatTextView txtPageHeading;

  @NonNull
  public final AppCompatTextView txtPreviousAnswers;

  /**
   * Private so instances exist only through bind. The arguments are stored as given, without
   * checks of their own.
   */
  private ActivityAskQuestionsSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgNotification,
      @NonNull AppCompatImageView rlTobBackground, @NonNull AppCompatTextView tvGotit,
      @NonNull AppCompatTextView txtGes, @NonNull AppCompatTextView txtPageHeading,
      @NonNull AppCompatTextView txtPreviousAnswers) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgNotification = imgNotification;
    this.rlTobBackground = rlTobBackground;
    this.tvGotit = tvGotit;
    this.txtGes = txtGes;
    this.txtPageHeading = txtPageHeading;
    this.txtPreviousAnswers = txtPreviousAnswers;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params are not tied to
   * any container.
   */
  @NonNull
  public static ActivityAskQuestionsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityAskQuestionsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than parent, which is the view
    // bind must search and cast.
    View root = inflater.inflate(R.layout.activity_ask_questions_success, parent, false);
    if (attachToParent) {
      // Added before bind, so a bind failure leaves the view already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the return throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  public static ActivityAskQuestionsSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id tracks the id being resolved, so a break leaves it pointing at the missing view. All
    // failures share one exit.
    missingId: {
      id = R.id.imgClose;
      // The generic lookup casts to the declared type, so a view with this id of a different class
      // throws ClassCastException instead of counting as missing.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvGotit;
      AppCompatTextView tvGotit = ViewBindings.findChildViewById(rootView, id);
      if (tvGotit == null) {
        break missingId;
      }

      id = R.id.txtGes;
      AppCompatTextView txtGes = ViewBindings.findChildViewById(rootView, id);
      if (txtGes == null) {
        break missingId;
      }

      id = R.id.txtPageHeading;
      AppCompatTextView txtPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPageHeading == null) {
        break missingId;
      }

      id = R.id.txtPreviousAnswers;
      AppCompatTextView txtPreviousAnswers = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousAnswers == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityAskQuestionsSuccessBinding((RelativeLayout) rootView, imgClose,
          imgNotification, rlTobBackground, tvGotit, txtGes, txtPageHeading, txtPreviousAnswers);
    }
    // Turns the numeric id into its resource name. For example, if tvGotit and txtPreviousAnswers
    // are both absent, tvGotit is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
