/*
 * Wraps one inflated planner_item_moments_item layout and exposes its child views as final fields,
 * so callers avoid repeated view searches. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up seventeen children by ID, stops at the first one that is absent, and
 * otherwise hands everything to the private constructor. The root LinearLayout is stored twice: as
 * rootView behind getRoot, and as the public field moments. An instance keeps the same view
 * references for its whole life and never searches the hierarchy again.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class PlannerItemMomentsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as moments, because bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardViewReminder;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RelativeLayout layLoadmore;

  @NonNull
  public final LinearLayout llAllMoments;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoldenMoments;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final RecyclerView recyclerViewMomentsInner;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final AppCompatTextView txtAllMoments;

  @NonNull
  public final TextView txtButtonName;

  @NonNull
  public final AppCompatTextView txtGoldenMoments;

  @NonNull
  public final View viewAllMoments;

  @NonNull
  public final View viewGoldenMoments;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PlannerItemMomentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardViewReminder, @NonNull ImageView imageInfo,
      @NonNull ImageView imageNotification, @NonNull ImageView imgRightArrow,
      @NonNull RelativeLayout layLoadmore, @NonNull LinearLayout llAllMoments,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llGoldenMoments,
      @NonNull LinearLayout moments, @NonNull RecyclerView recyclerViewMomentsInner,
      @NonNull TextView tvButton, @NonNull TextView tvCategory, @NonNull TextView tvMomentTitle,
      @NonNull AppCompatTextView txtAllMoments, @NonNull TextView txtButtonName,
      @NonNull AppCompatTextView txtGoldenMoments, @NonNull View viewAllMoments,
      @NonNull View viewGoldenMoments) {
    this.rootView = rootView;
    this.cardViewReminder = cardViewReminder;
    this.imageInfo = imageInfo;
    this.imageNotification = imageNotification;
    this.imgRightArrow = imgRightArrow;
    this.layLoadmore = layLoadmore;
    this.llAllMoments = llAllMoments;
    this.llContent = llContent;
    this.llGoldenMoments = llGoldenMoments;
    this.moments = moments;
    this.recyclerViewMomentsInner = recyclerViewMomentsInner;
    this.tvButton = tvButton;
    this.tvCategory = tvCategory;
    this.tvMomentTitle = tvMomentTitle;
    this.txtAllMoments = txtAllMoments;
    this.txtButtonName = txtButtonName;
    this.txtGoldenMoments = txtGoldenMoments;
    this.viewAllMoments = viewAllMoments;
    this.viewGoldenMoments = viewGoldenMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static PlannerItemMomentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout attributes resolve against that parent's
   * LayoutParams. It always passes false, though, and attaches afterwards by hand.
   */
  @NonNull
  public static PlannerItemMomentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_item_moments_item, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, such as a reused item view. The root must be a
   * LinearLayout because of the casts below.
   */
  @NonNull
  public static PlannerItemMomentsItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Finishing every lookup returns from inside this block; any break skips that return and falls
    // to the exception code. Example: if imageInfo is absent, id is left at R.id.imageInfo and the
    // later lookups never run.
    missingId: {
      id = R.id.cardViewReminder;
      // findChildViewById yields null when no child carries the ID. A view found under that ID but
      // of another class fails at this assignment with ClassCastException.
      RelativeLayout cardViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReminder == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageNotification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.lay_loadmore;
      RelativeLayout layLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (layLoadmore == null) {
        break missingId;
      }

      id = R.id.llAllMoments;
      LinearLayout llAllMoments = ViewBindings.findChildViewById(rootView, id);
      if (llAllMoments == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llGoldenMoments;
      LinearLayout llGoldenMoments = ViewBindings.findChildViewById(rootView, id);
      if (llGoldenMoments == null) {
        break missingId;
      }

      // This is the root itself, so there is no lookup and no null check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout moments = (LinearLayout) rootView;

      id = R.id.recyclerViewMomentsInner;
      RecyclerView recyclerViewMomentsInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMomentsInner == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.txtAllMoments;
      AppCompatTextView txtAllMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtAllMoments == null) {
        break missingId;
      }

      id = R.id.txtButtonName;
      TextView txtButtonName = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonName == null) {
        break missingId;
      }

      id = R.id.txtGoldenMoments;
      AppCompatTextView txtGoldenMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldenMoments == null) {
        break missingId;
      }

      id = R.id.viewAllMoments;
      View viewAllMoments = ViewBindings.findChildViewById(rootView, id);
      if (viewAllMoments == null) {
        break missingId;
      }

      id = R.id.viewGoldenMoments;
      View viewGoldenMoments = ViewBindings.findChildViewById(rootView, id);
      if (viewGoldenMoments == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root goes in both as rootView
      // and as moments.
      return new PlannerItemMomentsItemBinding((LinearLayout) rootView, cardViewReminder, imageInfo,
          imageNotification, imgRightArrow, layLoadmore, llAllMoments, llContent, llGoldenMoments,
          moments, recyclerViewMomentsInner, tvButton, tvCategory, tvMomentTitle, txtAllMoments,
          txtButtonName, txtGoldenMoments, viewAllMoments, viewGoldenMoments);
    }
    // getResourceName gives the ID as declared in resources, so a missing imgRightArrow is
    // reported as img_right_arrow, in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
