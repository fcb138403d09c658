/*
 * Wraps a RelativeLayout-rooted screen layout and gives typed, non-null access to twenty of its
 * child views plus the root. Both inflate overloads pass the inflated root to bind. bind resolves
 * each child id in a fixed order and calls the private constructor only when every lookup
 * succeeds, so a built instance never holds a null view. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partial object. Every field is final
 * and set once, so a binding always refers to the one view tree it was built from.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityAskQuestionQuestionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is assigned only by the private constructor, which bind
   * reaches only after that id's null check has passed.
   */
  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imgCurrency;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final LinearLayoutCompat llBottomSection;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  @NonNull
  public final LinearLayoutCompat llFollowUp;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final RelativeLayout rlNotifLayer;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  /**
   * Only the reference is held. No adapter or layout manager is attached here, so the caller must
   * set them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvQuestionDetails;

  @NonNull
  public final AppCompatTextView txtAskFollowUp;

  @NonNull
  public final AppCompatTextView txtAskQuestion;

  @NonNull
  public final AppCompatTextView txtBuy;

  @NonNull
  public final AppCompatTextView txtCredits;

  @NonNull
  public final AppCompatTextView txtNotificationCount;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtSend;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already proved every argument
   * non-null. The constructor stores the arguments without checking them again.
   */
  private ActivityAskQuestionQuestionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull ImageView imageBack,
      @NonNull AppCompatImageView imgCurrency, @NonNull AppCompatImageView imgNotification,
      @NonNull LinearLayoutCompat llBottomSection, @NonNull LinearLayoutCompat llCotentLayer,
      @NonNull LinearLayoutCompat llFollowUp, @NonNull RelativeLayout rlEditLayer,
      @NonNull RelativeLayout rlNotifLayer, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatImageView rlTobBackground, @NonNull RecyclerView rvQuestionDetails,
      @NonNull AppCompatTextView txtAskFollowUp, @NonNull AppCompatTextView txtAskQuestion,
      @NonNull AppCompatTextView txtBuy, @NonNull AppCompatTextView txtCredits,
      @NonNull AppCompatTextView txtNotificationCount, @NonNull AppCompatTextView txtProfileCount,
      @NonNull AppCompatTextView txtSend, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imageBack = imageBack;
    this.imgCurrency = imgCurrency;
    this.imgNotification = imgNotification;
    this.llBottomSection = llBottomSection;
    this.llCotentLayer = llCotentLayer;
    this.llFollowUp = llFollowUp;
    this.rlEditLayer = rlEditLayer;
    this.rlNotifLayer = rlNotifLayer;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvQuestionDetails = rvQuestionDetails;
    this.txtAskFollowUp = txtAskFollowUp;
    this.txtAskQuestion = txtAskQuestion;
    this.txtBuy = txtBuy;
    this.txtCredits = txtCredits;
    this.txtNotificationCount = txtNotificationCount;
    this.txtProfileCount = txtProfileCount;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the View declared by ViewBinding to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent container.
   */
  @NonNull
  public static ActivityAskQuestionQuestionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityAskQuestionQuestionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater so the root's layout params are built for that parent's
    // type. attachToRoot stays false so the inflater returns the layout's own root. With true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ask_question_question_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the incomplete view is already
      // a child of parent.
      parent.addView(root);
    }
    // bind sees the same view tree whether or not it was attached, so both overloads validate
    // identically.
    return bind(root);
  }

  /**
   * Can also wrap a view already inflated elsewhere from this layout. The root must be a
   * RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityAskQuestionQuestionDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the last id tried, so after any break it names exactly the view that was not
    // found. The labelled block lets every failure share the single throw at the end.
    missingId: {
      id = R.id.edtMessage;
      // findChildViewById is generic, so if a view with this id exists but is not an
      // AppCompatEditText, the assignment throws ClassCastException before the null check runs.
      // The same holds for every lookup below.
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgCurrency;
      AppCompatImageView imgCurrency = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.llBottomSection;
      LinearLayoutCompat llBottomSection = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSection == null) {
        break missingId;
      }

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      id = R.id.llFollowUp;
      LinearLayoutCompat llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
        break missingId;
      }

      id = R.id.rlEditLayer;
      RelativeLayout rlEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLayer == null) {
        break missingId;
      }

      id = R.id.rlNotifLayer;
      RelativeLayout rlNotifLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifLayer == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.rvQuestionDetails;
      RecyclerView rvQuestionDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionDetails == null) {
        break missingId;
      }

      id = R.id.txtAskFollowUp;
      AppCompatTextView txtAskFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (txtAskFollowUp == null) {
        break missingId;
      }

      id = R.id.txtAskQuestion;
      AppCompatTextView txtAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtAskQuestion == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtCredits;
      AppCompatTextView txtCredits = ViewBindings.findChildViewById(rootView, id);
      if (txtCredits == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      AppCompatTextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      AppCompatTextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtSend;
      AppCompatTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The cast to RelativeLayout
      // is the last check that can fail.
      return new ActivityAskQuestionQuestionDetailsBinding((RelativeLayout) rootView, edtMessage,
          imageBack, imgCurrency, imgNotification, llBottomSection, llCotentLayer, llFollowUp,
          rlEditLayer, rlNotifLayer, rlRootlayer, rlTobBackground, rvQuestionDetails,
          txtAskFollowUp, txtAskQuestion, txtBuy, txtCredits, txtNotificationCount,
          txtProfileCount, txtSend, txtTitle);
    }
    // Converts the numeric id into its resource name for the message. For example, if txtBuy and
    // txtSend are both missing, txtBuy is checked first and reported, and txtSend is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract on every path
    // that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
