/*
 * Gives typed access to the views of the enterprise profile approval layout, rooted in a
 * RelativeLayout. inflate builds the tree unattached, adds it to a parent only on request, and
 * calls bind, which is the only caller of the private constructor. bind looks up fourteen child
 * ids in field order, among them a Material Components MaterialCardView and MaterialToolbar, and
 * throws a NullPointerException naming the first one absent. A binding therefore exists only with
 * all fourteen references found, and each stays fixed for its lifetime.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityEnterpriseProfileApprovalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView floatingUp;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfileCount;

  @NonNull
  public final ImageView imageUpArrow;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvProfileCount;

  /**
   * Takes the fourteen views in bind's lookup order and stores them unchecked; their being
   * non-null rests on bind having tested each one.
   */
  private ActivityEnterpriseProfileApprovalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView floatingUp, @NonNull ImageView imageBack,
      @NonNull ImageView imageProfileCount, @NonNull ImageView imageUpArrow,
      @NonNull RelativeLayout layoutProgress, @NonNull MaterialToolbar materialToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCount, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDelete, @NonNull TextView tvDescription, @NonNull TextView tvPageName,
      @NonNull TextView tvProfileCount) {
    this.rootView = rootView;
    this.floatingUp = floatingUp;
    this.imageBack = imageBack;
    this.imageProfileCount = imageProfileCount;
    this.imageUpArrow = imageUpArrow;
    this.layoutProgress = layoutProgress;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressBarCount = progressBarCount;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvPageName = tvPageName;
    this.tvProfileCount = tvProfileCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseProfileApprovalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseProfileApprovalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root even when a
    // parent is given; addView then attaches it.
    View root = inflater.inflate(R.layout.activity_enterprise_profile_approval, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseProfileApprovalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    // id is reassigned before every lookup, so on a break it holds the failing one. For example,
    // if floatingUp, imageBack and imageProfileCount are found but imageUpArrow is not, the
    // message names imageUpArrow and the last ten views are never searched.
    missingId: {
      id = R.id.floatingUp;
      // floatingUp must be a MaterialCardView; a view of another type under this id fails with
      // ClassCastException on assignment rather than with the missing-view message.
      MaterialCardView floatingUp = ViewBindings.findChildViewById(rootView, id);
      if (floatingUp == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageProfileCount;
      ImageView imageProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileCount == null) {
        break missingId;
      }

      id = R.id.imageUpArrow;
      ImageView imageUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageUpArrow == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      // The field is typed as the Material Components toolbar, so a plain Toolbar under this id
      // fails the assignment with ClassCastException.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // progressBar and progressBarCount are separate ids; both must be present, and each is
      // checked on its own.
      id = R.id.progressBarCount;
      ProgressBar progressBarCount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCount == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvProfileCount;
      TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      // The root cast comes last, so a root other than RelativeLayout is reported by
      // ClassCastException only when all fourteen children were found.
      return new ActivityEnterpriseProfileApprovalBinding((RelativeLayout) rootView, floatingUp,
          imageBack, imageProfileCount, imageUpArrow, layoutProgress, materialToolbar,
          nestedScrollView, progressBar, progressBarCount, recyclerView, tvDelete, tvDescription,
          tvPageName, tvProfileCount);
    }
    // Only reached by a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
