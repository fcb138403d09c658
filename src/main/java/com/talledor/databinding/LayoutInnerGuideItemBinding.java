/*
 * Gives typed access to the two required children of layout_inner_guide_item, a RecyclerView and a
 * subtitle TextView, under a LinearLayoutCompat root. inflate builds the tree and passes its root
 * to bind, which returns a binding only when both children are found and otherwise throws naming
 * the missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutInnerGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView ritualCatContainer;

  @NonNull
  public final TextView txtSubTitle;

  private LayoutInnerGuideItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView ritualCatContainer, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.ritualCatContainer = ritualCatContainer;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInnerGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInnerGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call itself never attaches, so the value returned is the inflated root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.layout_inner_guide_item, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInnerGuideItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names ritualCatContainer.
      id = R.id.ritualCatContainer;
      RecyclerView ritualCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatContainer == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even after
      // both lookups succeeded.
      return new LayoutInnerGuideItemBinding((LinearLayoutCompat) rootView, ritualCatContainer,
          txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
