/*
 * Wraps the item_purhcase layout, a NestedScrollView root with plan rows, price and trial labels
 * and legal links, and exposes its 17 required child views as final fields. Both inflate methods
 * build the view tree and pass it to bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up each child once and stops with an exception at the first one absent.
 * The private constructor runs only after every lookup has succeeded.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/** ViewBinding class to access the widgets of the xml layout. */
public final class ItemPurhcaseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutLifeTime;

  @NonNull
  public final LinearLayout layoutOneMonth;

  @NonNull
  public final LinearLayout layoutOneYear;

  /**
   * The six-month row is a RelativeLayout while the other three plan rows are LinearLayouts, so
   * code handling all four rows alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final RelativeLayout layoutSixMonth;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSixMonthFreeTrial;

  @NonNull
  public final TextView tvSixMonthPrice;

  @NonNull
  public final TextView tvTermCondition;

  @NonNull
  public final TextView tvYearlyAfterTrial;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtTogetherSubtitle;

  private ItemPurhcaseBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout layoutLifeTime,
      @NonNull LinearLayout layoutOneMonth, @NonNull LinearLayout layoutOneYear,
      @NonNull RelativeLayout layoutSixMonth, @NonNull TextView tvDescription,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvLifetimePrice,
      @NonNull TextView tvMonthlyPrice, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSixMonthFreeTrial, @NonNull TextView tvSixMonthPrice,
      @NonNull TextView tvTermCondition, @NonNull TextView tvYearlyAfterTrial,
      @NonNull TextView tvYearlyPrice, @NonNull TextView txtDescription,
      @NonNull TextView txtPageTitle, @NonNull TextView txtTogetherSubtitle) {
    this.rootView = rootView;
    this.layoutLifeTime = layoutLifeTime;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneYear = layoutOneYear;
    this.layoutSixMonth = layoutSixMonth;
    this.tvDescription = tvDescription;
    this.tvFreeTrial = tvFreeTrial;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSixMonthFreeTrial = tvSixMonthFreeTrial;
    this.tvSixMonthPrice = tvSixMonthPrice;
    this.tvTermCondition = tvTermCondition;
    this.tvYearlyAfterTrial = tvYearlyAfterTrial;
    this.tvYearlyPrice = tvYearlyPrice;
    this.txtDescription = txtDescription;
    this.txtPageTitle = txtPageTitle;
    this.txtTogetherSubtitle = txtTogetherSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurhcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurhcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams of its type, because attachToRoot stays
    // false and attaching is done by addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_purhcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurhcaseBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still names the view that was not found; a
    // missing tvFreeTrial, for example, leaves it equal to R.id.tvFreeTrial after five successful
    // lookups.
    int id;
    missingId: {
      id = R.id.layoutLifeTime;
      // findChildViewById searches only the root's descendants, and its generic result is cast to
      // the declared type, so a view with this id but another class throws ClassCastException
      // instead of breaking out.
      LinearLayout layoutLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutLifeTime == null) {
        break missingId;
      }

      id = R.id.layoutOneMonth;
      LinearLayout layoutOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneMonth == null) {
        break missingId;
      }

      id = R.id.layoutOneYear;
      LinearLayout layoutOneYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneYear == null) {
        break missingId;
      }

      id = R.id.layoutSixMonth;
      RelativeLayout layoutSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutSixMonth == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvLifetimePrice;
      TextView tvLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvSixMonthFreeTrial;
      TextView tvSixMonthFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvSixMonthPrice;
      TextView tvSixMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthPrice == null) {
        break missingId;
      }

      id = R.id.tvTermCondition;
      TextView tvTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermCondition == null) {
        break missingId;
      }

      id = R.id.tvYearlyAfterTrial;
      TextView tvYearlyAfterTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyAfterTrial == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtTogetherSubtitle;
      TextView txtTogetherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTogetherSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView, even when all 17 children
      // were found.
      return new ItemPurhcaseBinding((NestedScrollView) rootView, layoutLifeTime, layoutOneMonth,
          layoutOneYear, layoutSixMonth, tvDescription, tvFreeTrial, tvLifetimePrice,
          tvMonthlyPrice, tvPrivacyPolicy, tvSixMonthFreeTrial, tvSixMonthPrice, tvTermCondition,
          tvYearlyAfterTrial, tvYearlyPrice, txtDescription, txtPageTitle, txtTogetherSubtitle);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends in, for
    // instance, id/layoutOneMonth, and it reports only the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
