/*
 * Holds direct references to every named view of the birth-chart screen layout, so callers reach
 * them without repeated findViewById calls. Instances come only from bind, which both inflate
 * overloads feed after inflating the layout. bind looks up each view by id in a fixed order and
 * passes them all to the private constructor, so a returned binding never has a null field. A
 * layout lacking any of the ids makes bind throw instead of returning. The fields are final, so
 * one binding stays tied to the one view tree it was built from.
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

public final class ActivityBirthChartViewBinding implements ViewBinding {
  /**
   * Root of the tree this binding was built from; it is private and reached through getRoot, which
   * returns it typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView SignDes;

  @NonNull
  public final RelativeLayout charts;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgProfileImage;

  /**
   * includeProfile is held here as a plain LinearLayoutCompat rather than a nested binding, so its
   * own child views are not fields of this class.
   */
  @NonNull
  public final LinearLayoutCompat includeProfile;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayoutCompat llChartLayer;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayoutCompat llHouseLayer;

  /**
   * bind assigns the root view itself to llRootlayer, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final LinearLayoutCompat llViews;

  @NonNull
  public final RecyclerView recyclerGrid;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RelativeLayout rlCharts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final AppCompatTextView txtChart;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtTable;

  @NonNull
  public final AppCompatTextView txtVedicDes;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null. The argument order must match the call in bind: many neighbouring
   * parameters share a type, and a swap would compile silently but bind views to the wrong fields.
   */
  private ActivityBirthChartViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView SignDes, @NonNull RelativeLayout charts,
      @NonNull LinearLayout header, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgProfileImage, @NonNull LinearLayoutCompat includeProfile,
      @NonNull LinearLayoutCompat layoutChart, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayoutCompat llChartLayer, @NonNull LinearLayoutCompat llDes,
      @NonNull LinearLayout llHeading, @NonNull LinearLayoutCompat llHouseLayer,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull LinearLayoutCompat llViews,
      @NonNull RecyclerView recyclerGrid, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RelativeLayout rlCharts, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvProfileName, @NonNull AppCompatTextView txtChart,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtPageTitle,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtTable,
      @NonNull AppCompatTextView txtVedicDes) {
    this.rootView = rootView;
    this.SignDes = SignDes;
    this.charts = charts;
    this.header = header;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgProfileImage = imgProfileImage;
    this.includeProfile = includeProfile;
    this.layoutChart = layoutChart;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llChartLayer = llChartLayer;
    this.llDes = llDes;
    this.llHeading = llHeading;
    this.llHouseLayer = llHouseLayer;
    this.llRootlayer = llRootlayer;
    this.llViews = llViews;
    this.recyclerGrid = recyclerGrid;
    this.recyclerViewFirst = recyclerViewFirst;
    this.rlCharts = rlCharts;
    this.scrollView = scrollView;
    this.tvProfileName = tvProfileName;
    this.txtChart = txtChart;
    this.txtDescription = txtDescription;
    this.txtPageTitle = txtPageTitle;
    this.txtProfileName = txtProfileName;
    this.txtTable = txtTable;
    this.txtVedicDes = txtVedicDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind was given, narrowing the ViewBinding return type so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBirthChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from the
    // layout's attributes. Attaching is always false here and is done below by hand, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_birth_chart_view, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id still throws even though the root already
    // sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBirthChartViewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, and the error message below relies on that.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the remaining lookups and the
    // constructor call, and control falls to the error path after the block.
    missingId: {
      id = R.id.SignDes;
      // findChildViewById is generic, so the result is typed by this assignment; a view with this
      // id but of another class would fail with ClassCastException rather than yield null.
      AppCompatTextView SignDes = ViewBindings.findChildViewById(rootView, id);
      if (SignDes == null) {
        // Example: if SignDes is found but charts is not, id holds R.id.charts at this break, so
        // the exception names charts; only the first missing id in this order is ever reported.
        break missingId;
      }

      id = R.id.charts;
      RelativeLayout charts = ViewBindings.findChildViewById(rootView, id);
      if (charts == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      LinearLayoutCompat includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }

      id = R.id.layoutChart;
      LinearLayoutCompat layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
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
      LinearLayoutCompat llHouseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayer == null) {
        break missingId;
      }

      // No lookup for llRootlayer: it is the root itself cast to LinearLayoutCompat, so this step
      // never breaks out, but a root of another type throws ClassCastException here.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.llViews;
      LinearLayoutCompat llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.recyclerGrid;
      RecyclerView recyclerGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrid == null) {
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

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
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

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txtTable;
      AppCompatTextView txtTable = ViewBindings.findChildViewById(rootView, id);
      if (txtTable == null) {
        break missingId;
      }

      id = R.id.txtVedicDes;
      AppCompatTextView txtVedicDes = ViewBindings.findChildViewById(rootView, id);
      if (txtVedicDes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter and is the same object passed as llRootlayer.
      return new ActivityBirthChartViewBinding((LinearLayoutCompat) rootView, SignDes, charts,
          header, imageInfo, imgBackground, imgClose, imgProfileImage, includeProfile, layoutChart,
          layoutProfilePicker, llChartLayer, llDes, llHeading, llHouseLayer, llRootlayer, llViews,
          recyclerGrid, recyclerViewFirst, rlCharts, scrollView, tvProfileName, txtChart,
          txtDescription, txtPageTitle, txtProfileName, txtTable, txtVedicDes);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry form
    // ending for example in id/charts, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of building a binding with a null field, since
    // every view field is declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
