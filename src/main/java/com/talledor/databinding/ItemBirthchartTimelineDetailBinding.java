/*
 * Binds the item_birthchart_timeline_detail layout: a LinearLayout root with two plain views and
 * three text views for a date, a time and a rituals label. inflate builds the layout and calls
 * bind, which looks up all five children by id in declaration order. It returns a binding only
 * when each one is present; the first absent one is named in a NullPointerException.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemBirthchartTimelineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id without a cast failing
   * in bind; the same holds for lltopView.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View lltopView;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtViewRituals;

  private ItemBirthchartTimelineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull View lltopView, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtViewRituals) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.lltopView = lltopView;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.txtViewRituals = txtViewRituals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthchartTimelineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthchartTimelineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets the parent's layout params
    // but stays detached. RecyclerView expects item views in this state, because it attaches them
    // itself.
    View root = inflater.inflate(R.layout.item_birthchart_timeline_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthchartTimelineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bottomView is checked first, so when it is missing, the exception names it regardless of
      // which other children are absent.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.lltopView;
      View lltopView = ViewBindings.findChildViewById(rootView, id);
      if (lltopView == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtViewRituals;
      AppCompatTextView txtViewRituals = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRituals == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup, so a missing child is
      // always reported before a wrong root type.
      return new ItemBirthchartTimelineDetailBinding((LinearLayout) rootView, bottomView, lltopView,
          txtDate, txtTime, txtViewRituals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
