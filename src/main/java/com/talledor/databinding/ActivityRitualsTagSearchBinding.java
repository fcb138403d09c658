/*
 * Binds the activity_rituals_tag_search layout to typed fields plus a nested
 * LayoutProfilePickerBinding. The layout holds a search field, a RecyclerView and several text
 * labels. inflate produces the view tree and delegates to bind, which finds thirteen views in
 * declaration order and builds the binding only when all are present. The first absent view stops
 * the lookup and is reported by its resource name, so no partly filled binding is ever returned.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityRitualsTagSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  /**
   * A child binding that wraps the included layout, not a View. The included section's views are
   * reached through this object.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayoutCompat layRitualsAdvanced;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRecentsSearch;

  @NonNull
  public final TextView txtSearchResult;

  @NonNull
  public final TextView txtTrendingNow;

  /**
   * Private. bind supplies every argument only after confirming it was found.
   */
  private ActivityRitualsTagSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull LinearLayoutCompat layRitualsAdvanced, @NonNull RelativeLayout layoutDataPicker,
      @NonNull RelativeLayout layoutTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView txtRecentsSearch,
      @NonNull TextView txtSearchResult, @NonNull TextView txtTrendingNow) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.includeProfile = includeProfile;
    this.layRitualsAdvanced = layRitualsAdvanced;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txtRecentsSearch = txtRecentsSearch;
    this.txtSearchResult = txtSearchResult;
    this.txtTrendingNow = txtTrendingNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRitualsTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so no container layout params, and nothing is
    // attached until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand through addView rather than by the inflater, which keeps
    // root equal to the layout root for bind. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_rituals_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsTagSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById takes its return type from the assignment. A view under this id of an
      // unrelated class therefore fails with ClassCastException rather than returning null.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The include is bound partway through the sequence, so a failure inside it surfaces before
      // the nine remaining lookups, starting with lay_rituals_advanced.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.lay_rituals_advanced;
      LinearLayoutCompat layRitualsAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (layRitualsAdvanced == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This layout's title id is R.id.tvTitle, while the tag layout's title uses R.id.tv_title,
      // so the two layouts do not share this id name.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRecentsSearch;
      TextView txtRecentsSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentsSearch == null) {
        break missingId;
      }

      id = R.id.txtSearchResult;
      TextView txtSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchResult == null) {
        break missingId;
      }

      id = R.id.txtTrendingNow;
      TextView txtTrendingNow = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingNow == null) {
        break missingId;
      }

      // All thirteen lookups have passed. The cast to RelativeLayout is the last check and throws
      // ClassCastException for any other root type.
      return new ActivityRitualsTagSearchBinding((RelativeLayout) rootView, edtSearch, imageCalNext,
          imageCalPrevious, binding_includeProfile, layRitualsAdvanced, layoutDataPicker, layoutTop,
          recyclerView, tvDate, tvTitle, txtRecentsSearch, txtSearchResult, txtTrendingNow);
    }
    // Reachable only by break, with id naming the first missing view. For a layout lacking both
    // recyclerView and txtTrendingNow, only recyclerView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
