/*
 * Binds the views of the activity_dashboard_sample layout to typed, final fields, so callers can
 * reach them without their own findViewById calls. Callers either use inflate, which inflates the
 * layout and passes its root to bind, or call bind directly on a root that is already inflated.
 * bind looks up eighteen child views by id in a fixed order. It builds the instance through the
 * private constructor only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first missing id. The binding holds references into that view tree, and getRoot
 * returns the tree's top LinearLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDashboardSampleBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot. bind casts the root
   * it receives to LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null in any instance, because the private constructor is reached
   * only after bind has found every view.
   */
  @NonNull
  public final MaterialButton buttonSubscribe;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMomentTitle1;

  @NonNull
  public final TextView tvMomentTitle2;

  @NonNull
  public final TextView tvMomentTitle3;

  @NonNull
  public final TextView tvMomentTitle4;

  @NonNull
  public final TextView tvPageHeader;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvSectionTitle2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvSubTitle3;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind only locates this list; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor itself makes no checks.
   */
  private ActivityDashboardSampleBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSubscribe, @NonNull LinearLayout dashboardDayInfo,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvMomentTitle1,
      @NonNull TextView tvMomentTitle2, @NonNull TextView tvMomentTitle3,
      @NonNull TextView tvMomentTitle4, @NonNull TextView tvPageHeader,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvSectionTitle2, @NonNull TextView tvSkip,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull TextView tvSubTitle3,
      @NonNull TextView tvTitle, @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.dashboardDayInfo = dashboardDayInfo;
    this.layoutContainer = layoutContainer;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvMomentTitle1 = tvMomentTitle1;
    this.tvMomentTitle2 = tvMomentTitle2;
    this.tvMomentTitle3 = tvMomentTitle3;
    this.tvMomentTitle4 = tvMomentTitle4;
    this.tvPageHeader = tvPageHeader;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSectionTitle2 = tvSectionTitle2;
    this.tvSkip = tvSkip;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvTitle = tvTitle;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, so it can be passed straight to setContentView or
    // added to a container.
    return rootView;
  }

  @NonNull
  public static ActivityDashboardSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes get no parent-derived
    // layout params and the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; with true it
    // would return the parent, and bind would search the wrong view. The parent is still passed so
    // the root's layout_ attributes become layout params for that parent type.
    View root = inflater.inflate(R.layout.activity_dashboard_sample, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardSampleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both buttonSubscribe and
      // tvDate are absent, the error names buttonSubscribe.
      id = R.id.buttonSubscribe;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // A view of another class under this id would fail with a ClassCastException at the
      // assignment rather than reach the null check.
      MaterialButton buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        // break leaves the labeled block with id still set to this lookup, skips the constructor
        // and lands at the throw below.
        break missingId;
      }

      id = R.id.dashboard_day_info;
      LinearLayout dashboardDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (dashboardDayInfo == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle1;
      TextView tvMomentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle1 == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle2;
      TextView tvMomentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle2 == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle3;
      TextView tvMomentTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle3 == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle4;
      TextView tvMomentTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle4 == null) {
        break missingId;
      }

      id = R.id.tvPageHeader;
      TextView tvPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeader == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle2;
      TextView tvSectionTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle3;
      TextView tvSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned views.
      return new ActivityDashboardSampleBinding((LinearLayout) rootView, buttonSubscribe,
          dashboardDayInfo, layoutContainer, tvDate, tvDescription, tvMomentTitle1, tvMomentTitle2,
          tvMomentTitle3, tvMomentTitle4, tvPageHeader, tvSectionTitle, tvSectionTitle2, tvSkip,
          tvSubTitle1, tvSubTitle2, tvSubTitle3, tvTitle, weekRecyclerView);
    }
    // The name is resolved only on failure, giving a message such as "Missing required view with
    // ID: com.talledor:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partial binding, so callers never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
