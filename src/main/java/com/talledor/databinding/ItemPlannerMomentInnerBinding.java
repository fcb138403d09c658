/*
 * Holds typed references to the eight views of one row: seven are found by id below the root, and
 * the eighth is the root itself. inflate builds the tree and passes it to bind; bind can also be
 * used on its own with a view inflated elsewhere. Lookups run in a fixed order and the first
 * failure ends the search, so only one missing id is reported even when several are absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlannerMomentInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final AppCompatTextView txtBestMoment;

  @NonNull
  public final TextView txtStartEndTime;

  /**
   * The parameter order must match the call in bind: neighbours such as imageView and
   * imgRightArrow share a type, so a swap would still compile and bind the wrong view.
   */
  private ItemPlannerMomentInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout llRootlayer,
      @NonNull TextView tvDivider, @NonNull TextView tvText,
      @NonNull AppCompatTextView txtBestMoment, @NonNull TextView txtStartEndTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgRightArrow = imgRightArrow;
    this.layoutItem = layoutItem;
    this.llRootlayer = llRootlayer;
    this.tvDivider = tvDivider;
    this.tvText = tvText;
    this.txtBestMoment = txtBestMoment;
    this.txtStartEndTime = txtStartEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerMomentInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerMomentInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attachToParent is applied
    // afterwards, and with true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_planner_moment_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerMomentInnerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; if the view found under this id is of another class, the assignment throws
      // ClassCastException rather than breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The root doubles as llRootlayer, so it needs no lookup or null check, id is left
      // unchanged, and the two fields hold the same object.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtBestMoment;
      AppCompatTextView txtBestMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtBestMoment == null) {
        break missingId;
      }

      id = R.id.txtStartEndTime;
      TextView txtStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartEndTime == null) {
        break missingId;
      }

      return new ItemPlannerMomentInnerBinding((LinearLayout) rootView, imageView, imgRightArrow,
          layoutItem, llRootlayer, tvDivider, tvText, txtBestMoment, txtStartEndTime);
    }
    // This point is reached only by a break, so id still holds the id of the failed lookup; a
    // missing tvText, for example, gives a message ending in a name of the form package:id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
