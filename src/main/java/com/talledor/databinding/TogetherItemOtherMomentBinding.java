/*
 * Binds the together_item_other_moment layout: a LinearLayout root holding a progress bar, images,
 * filter and reminder containers, a nested RecyclerView and several labels, all exposed as final
 * public fields. The inflate overloads create the layout and hand its root to bind. bind resolves
 * each of the seventeen children by id, reuses the root for moments, and then builds the instance.
 * A single missing child makes bind throw with that child's resource name, so a returned instance
 * has every field set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class TogetherItemOtherMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named like both its id and its widget type. Wherever a simple name could mean either a
   * variable or a type, Java picks the variable, so code in this class that needs the type may
   * have to write android.widget.ProgressBar.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final RelativeLayout cardViewReminder;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final LinearLayoutCompat llFilter;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills it from the root.
   */
  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final RecyclerView recyclerViewMomentsInner;

  @NonNull
  public final RelativeLayout rlTogether;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFilterProfile;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView txtButtonName;

  @NonNull
  public final TextView txtNotification;

  /**
   * Only bind calls this constructor, with every view already found and with the same object for
   * rootView and moments.
   */
  private TogetherItemOtherMomentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull RelativeLayout cardViewReminder,
      @NonNull ImageView imageInfo, @NonNull ImageView imageNotification,
      @NonNull ImageView imageSampleData, @NonNull ImageView imgClock, @NonNull ImageView imgFilter,
      @NonNull LinearLayoutCompat llFilter, @NonNull LinearLayout moments,
      @NonNull RecyclerView recyclerViewMomentsInner, @NonNull RelativeLayout rlTogether,
      @NonNull TextView tvDescription, @NonNull TextView tvFilterProfile,
      @NonNull TextView tvMomentTitle, @NonNull TextView tvNotificationTitle,
      @NonNull TextView tvReadMore, @NonNull TextView txtButtonName,
      @NonNull TextView txtNotification) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.cardViewReminder = cardViewReminder;
    this.imageInfo = imageInfo;
    this.imageNotification = imageNotification;
    this.imageSampleData = imageSampleData;
    this.imgClock = imgClock;
    this.imgFilter = imgFilter;
    this.llFilter = llFilter;
    this.moments = moments;
    this.recyclerViewMomentsInner = recyclerViewMomentsInner;
    this.rlTogether = rlTogether;
    this.tvDescription = tvDescription;
    this.tvFilterProfile = tvFilterProfile;
    this.tvMomentTitle = tvMomentTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvReadMore = tvReadMore;
    this.txtButtonName = txtButtonName;
    this.txtNotification = txtNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TogetherItemOtherMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TogetherItemOtherMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is left to the addView
    // below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.together_item_other_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TogetherItemOtherMomentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before every search, so when a search returns null the break leaves id holding
    // that view's id. For example, if imgClock is missing, the five views before it were found and
    // the views after it are never searched.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.cardViewReminder;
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

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      // findChildViewById is generic, so the cast to LinearLayoutCompat happens at this
      // assignment; a view of another class with this id fails with ClassCastException, not with
      // the missing-view message.
      LinearLayoutCompat llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // moments is the root itself, cast without a search. A root that is not a LinearLayout fails
      // here, before the remaining nine lookups run.
      LinearLayout moments = (LinearLayout) rootView;

      id = R.id.recyclerViewMomentsInner;
      RecyclerView recyclerViewMomentsInner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMomentsInner == null) {
        break missingId;
      }

      id = R.id.rlTogether;
      RelativeLayout rlTogether = ViewBindings.findChildViewById(rootView, id);
      if (rlTogether == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFilterProfile;
      TextView tvFilterProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterProfile == null) {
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

      id = R.id.txtButtonName;
      TextView txtButtonName = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonName == null) {
        break missingId;
      }

      id = R.id.txtNotification;
      TextView txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The cast of rootView repeats the one already done for moments, so it cannot fail at this
      // point.
      return new TogetherItemOtherMomentBinding((LinearLayout) rootView, ProgressBar,
          cardViewReminder, imageInfo, imageNotification, imageSampleData, imgClock, imgFilter,
          llFilter, moments, recyclerViewMomentsInner, rlTogether, tvDescription, tvFilterProfile,
          tvMomentTitle, tvNotificationTitle, tvReadMore, txtButtonName, txtNotification);
    }
    // Builds the message from the resource name of the view that broke the search. If only
    // txtNotification is missing, all sixteen earlier lookups succeed and the text ends with
    // :id/txtNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
