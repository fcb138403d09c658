/*
 * Binds the view tree of layout activity_enterprise_dashboard, rooted at a RelativeLayout, to
 * typed fields for its ten required children. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds each child by id and stops at the first missing one,
 * throwing a NullPointerException that names it; otherwise it builds the binding, whose fields are
 * all final.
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

public final class ActivityEnterpriseDashboardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field repeats it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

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

  private ActivityEnterpriseDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull LinearLayoutCompat layRitualsAdvanced,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvTitle,
      @NonNull TextView txtRecentsSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.layRitualsAdvanced = layRitualsAdvanced;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txtRecentsSearch = txtRecentsSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. In
   * that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityEnterpriseDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseDashboardBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block can name the id that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order: the first absent id breaks out and is the one reported. A
      // view found under an id but of the wrong class fails with ClassCastException instead.
      id = R.id.edtSearch;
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

      // The root cast happens only here, after all lookups succeed. A missing child is therefore
      // reported before any problem with the root's type, and a root that is not a RelativeLayout,
      // with every child present, fails with ClassCastException.
      return new ActivityEnterpriseDashboardBinding((RelativeLayout) rootView, edtSearch,
          imageCalNext, imageCalPrevious, layRitualsAdvanced, layoutDataPicker, layoutTop,
          recyclerView, tvDate, tvTitle, txtRecentsSearch);
    }
    // This is only reached through a break. For example, id tvDate gives "Missing required view
    // with ID: com.talledor:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
