/*
 * Inflates the fragment_personality_profile_content_details layout, or wraps a tree that is
 * already inflated, and holds final, typed references to its views. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance comes from one
 * lookup pass over the tree. That pass either finds every required child and returns a fully
 * populated binding, or throws on the first id it cannot find, so callers never see a binding with
 * a null field. The fields are set once and keep pointing at the same view objects the tree holds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentPersonalityProfileContentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in llRootlayer, so the two always
   * refer to one view.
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
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayout llHouseLayer;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final LinearLayoutCompat llViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RelativeLayout rlCharts;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Only bind calls this, after checking each argument is non-null, so no checks are repeated
   * here; several parameters share a type, such as the four AppCompatTextView ones, so a reordered
   * call would still compile but wire the wrong views.
   */
  private FragmentPersonalityProfileContentDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView SignDes, @NonNull RelativeLayout charts, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayoutCompat layoutChart, @NonNull LinearLayoutCompat llChartLayer,
      @NonNull LinearLayout llHeading, @NonNull LinearLayout llHouseLayer,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull LinearLayoutCompat llViews,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RelativeLayout rlCharts, @NonNull NestedScrollView scrollView,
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
    this.llHeading = llHeading;
    this.llHouseLayer = llHouseLayer;
    this.llRootlayer = llRootlayer;
    this.llViews = llViews;
    this.recyclerView = recyclerView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.rlCharts = rlCharts;
    this.scrollView = scrollView;
    this.txtChart = txtChart;
    this.txtDescription = txtDescription;
    this.txtTable = txtTable;
    this.txtTitle = txtTitle;
    this.txtVedicDes = txtVedicDes;
  }

  /**
   * Hand this view to whatever displays the layout; every other field is a descendant of it or,
   * for llRootlayer, the view itself.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from and nothing is
   * attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalityProfileContentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalityProfileContentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, because inflating with attach set to true
    // would return the parent rather than the layout's root; passing parent still lets the
    // inflater create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_personality_profile_content_details, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout; rootView must be a LinearLayoutCompat and
   * must contain every id looked up below, or the call throws instead of returning.
   */
  @NonNull
  public static FragmentPersonalityProfileContentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error code after it, so one throw serves every view.
    missingId: {
      // id is updated before every lookup, so after a break it still holds the id that was not
      // found; with SignDes present but charts absent, id equals R.id.charts when control reaches
      // the throw.
      id = R.id.SignDes;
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

      // No lookup here: findChildViewById searches only the children of the view it is given, so
      // the root itself is reused, and this cast throws ClassCastException if the root is another
      // type.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new FragmentPersonalityProfileContentDetailsBinding((LinearLayoutCompat) rootView,
          SignDes, charts, imageInfo, imgBackground, imgClose, layoutChart, llChartLayer, llHeading,
          llHouseLayer, llRootlayer, llViews, recyclerView, recyclerViewFirst, rlCharts, scrollView,
          txtChart, txtDescription, txtTable, txtTitle, txtVedicDes);
    }
    // Turns the numeric id into its full resource name, so the message names the view the layout
    // lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
