/*
 * Gives typed, non-null access to the twenty views of the activity_upgrade_subscription layout.
 * Each inflate overload inflates the layout and passes the root to bind. bind resolves the IDs one
 * by one, stops at the first one it cannot find, and reports it through a NullPointerException, so
 * no instance ever holds a null field. The private constructor only stores the references, and the
 * root is cast to RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityUpgradeSubscriptionBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot; the public fields below all come from a search
   * beneath this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are final and non-null, because bind checks each view before the constructor
   * assigns it; they are never reassigned afterwards.
   */
  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgUpgradeBg;

  @NonNull
  public final LinearLayout layoutLifeTime;

  @NonNull
  public final LinearLayout layoutOneMonth;

  @NonNull
  public final RelativeLayout layoutOneYear;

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
  public final TextView tvSubsDes;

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

  /**
   * Reached only from bind, which has already null-checked every argument; this constructor adds
   * no checks of its own.
   */
  private ActivityUpgradeSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igmGradient, @NonNull ImageView imageClose, @NonNull ImageView imgUpgradeBg,
      @NonNull LinearLayout layoutLifeTime, @NonNull LinearLayout layoutOneMonth,
      @NonNull RelativeLayout layoutOneYear, @NonNull RelativeLayout layoutSixMonth,
      @NonNull TextView tvDescription, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSixMonthFreeTrial,
      @NonNull TextView tvSixMonthPrice, @NonNull TextView tvSubsDes, @NonNull TextView tvTermCondition,
      @NonNull TextView tvYearlyAfterTrial, @NonNull TextView tvYearlyPrice,
      @NonNull TextView txtDescription, @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.igmGradient = igmGradient;
    this.imageClose = imageClose;
    this.imgUpgradeBg = imgUpgradeBg;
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
    this.tvSubsDes = tvSubsDes;
    this.tvTermCondition = tvTermCondition;
    this.tvYearlyAfterTrial = tvYearlyAfterTrial;
    this.tvYearlyPrice = tvYearlyPrice;
    this.txtDescription = txtDescription;
    this.txtPageTitle = txtPageTitle;
  }

  /**
   * Returns RelativeLayout instead of View, so callers can use layout-specific methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params until a caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case: with true, the inflater would return the
    // parent, and bind would search from the wrong view. parent is still passed so the root gets
    // layout params built for it.
    View root = inflater.inflate(R.layout.activity_upgrade_subscription, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose subtree contains every ID below; otherwise bind
   * throws, either at a failed lookup or at the final cast.
   */
  @NonNull
  public static ActivityUpgradeSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    // IDs are checked in this fixed sequence, so if tvFreeTrial and txtPageTitle were both
    // missing, the message would name tvFreeTrial, because its check comes first.
    missingId: {
      id = R.id.igmGradient;
      // The generic lookup casts each result to the variable's declared type, so a view of the
      // wrong class with this ID throws ClassCastException instead of breaking out.
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgUpgradeBg;
      ImageView imgUpgradeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgUpgradeBg == null) {
        break missingId;
      }

      id = R.id.layoutLifeTime;
      // layoutLifeTime and layoutOneMonth are looked up as LinearLayout, while layoutOneYear and
      // layoutSixMonth are RelativeLayout. Changing a container's class in the layout needs the
      // same change in its field, its constructor parameter and this lookup.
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
      RelativeLayout layoutOneYear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvSubsDes;
      TextView tvSubsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDes == null) {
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

      // The arguments follow the constructor's parameter order exactly, and the cast of rootView
      // happens only after all twenty lookups succeed.
      return new ActivityUpgradeSubscriptionBinding((RelativeLayout) rootView, igmGradient,
          imageClose, imgUpgradeBg, layoutLifeTime, layoutOneMonth, layoutOneYear, layoutSixMonth,
          tvDescription, tvFreeTrial, tvLifetimePrice, tvMonthlyPrice, tvPrivacyPolicy,
          tvSixMonthFreeTrial, tvSixMonthPrice, tvSubsDes, tvTermCondition, tvYearlyAfterTrial,
          tvYearlyPrice, txtDescription, txtPageTitle);
    }
    // Runs only after a break. getResourceName gives the package:type/name form, such as
    // com.talledor:id/tvSubsDes, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and also reaches callers of both inflate overloads; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
