/*
 * Binds the planner_item_other_moment layout, exposing a root LinearLayout, a RecyclerView, a
 * ProgressBar, images and text views as public final fields. inflate creates the tree, and bind
 * finds thirteen children by ID before calling the private constructor. The root doubles as the
 * public field moments. If any required child is missing, bind throws, so a built instance never
 * holds a null view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class PlannerItemOtherMomentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind stores in moments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cardViewReminder;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final RelativeLayout layLoadmore;

  /**
   * Filled with the root view itself rather than a child looked up by ID.
   */
  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMomentsInner;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView txtNotification;

  @NonNull
  public final AppCompatTextView txtReadMore;

  /**
   * Private; bind is the only way in, and it only gets here once every view is found.
   */
  private PlannerItemOtherMomentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardViewReminder, @NonNull ImageView imageInfo,
      @NonNull ImageView imageSampleData, @NonNull RelativeLayout layLoadmore,
      @NonNull LinearLayout moments, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewMomentsInner, @NonNull TextView tvButton,
      @NonNull TextView tvDescription, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvReadMore,
      @NonNull TextView txtNotification, @NonNull AppCompatTextView txtReadMore) {
    this.rootView = rootView;
    this.cardViewReminder = cardViewReminder;
    this.imageInfo = imageInfo;
    this.imageSampleData = imageSampleData;
    this.layLoadmore = layLoadmore;
    this.moments = moments;
    this.progressBar = progressBar;
    this.recyclerViewMomentsInner = recyclerViewMomentsInner;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvMomentTitle = tvMomentTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReadMore = tvReadMore;
    this.txtNotification = txtNotification;
    this.txtReadMore = txtReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static PlannerItemOtherMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; adding the root to it is a separate
   * step controlled by attachToParent.
   */
  @NonNull
  public static PlannerItemOtherMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner_item_other_moment, parent, false);
    // With attachToParent true, parent cannot be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root that contains every ID listed below; otherwise it throws.
   */
  @NonNull
  public static PlannerItemOtherMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out to the exception code with id still set to the ID that failed.
    // Example: if tv_button is missing, the message names tv_button and the lookups from
    // tvDescription on are skipped.
    missingId: {
      id = R.id.cardViewReminder;
      // findChildViewById returns null when the ID is absent, and the assignment throws
      // ClassCastException when the found view has another class.
      RelativeLayout cardViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReminder == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.lay_loadmore;
      RelativeLayout layLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (layLoadmore == null) {
        break missingId;
      }

      // The root itself, so there is no lookup and no null check; a root that is not a
      // LinearLayout fails this cast.
      LinearLayout moments = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      id = R.id.txtReadMore;
      AppCompatTextView txtReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null.
      return new PlannerItemOtherMomentBinding((LinearLayout) rootView, cardViewReminder, imageInfo,
          imageSampleData, layLoadmore, moments, progressBar, recyclerViewMomentsInner, tvButton,
          tvDescription, tvMomentTitle, tvNotificationTitle, tvReadMore, txtNotification,
          txtReadMore);
    }
    // Reports the missing view by its resource name, such as lay_loadmore rather than the field
    // name layLoadmore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
