/*
 * Binds the activity_together_graph layout, exposing a charting library's LineChart, a
 * MaterialToolbar, two images, a progress bar and a title text under a LinearLayout root. Both
 * inflate overloads build the tree and pass it to bind. bind finds the six children by id in a
 * fixed order and either returns a fully populated binding or throws for the first one not found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityTogetherGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the chart class itself, so chart setup can be called on it directly without a cast.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityTogetherGraphBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart1,
      @NonNull ImageView imageBack, @NonNull ImageView imageInfo,
      @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.imageBack = imageBack;
    this.imageInfo = imageInfo;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTogetherGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller places the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTogetherGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated LinearLayout, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_together_graph, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTogetherGraphBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // If chart1 is absent, no other lookup runs and the message names chart1. The ids searched
    // here are those of this layout, such as progressBar, and must match the layout exactly.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout's root element, or a ClassCastException is
      // thrown.
      return new ActivityTogetherGraphBinding((LinearLayout) rootView, chart1, imageBack, imageInfo,
          materialToolbar, progressBar, tvTitle);
    }
    // The stored id becomes a resource name like package:id/tvTitle for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
