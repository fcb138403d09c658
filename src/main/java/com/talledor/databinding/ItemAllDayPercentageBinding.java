/*
 * Binds the item_all_day_percentage layout, whose root is a LinearLayoutCompat, to typed fields
 * for its image, progress bar, progress container and text views. inflate builds the tree and
 * delegates to bind, which checks seven child ids in turn and raises an exception naming the first
 * one absent. Only when all are present does it build the binding through the private constructor.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAllDayPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageCalNext;

  /**
   * Same object as rootView; bind takes it from the root rather than by id.
   */
  @NonNull
  public final LinearLayoutCompat layPercentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  /**
   * Unlike the root-backed layPercentage, this is a separate child found by the rlTopLayer id.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final TextView txtGroupDay;

  @NonNull
  public final TextView txtMembersCount;

  private ItemAllDayPercentageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageCalNext, @NonNull LinearLayoutCompat layPercentage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressText, @NonNull RelativeLayout rlTopLayer,
      @NonNull TextView txtGroupDay, @NonNull TextView txtMembersCount) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.layPercentage = layPercentage;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.rlTopLayer = rlTopLayer;
    this.txtGroupDay = txtGroupDay;
    this.txtMembersCount = txtMembersCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllDayPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllDayPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_all_day_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllDayPercentageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view was
      // absent.
      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a LinearLayoutCompat throws ClassCastException
      // here before any later id is checked.
      LinearLayoutCompat layPercentage = (LinearLayoutCompat) rootView;

      id = R.id.progressBar;
      // Example: if progressBar is missing, imageCalNext was found, id holds R.id.progressBar, and
      // the remaining five ids are never searched.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      id = R.id.txtGroupDay;
      TextView txtGroupDay = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupDay == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      TextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      // Reached only with all seven looked-up views found; the root is cast a second time for
      // rootView.
      return new ItemAllDayPercentageBinding((LinearLayoutCompat) rootView, imageCalNext,
          layPercentage, progressBar, progressLayout, progressText, rlTopLayer, txtGroupDay,
          txtMembersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names just the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
