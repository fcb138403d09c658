/*
 * Maps the activity_personality_profile_detail_dynamic_content layout onto a LinearLayoutCompat
 * root and twenty required descendant views held in public final fields. Either inflate overload
 * creates the view tree and hands it to bind. bind checks the ids one after another and builds an
 * instance only when all of them resolve. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Once built, an instance keeps the same view references for its whole
 * life.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityPersonalityProfileDetailDynamicContentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView SignDes;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat llChartLayer;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llHouseLayer;

  @NonNull
  public final RelativeLayout llRootlayer;

  @NonNull
  public final LinearLayoutCompat llViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RelativeLayout rlCharts;

  @NonNull
  public final AppCompatTextView txtChart;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTable;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final AppCompatTextView txtVedicDes;

  /**
   * Only bind calls this, which guarantees that none of the stored views is null; the argument
   * order must match both the field list and the call in bind.
   */
  private ActivityPersonalityProfileDetailDynamicContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView SignDes, @NonNull RelativeLayout charts, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat llChartLayer,
      @NonNull LinearLayoutCompat llDes, @NonNull LinearLayout llHeading,
      @NonNull LinearLayout llHouseLayer, @NonNull RelativeLayout llRootlayer,
      @NonNull LinearLayoutCompat llViews, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFirst, @NonNull RelativeLayout rlCharts,
      @NonNull AppCompatTextView txtChart, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtTable, @NonNull AppCompatTextView txtTitle,
      @NonNull AppCompatTextView txtVedicDes) {
    this.rootView = rootView;
    this.SignDes = SignDes;
    this.charts = charts;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.layoutChart = layoutChart;
    this.llChartLayer = llChartLayer;
    this.llDes = llDes;
    this.llHeading = llHeading;
    this.llHouseLayer = llHouseLayer;
    this.llRootlayer = llRootlayer;
    this.llViews = llViews;
    this.recyclerView = recyclerView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.rlCharts = rlCharts;
    this.txtChart = txtChart;
    this.txtDescription = txtDescription;
    this.txtTable = txtTable;
    this.txtTitle = txtTitle;
    this.txtVedicDes = txtVedicDes;
  }

  /**
   * Hands back the exact view bind was given, so showing it displays the same tree the fields
   * refer to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityPersonalityProfileDetailDynamicContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve layout attributes during inflation; attaching happens through
   * the explicit addView, which throws a NullPointerException if attachToParent is true while
   * parent is null.
   */
  @NonNull
  public static ActivityPersonalityProfileDetailDynamicContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of parent, which is the view bind
    // must start from.
    View root = inflater.inflate(R.layout.activity_personality_profile_detail_dynamic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayoutCompat; ViewBindings.findChildViewById
   * searches only descendants of rootView, so none of the required views may be the root itself.
   */
  @NonNull
  public static ActivityPersonalityProfileDetailDynamicContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed; falling off its end never happens because the last statement returns.
    missingId: {
      id = R.id.SignDes;
      // Order matters only for error reporting: the first absent id in this sequence is the one
      // named, even if later ones are absent too.
      TextView SignDes = ViewBindings.findChildViewById(rootView, id);
      if (SignDes == null) {
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.llChartLayer;
      LinearLayoutCompat llChartLayer = ViewBindings.findChildViewById(rootView, id);
      if (llChartLayer == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayoutCompat llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.llHouseLayer;
      LinearLayout llHouseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayer == null) {
        break missingId;
      }

      id = R.id.llRootlayer;
      RelativeLayout llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      id = R.id.llViews;
      LinearLayoutCompat llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.rlCharts;
      RelativeLayout rlCharts = ViewBindings.findChildViewById(rootView, id);
      if (rlCharts == null) {
        break missingId;
      }

      id = R.id.txtChart;
      AppCompatTextView txtChart = ViewBindings.findChildViewById(rootView, id);
      if (txtChart == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTable;
      AppCompatTextView txtTable = ViewBindings.findChildViewById(rootView, id);
      if (txtTable == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVedicDes;
      AppCompatTextView txtVedicDes = ViewBindings.findChildViewById(rootView, id);
      if (txtVedicDes == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new ActivityPersonalityProfileDetailDynamicContentBinding((LinearLayoutCompat) rootView,
          SignDes, charts, imageInfo, imgBackground, imgClose, layoutChart, llChartLayer, llDes,
          llHeading, llHouseLayer, llRootlayer, llViews, recyclerView, recyclerViewFirst, rlCharts,
          txtChart, txtDescription, txtTable, txtTitle, txtVedicDes);
    }
    // Converts the int id to its resource name for the message; for example, with SignDes and
    // charts present but imageInfo absent, id is R.id.imageInfo and that entry's name, in
    // package:id/imageInfo form, is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
