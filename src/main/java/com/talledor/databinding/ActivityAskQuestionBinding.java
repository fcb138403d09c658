/*
 * Wraps an inflated ask-question screen so callers get typed references to its views instead of
 * repeated lookups. Either inflate method turns the layout resource into a view tree and hands its
 * root to bind. bind finds twenty named descendants in a fixed order and fails on the first absent
 * one, so a returned instance never holds a null field. Callers typically pass getRoot() to the
 * activity as its content and then reach the edit box, lists and text views through the public
 * final fields.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is checked
 * once at creation and never reassigned afterwards.
 */
public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and exposed only through getRoot so the
   * ViewBinding contract decides how it is reached.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imgCurrency;

  @NonNull
  public final AppCompatImageView imgNotification;

  @NonNull
  public final LinearLayoutCompat llCotentLayer;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final RelativeLayout rlNotifLayer;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final AppCompatTextView txtBuy;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtNotificationCount;

  @NonNull
  public final AppCompatTextView txtPageHeading;

  @NonNull
  public final AppCompatTextView txtProfileCount;

  @NonNull
  public final AppCompatTextView txtQuestionHeading;

  @NonNull
  public final AppCompatTextView txtSend;

  @NonNull
  public final AppCompatTextView txtShowMore;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores the already-validated views; it does no lookups itself and relies on bind having
   * rejected any null.
   */
  private ActivityAskQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull ImageView imageBack,
      @NonNull AppCompatImageView imgCurrency, @NonNull AppCompatImageView imgNotification,
      @NonNull LinearLayoutCompat llCotentLayer, @NonNull RelativeLayout rlEditLayer,
      @NonNull RelativeLayout rlNotifLayer, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatImageView rlTobBackground, @NonNull RecyclerView rvQuestionList,
      @NonNull RecyclerView rvSection, @NonNull AppCompatTextView txtBuy,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtNotificationCount,
      @NonNull AppCompatTextView txtPageHeading, @NonNull AppCompatTextView txtProfileCount,
      @NonNull AppCompatTextView txtQuestionHeading, @NonNull AppCompatTextView txtSend,
      @NonNull AppCompatTextView txtShowMore, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imageBack = imageBack;
    this.imgCurrency = imgCurrency;
    this.imgNotification = imgNotification;
    this.llCotentLayer = llCotentLayer;
    this.rlEditLayer = rlEditLayer;
    this.rlNotifLayer = rlNotifLayer;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.rvQuestionList = rvQuestionList;
    this.rvSection = rvSection;
    this.txtBuy = txtBuy;
    this.txtDescription = txtDescription;
    this.txtNotificationCount = txtNotificationCount;
    this.txtPageHeading = txtPageHeading;
    this.txtProfileCount = txtProfileCount;
    this.txtQuestionHeading = txtQuestionHeading;
    this.txtSend = txtSend;
    this.txtShowMore = txtShowMore;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, for callers such as setContentView that attach it
   * themselves.
   */
  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can generate layout params for the root's layout
    // attributes; attaching is left false here and done just below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a mismatch between this class and the layout surfaces on
   * the first bind.
   */
  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so only the first missing view is
    // reported; with edtMessage and imageBack found but imgCurrency absent, id is R.id.imgCurrency
    // when control leaves the block.
    missingId: {
      id = R.id.edtMessage;
      // Searches among rootView's descendants, so the views may sit at any depth under the root.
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

      id = R.id.llCotentLayer;
      LinearLayoutCompat llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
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

      id = R.id.rvQuestionList;
      RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      AppCompatTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNotificationCount;
      AppCompatTextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationCount == null) {
        break missingId;
      }

      id = R.id.txtPageHeading;
      AppCompatTextView txtPageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPageHeading == null) {
        break missingId;
      }

      id = R.id.txtProfileCount;
      AppCompatTextView txtProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileCount == null) {
        break missingId;
      }

      id = R.id.txtQuestionHeading;
      AppCompatTextView txtQuestionHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionHeading == null) {
        break missingId;
      }

      id = R.id.txtSend;
      AppCompatTextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtShowMore;
      AppCompatTextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException even when all twenty views were found.
      return new ActivityAskQuestionBinding((RelativeLayout) rootView, edtMessage, imageBack,
          imgCurrency, imgNotification, llCotentLayer, rlEditLayer, rlNotifLayer, rlRootlayer,
          rlTobBackground, rvQuestionList, rvSection, txtBuy, txtDescription, txtNotificationCount,
          txtPageHeading, txtProfileCount, txtQuestionHeading, txtSend, txtShowMore, txtTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the absent view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
