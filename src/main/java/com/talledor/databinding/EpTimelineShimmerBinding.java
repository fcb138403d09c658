/*
 * Binds the ep_timeline_shimmer layout: a RelativeLayout root holding an AppCompatImageView, a
 * TextView, a nested RelativeLayout and two AppCompatTextViews. The inflate overloads produce the
 * root without attaching it, add it to a parent only when asked, and pass it to bind. bind looks
 * up the five children in field order and reports the first missing one by resource name in a
 * NullPointerException. Otherwise it casts the root and builds the binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpTimelineShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTimelineShimmer;

  /**
   * The Java name drops the underscore of the layout id it is looked up by, R.id.rectangle_7, so
   * searching the layout for rectangle7 finds nothing.
   */
  @NonNull
  public final TextView rectangle7;

  @NonNull
  public final RelativeLayout rlShimmerTitleContainer;

  @NonNull
  public final AppCompatTextView txtSelectedMoment1;

  @NonNull
  public final AppCompatTextView txtSelectedTime1;

  /**
   * txtSelectedMoment1 and txtSelectedTime1 share a type and sit next to each other. Swapping them
   * in bind's call would compile and silently exchange the two fields.
   */
  private EpTimelineShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTimelineShimmer, @NonNull TextView rectangle7,
      @NonNull RelativeLayout rlShimmerTitleContainer,
      @NonNull AppCompatTextView txtSelectedMoment1, @NonNull AppCompatTextView txtSelectedTime1) {
    this.rootView = rootView;
    this.imgTimelineShimmer = imgTimelineShimmer;
    this.rectangle7 = rectangle7;
    this.rlShimmerTitleContainer = rlShimmerTitleContainer;
    this.txtSelectedMoment1 = txtSelectedMoment1;
    this.txtSelectedTime1 = txtSelectedTime1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpTimelineShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpTimelineShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the result is this layout's root. The parent, if given, only shapes
    // its layout params until addView below.
    View root = inflater.inflate(R.layout.ep_timeline_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpTimelineShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgTimelineShimmer;
      AppCompatImageView imgTimelineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimelineShimmer == null) {
        break missingId;
      }

      // A missing view here is reported under the underscored resource name rectangle_7, not as
      // rectangle7.
      id = R.id.rectangle_7;
      TextView rectangle7 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle7 == null) {
        break missingId;
      }

      id = R.id.rlShimmerTitleContainer;
      RelativeLayout rlShimmerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlShimmerTitleContainer == null) {
        break missingId;
      }

      id = R.id.txtSelectedMoment1;
      AppCompatTextView txtSelectedMoment1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMoment1 == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime1;
      AppCompatTextView txtSelectedTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime1 == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root that is not a RelativeLayout fails the
      // cast with ClassCastException.
      return new EpTimelineShimmerBinding((RelativeLayout) rootView, imgTimelineShimmer, rectangle7,
          rlShimmerTitleContainer, txtSelectedMoment1, txtSelectedTime1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
