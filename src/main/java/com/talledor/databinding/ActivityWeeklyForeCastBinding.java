/*
 * Binds the weekly forecast screen's layout to typed fields. inflate builds the
 * activity_weekly_fore_cast view tree and hands it to bind. bind looks up twelve child views by id
 * and stops at the first one that is absent. When every lookup succeeds, bind casts the root to
 * RelativeLayout and passes it with the found views to the private constructor, so each instance
 * holds a full set of non-null references. A missing view ends in a NullPointerException that
 * names its resource, and no partly filled binding is returned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWeeklyForeCastBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Its type is fixed by the cast in bind, so a layout whose root is
   * not a RelativeLayout fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as LayoutProfilePickerBinding, not as a View. bind wraps the found view with
   * LayoutProfilePickerBinding.bind before storing it here.
   */
  @NonNull
  public final LayoutProfilePickerBinding layIncludeProfilePicker;

  @NonNull
  public final LinearLayout layoutParentTransitDetails;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list with its own id and its own lookup in bind. It is a separate view from
   * recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private ActivityWeeklyForeCastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igmGradient, @NonNull ImageView imageBack,
      @NonNull LayoutProfilePickerBinding layIncludeProfilePicker,
      @NonNull LinearLayout layoutParentTransitDetails,
      @NonNull MaterialToolbar materialToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.igmGradient = igmGradient;
    this.imageBack = imageBack;
    this.layIncludeProfilePicker = layIncludeProfilePicker;
    this.layoutParentTransitDetails = layoutParentTransitDetails;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyForeCastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyForeCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself. A non-null parent still
    // supplies layout parameters for the root, and attaching is done just below if requested.
    View root = inflater.inflate(R.layout.activity_weekly_fore_cast, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyForeCastBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id first and breaks out on null, so the first absent view in this order is
    // the one reported and later views are not checked.
    missingId: {
      id = R.id.igmGradient;
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layIncludeProfilePicker;
      // Fetched as a plain View because only its presence matters here. The typed wrapper is built
      // on the next step.
      View layIncludeProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layIncludeProfilePicker == null) {
        break missingId;
      }
      LayoutProfilePickerBinding binding_layIncludeProfilePicker = LayoutProfilePickerBinding.bind(layIncludeProfilePicker);

      id = R.id.layoutParentTransitDetails;
      LinearLayout layoutParentTransitDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTransitDetails == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityWeeklyForeCastBinding((RelativeLayout) rootView, igmGradient, imageBack,
          binding_layIncludeProfilePicker, layoutParentTransitDetails, materialToolbar,
          nestedScrollView, recyclerView, recyclerView1, tvDate, tvDesc, tvTitle, txtTitle);
    }
    // Turns the numeric id into its resource name, e.g. "com.talledor:id/tv_date", so the
    // failure message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
