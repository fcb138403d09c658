/*
 * Holds typed references to the views of the item_personality_profile_content layout, so callers
 * reach each child without their own id lookups. Both inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order
 * and builds the object only when every one is found; otherwise it throws. The root must be a
 * LinearLayoutCompat and is exposed twice, through getRoot and through the llRootlayer field.
 * Every field is final, so a binding points at one view tree for its whole life.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a child left unresolved.
 */
public final class ItemPersonalityProfileContentBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind stores this same object in llRootlayer, so both names reach
   * one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView SignDes;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final RelativeLayout charts;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView fields, so only ImageView methods
   * are reachable through it without a cast.
   */
  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSaturnIcon;

  @NonNull
  public final AppCompatImageView imgVedicIcon;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayoutCompat layoutChart;

  @NonNull
  public final LinearLayoutCompat llChartLayer;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayoutCompat llHouseLayer;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final LinearLayoutCompat llViews;

  /**
   * Two separate lists under different ids; bind requires both, so removing either from the layout
   * makes every bind call throw.
   */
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

  /**
   * Typed as a plain TextView while the other text fields are AppCompatTextView, so AppCompat-only
   * methods need a cast here.
   */
  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtTable;

  @NonNull
  public final AppCompatTextView txtVedicDes;

  /**
   * Does no null checks of its own and relies on bind having verified every argument before the
   * call.
   */
  private ItemPersonalityProfileContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView SignDes, @NonNull MaterialCardView cardTop,
      @NonNull RelativeLayout charts, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgSaturnIcon, @NonNull AppCompatImageView imgVedicIcon,
      @NonNull LinearLayout layBottom, @NonNull LinearLayoutCompat layoutChart,
      @NonNull LinearLayoutCompat llChartLayer, @NonNull LinearLayoutCompat llDes,
      @NonNull LinearLayout llHeading, @NonNull LinearLayoutCompat llHouseLayer,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull LinearLayoutCompat llViews,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RelativeLayout rlCharts, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView txtChart, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtProfileName, @NonNull AppCompatTextView txtTable,
      @NonNull AppCompatTextView txtVedicDes) {
    this.rootView = rootView;
    this.SignDes = SignDes;
    this.cardTop = cardTop;
    this.charts = charts;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgSaturnIcon = imgSaturnIcon;
    this.imgVedicIcon = imgVedicIcon;
    this.layBottom = layBottom;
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
    this.scrollView = scrollView;
    this.txtChart = txtChart;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
    this.txtTable = txtTable;
    this.txtVedicDes = txtVedicDes;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout params and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemPersonalityProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalityProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; the inflater
    // never attaches, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_personality_profile_content, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is found and throws otherwise, so callers
   * never see a half-filled binding.
   */
  @NonNull
  public static ItemPersonalityProfileContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success returns from inside the block and never reaches the code after it; each failed
    // lookup breaks out with id still holding that lookup's id.
    missingId: {
      // Lookups stop at the first null; for example, if SignDes is found but cardTop is not, the
      // block exits with id equal to R.id.cardTop and the later views are never searched.
      id = R.id.SignDes;
      AppCompatTextView SignDes = ViewBindings.findChildViewById(rootView, id);
      if (SignDes == null) {
        break missingId;
      }

      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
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

      id = R.id.imgSaturnIcon;
      AppCompatImageView imgSaturnIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSaturnIcon == null) {
        break missingId;
      }

      id = R.id.imgVedicIcon;
      AppCompatImageView imgVedicIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVedicIcon == null) {
        break missingId;
      }

      // The resource id is lay_bottom while the field is layBottom, so search the layout for the
      // underscored form.
      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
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
      LinearLayoutCompat llHouseLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayer == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is cast, so a root of another type
      // throws ClassCastException rather than the missing-view exception, and only after the
      // lookups above have passed.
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

      // The root is cast again here; it is the same object already held in llRootlayer.
      return new ItemPersonalityProfileContentBinding((LinearLayoutCompat) rootView, SignDes,
          cardTop, charts, imageInfo, imgBackground, imgClose, imgSaturnIcon, imgVedicIcon,
          layBottom, layoutChart, llChartLayer, llDes, llHeading, llHouseLayer, llRootlayer, llViews,
          recyclerView, recyclerViewFirst, rlCharts, scrollView, txtChart, txtDescription,
          txtProfileName, txtTable, txtVedicDes);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that handles a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
