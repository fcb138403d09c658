/*
 * Binds home_item_timeline, whose LinearLayoutCompat root is also exposed as cardView, together
 * with llBgLayer and the txtMomentsName and txtMomentsTime text views. bind searches for those
 * three children, throws with the name of the first missing id, and otherwise builds the binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class HomeItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final LinearLayoutCompat llBgLayer;

  @NonNull
  public final AppCompatTextView txtMomentsName;

  @NonNull
  public final AppCompatTextView txtMomentsTime;

  private HomeItemTimelineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull LinearLayoutCompat llBgLayer,
      @NonNull AppCompatTextView txtMomentsName, @NonNull AppCompatTextView txtMomentsTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llBgLayer = llBgLayer;
    this.txtMomentsName = txtMomentsName;
    this.txtMomentsTime = txtMomentsTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Set before any id is assigned and needs no null check; the cast throws ClassCastException
      // for a root of another type.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = R.id.llBgLayer;
      LinearLayoutCompat llBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBgLayer == null) {
        break missingId;
      }

      id = R.id.txtMomentsName;
      AppCompatTextView txtMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsName == null) {
        break missingId;
      }

      // For example, if txtMomentsName is found but txtMomentsTime is not, id holds
      // R.id.txtMomentsTime when the block is left.
      id = R.id.txtMomentsTime;
      AppCompatTextView txtMomentsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardView.
      return new HomeItemTimelineBinding((LinearLayoutCompat) rootView, cardView, llBgLayer,
          txtMomentsName, txtMomentsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
