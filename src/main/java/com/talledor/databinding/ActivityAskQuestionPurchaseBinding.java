/*
 * Binds the ten required views of activity_ask_question_purchase to final fields, including a
 * RecyclerView and the text views tvPurchase, txtGes and txtPageTitle. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up each id in a fixed order and either
 * constructs the binding or throws naming the first view it could not find. The root must be a
 * RelativeLayout, and no field changes after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityAskQuestionPurchaseBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot; every public field is a descendant found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout llCotentLayer;

  @NonNull
  public final LinearLayoutCompat llGetStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGetStarted;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvPurchase;

  @NonNull
  public final AppCompatTextView txtGes;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * The constructor is private, so bind, which rejects every null lookup, is the only caller and
   * every field is non-null.
   */
  private ActivityAskQuestionPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout llCotentLayer,
      @NonNull LinearLayoutCompat llGetStart, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlGetStarted, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatImageView rlTobBackground, @NonNull AppCompatTextView tvPurchase,
      @NonNull AppCompatTextView txtGes, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llCotentLayer = llCotentLayer;
    this.llGetStart = llGetStart;
    this.recyclerView = recyclerView;
    this.rlGetStarted = rlGetStarted;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.tvPurchase = tvPurchase;
    this.txtGes = txtGes;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_* attributes produce no LayoutParams,
    // as LayoutInflater does without a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the parent only shapes LayoutParams, and addView attaches afterwards
   * when requested. attachToParent true requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityAskQuestionPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in order, breaking out of the labelled block on the first
   * null. If both llGetStart and txtGes are absent, llGetStart is reported because it is checked
   * first.
   */
  @NonNull
  public static ActivityAskQuestionPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llCotentLayer;
      RelativeLayout llCotentLayer = ViewBindings.findChildViewById(rootView, id);
      if (llCotentLayer == null) {
        break missingId;
      }

      id = R.id.llGetStart;
      LinearLayoutCompat llGetStart = ViewBindings.findChildViewById(rootView, id);
      if (llGetStart == null) {
        break missingId;
      }

      // The snake_case id recycler_view is looked up here but stored in the camelCase field
      // recyclerView; a view with this id that is not a RecyclerView throws ClassCastException at
      // this assignment.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlGetStarted;
      RelativeLayout rlGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (rlGetStarted == null) {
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

      id = R.id.tvPurchase;
      AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.txtGes;
      AppCompatTextView txtGes = ViewBindings.findChildViewById(rootView, id);
      if (txtGes == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root cast runs last.
      return new ActivityAskQuestionPurchaseBinding((RelativeLayout) rootView, imageBack,
          llCotentLayer, llGetStart, recyclerView, rlGetStarted, rlRootlayer, rlTobBackground,
          tvPurchase, txtGes, txtPageTitle);
    }
    // For example, a missing recycler_view is reported as "com.talledor:id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved id name, and the caller gets no binding rather than a
    // partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
