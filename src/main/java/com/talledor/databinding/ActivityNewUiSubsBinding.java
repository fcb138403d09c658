/*
 * Wraps the activity_new_ui_subs layout so that its required views can be reached as typed,
 * non-null fields. One of the two inflate overloads creates the view tree and passes its root to
 * bind. bind looks up each of 23 child views by resource ID in a fixed order and hands them,
 * together with the root cast to RelativeLayout, to the private constructor. The first lookup that
 * returns null ends the search, and a NullPointerException is thrown carrying that ID's resource
 * name. Unlike the other subscription binding, there is no background image field and no separate
 * field that points to the root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Every field is set once in the constructor and is never reassigned, and all of them refer into
 * the tree whose root getRoot returns.
 */
public final class ActivityNewUiSubsBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the view it receives to RelativeLayout, so a layout whose
   * root is another type fails with a ClassCastException before any instance is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutLifeTime;

  @NonNull
  public final LinearLayout layoutOneMonth;

  @NonNull
  public final RelativeLayout layoutOneYear;

  @NonNull
  public final RelativeLayout layoutSixMonth;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llExistingPurchaseFlow;

  @NonNull
  public final LinearLayout llNewSubsFlow;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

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

  /**
   * Only bind calls this, and only after each of the 23 child lookups has returned non-null, so no
   * field can be null.
   */
  private ActivityNewUiSubsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout layoutLifeTime,
      @NonNull LinearLayout layoutOneMonth, @NonNull RelativeLayout layoutOneYear,
      @NonNull RelativeLayout layoutSixMonth, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayout llExistingPurchaseFlow, @NonNull LinearLayout llNewSubsFlow,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSixMonthFreeTrial,
      @NonNull TextView tvSixMonthPrice, @NonNull TextView tvTermCondition,
      @NonNull TextView tvYearlyAfterTrial, @NonNull TextView tvYearlyPrice,
      @NonNull TextView txtDescription, @NonNull TextView txtPageTitle,
      @NonNull TextView txtTogetherSubtitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutLifeTime = layoutLifeTime;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneYear = layoutOneYear;
    this.layoutSixMonth = layoutSixMonth;
    this.llContent = llContent;
    this.llExistingPurchaseFlow = llExistingPurchaseFlow;
    this.llNewSubsFlow = llNewSubsFlow;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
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
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, which narrows the View return type of the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ActivityNewUiSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the view is created
    // detached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewUiSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself and not the
    // parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_new_ui_subs, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is made after any attach, so if a required view is missing the root stays in
    // parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityNewUiSubsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the code
    // that reports the missing ID.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being searched for, which is
      // the one the error message reports.
      id = R.id.imageClose;
      // findChildViewById searches only below rootView, so an ID set on the root would not be
      // found this way.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.layoutLifeTime;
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

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llExistingPurchaseFlow;
      LinearLayout llExistingPurchaseFlow = ViewBindings.findChildViewById(rootView, id);
      if (llExistingPurchaseFlow == null) {
        break missingId;
      }

      id = R.id.llNewSubsFlow;
      LinearLayout llNewSubsFlow = ViewBindings.findChildViewById(rootView, id);
      if (llNewSubsFlow == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The resource is named recycler_view, while the field is recyclerView, so the two names are
      // linked only through this lookup.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only when all 23 lookups succeeded, so the constructor receives no null argument.
      return new ActivityNewUiSubsBinding((RelativeLayout) rootView, imageClose, layoutLifeTime,
          layoutOneMonth, layoutOneYear, layoutSixMonth, llContent, llExistingPurchaseFlow,
          llNewSubsFlow, nestedScrollView, recyclerView, tvDescription, tvFreeTrial, tvLifetimePrice,
          tvMonthlyPrice, tvPrivacyPolicy, tvSixMonthFreeTrial, tvSixMonthPrice, tvTermCondition,
          tvYearlyAfterTrial, tvYearlyPrice, txtDescription, txtPageTitle, txtTogetherSubtitle);
    }
    // For example, if every view up to tvFreeTrial is found but tvLifetimePrice is absent, id is
    // R.id.tvLifetimePrice and the message ends with its full resource name, such as
    // "<package>:id/tvLifetimePrice".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so fixing it can reveal another
    // missing view on the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
