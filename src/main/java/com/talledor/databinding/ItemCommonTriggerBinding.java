/*
 * Gives typed access to the item_common_trigger layout: a LinearLayout root holding a ProgressBar
 * and a RecyclerView. inflate builds the tree and hands it to bind, which fills each field or
 * throws a NullPointerException naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCommonTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyvlerViewCommonTrigger;

  private ItemCommonTriggerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyvlerViewCommonTrigger) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.progressBar = progressBar;
    this.recyvlerViewCommonTrigger = recyvlerViewCommonTrigger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_common_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTriggerBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child could be reported.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyvlerViewCommonTrigger;
      // The search covers descendants at any depth below the root, so the RecyclerView may sit
      // inside nested containers.
      RecyclerView recyvlerViewCommonTrigger = ViewBindings.findChildViewById(rootView, id);
      if (recyvlerViewCommonTrigger == null) {
        break missingId;
      }

      return new ItemCommonTriggerBinding((LinearLayout) rootView, llRootlayer, progressBar,
          recyvlerViewCommonTrigger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
