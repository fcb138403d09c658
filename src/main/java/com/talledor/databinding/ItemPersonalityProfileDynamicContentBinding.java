/*
 * Holds typed references to the views of the item_personality_profile_dynamic_content layout. Both
 * inflate overloads hand the inflated root to bind, which resolves each required child by id in a
 * fixed order and either builds the binding or throws on the first missing view. The root must be
 * a LinearLayoutCompat and is reachable both through getRoot and through llRootlayer. All fields
 * are final and set once by the private constructor, which only bind calls.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Many ids here, such as cardTop, imgClose and recyclerView, also appear in the content binding
 * above, but each class searches only its own layout.
 */
public final class ItemPersonalityProfileDynamicContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgInnerCircle;

  @NonNull
  public final AppCompatImageView imgOuterCircle;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout llHeading;

  /**
   * The same object as rootView, not a separate child; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final RelativeLayout proHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * Performs no checks; bind has already rejected every null before calling it.
   */
  private ItemPersonalityProfileDynamicContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardTop, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgInnerCircle,
      @NonNull AppCompatImageView imgOuterCircle, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout llHeading, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull RelativeLayout proHolder, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.imageInfo = imageInfo;
    this.imgClose = imgClose;
    this.imgInnerCircle = imgInnerCircle;
    this.imgOuterCircle = imgOuterCircle;
    this.layBottom = layBottom;
    this.llHeading = llHeading;
    this.llRootlayer = llRootlayer;
    this.proHolder = proHolder;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayoutCompat so callers skip the cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalityProfileDynamicContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityProfileDynamicContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the inflater is told never to attach, and the
    // branch below attaches by hand.
    View root = inflater.inflate(R.layout.item_personality_profile_dynamic_content, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully resolved binding; on any missing child it throws instead of returning.
   */
  @NonNull
  public static ItemPersonalityProfileDynamicContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if cardTop, imageInfo and imgClose are found but imgInnerCircle is not, the
      // block exits with id equal to R.id.imgInnerCircle and no later lookups run.
      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgInnerCircle;
      AppCompatImageView imgInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgInnerCircle == null) {
        break missingId;
      }

      id = R.id.imgOuterCircle;
      AppCompatImageView imgOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgOuterCircle == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // id is not updated for this cast, so a root of the wrong type raises ClassCastException,
      // not the missing-view message, and only after the seven lookups above succeed.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      // The resource id is pro_holder while the field is proHolder, so search the layout for the
      // underscored form.
      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new ItemPersonalityProfileDynamicContentBinding((LinearLayoutCompat) rootView, cardTop,
          imageInfo, imgClose, imgInnerCircle, imgOuterCircle, layBottom, llHeading, llRootlayer,
          proHolder, recyclerView, scrollView, txtDescription, txtInitial, txtProfileName);
    }
    // Reached only through a break, with id naming the first child that was not found;
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
