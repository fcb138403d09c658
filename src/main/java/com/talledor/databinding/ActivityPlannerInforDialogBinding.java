/*
 * Wraps the activity_planner_infor_dialog layout in an object whose root is a LinearLayoutCompat,
 * with six children that include a RecyclerView inside a NestedScrollView. Both inflate paths end
 * in bind. bind looks up each id in field order and throws, naming the first one it cannot find.
 * After a successful bind, every field refers to a view in that tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityPlannerInforDialogBinding implements ViewBinding {
  /**
   * Private root, filled by the LinearLayoutCompat cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Filled from R.id.recylerView. The field, local and id all use this same spelling.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtTitleBottom;

  @NonNull
  public final AppCompatTextView txtTitleCenter;

  /**
   * Only bind calls this, with six children that have already been checked for null.
   */
  private ActivityPlannerInforDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTopBg,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtTitleBottom, @NonNull AppCompatTextView txtTitleCenter) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTopBg = imgTopBg;
    this.nestedScrollView = nestedScrollView;
    this.recylerView = recylerView;
    this.txtTitleBottom = txtTitleBottom;
    this.txtTitleCenter = txtTitleCenter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlannerInforDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlannerInforDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below performs any attach, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_planner_infor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlannerInforDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any null check jumps past the return to the throw below, with id set to the
    // failing id.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This layout uses R.id.imgTopBg, written the same way as the field.
      id = R.id.imgTopBg;
      AppCompatImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtTitleBottom;
      AppCompatTextView txtTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBottom == null) {
        break missingId;
      }

      id = R.id.txtTitleCenter;
      AppCompatTextView txtTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCenter == null) {
        // Example: if only txtTitleCenter is missing, the five earlier lookups succeed, this break
        // runs with id equal to R.id.txtTitleCenter, and the message names it.
        break missingId;
      }

      // Requires rootView to be a LinearLayoutCompat. Any other class makes this cast throw
      // ClassCastException.
      return new ActivityPlannerInforDialogBinding((LinearLayoutCompat) rootView, imgClose, imgTopBg,
          nestedScrollView, recylerView, txtTitleBottom, txtTitleCenter);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
