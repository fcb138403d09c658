/*
 * Gathers the views of the item_dashboard_chart_box layout into one object: a title text and icon,
 * a line chart, info and sample-data images, a pager with its dot indicator, and a progress bar.
 * Either inflate overload creates the view tree and then calls bind, the single place that builds
 * an instance. bind finds each required child by id in a fixed order and throws on the first one
 * missing, naming its resource. The root LinearLayout is returned by getRoot and is also exposed
 * as timeline.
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
import com.talledor.utils.WrapHeightViewPager;
import com.github.mikephil.charting.charts.LineChart;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Every public field is final and non-null once bind returns, so callers can read the views
 * without null checks.
 */
public final class ItemDashboardChartBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ProgressBar;

  /**
   * A LineChart from the charting library the imports name; bind only finds it and leaves all
   * chart setup to the caller.
   */
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * Holds the root view itself, not a child, because bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout timeline;

  @NonNull
  public final TextView tvChartTitle;

  @NonNull
  public final WrapHeightViewPager viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ItemDashboardChartBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LineChart chart1, @NonNull ImageView imageInfo,
      @NonNull ImageView imageSampleData, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayout timeline, @NonNull TextView tvChartTitle,
      @NonNull WrapHeightViewPager viewPager, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.chart1 = chart1;
    this.imageInfo = imageInfo;
    this.imageSampleData = imageSampleData;
    this.imgTitleIcon = imgTitleIcon;
    this.timeline = timeline;
    this.tvChartTitle = tvChartTitle;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardChartBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardChartBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params that
    // suit that parent. attachToParent alone decides whether the view is added.
    View root = inflater.inflate(R.layout.item_dashboard_chart_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardChartBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so the id is already set when break leaves the
      // block.
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.chart1;
      // The type of the local variable decides the cast. A view with this id that is not a
      // LineChart fails with ClassCastException instead of being reported as missing.
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the id named in the error
      // message.
      LinearLayout timeline = (LinearLayout) rootView;

      id = R.id.tvChartTitle;
      TextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout id is worm_dots_indicator, while the field is wormDotsIndicator.
      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      return new ItemDashboardChartBoxBinding((LinearLayout) rootView, ProgressBar, chart1,
          imageInfo, imageSampleData, imgTitleIcon, timeline, tvChartTitle, viewPager,
          wormDotsIndicator);
    }
    // Runs only after a break, so id is the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
