/*
 * Wraps the activity_new_subscription layout so callers get its views as typed, non-null fields
 * instead of looking each one up by ID. Either inflate overload builds the view tree and hands its
 * root to bind, which finds every required child view in a fixed order and passes them all to the
 * private constructor. If any required view is absent, bind stops at the first one it cannot find
 * and throws a NullPointerException naming that view's resource ID. Every instance holds one root
 * RelativeLayout and 25 child references that do not change after construction.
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
 * Each instance comes only from bind, so each public field holds a view from the same inflated
 * tree as rootView.
 */
public final class ActivityNewSubscriptionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgBackground;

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

  /**
   * Holds the same object as rootView, because bind assigns it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout rlParentLayer;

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
   * Private so that only bind can create an instance, after it has checked that every argument is
   * non-null.
   */
  private ActivityNewSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imgBackground,
      @NonNull LinearLayout layoutLifeTime, @NonNull LinearLayout layoutOneMonth,
      @NonNull RelativeLayout layoutOneYear, @NonNull RelativeLayout layoutSixMonth,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llExistingPurchaseFlow,
      @NonNull LinearLayout llNewSubsFlow, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlParentLayer,
      @NonNull TextView tvDescription, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSixMonthFreeTrial,
      @NonNull TextView tvSixMonthPrice, @NonNull TextView tvTermCondition,
      @NonNull TextView tvYearlyAfterTrial, @NonNull TextView tvYearlyPrice,
      @NonNull TextView txtDescription, @NonNull TextView txtPageTitle,
      @NonNull TextView txtTogetherSubtitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imgBackground = imgBackground;
    this.layoutLifeTime = layoutLifeTime;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneYear = layoutOneYear;
    this.layoutSixMonth = layoutSixMonth;
    this.llContent = llContent;
    this.llExistingPurchaseFlow = llExistingPurchaseFlow;
    this.llNewSubsFlow = llNewSubsFlow;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlParentLayer = rlParentLayer;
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
    // Returns the RelativeLayout type rather than plain View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // from it without adding the view, and the attach, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_new_subscription, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing view throws even after the
    // root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return to the throw after this block, and id still holds
    // the ID whose view was not found.
    missingId: {
      // id is set before each lookup so that, when a break happens, it names the view that was
      // missing and not the last one found.
      id = R.id.imageClose;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when rootView is not a ViewGroup, so the first
      // lookup fails on such a root.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      // The resource ID recycler_view is spelled differently from the field recyclerView, so
      // renaming either one in the layout or in this code has to keep them matched.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here, because this view is the root itself and findChildViewById would
      // not find it among the children.
      RelativeLayout rlParentLayer = (RelativeLayout) rootView;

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

      // Reached only when all 25 lookups succeeded; the cast of rootView here repeats the one used
      // for rlParentLayer, so both fields point to the same view.
      return new ActivityNewSubscriptionBinding((RelativeLayout) rootView, imageClose, imgBackground,
          layoutLifeTime, layoutOneMonth, layoutOneYear, layoutSixMonth, llContent,
          llExistingPurchaseFlow, llNewSubsFlow, nestedScrollView, recyclerView, rlParentLayer,
          tvDescription, tvFreeTrial, tvLifetimePrice, tvMonthlyPrice, tvPrivacyPolicy,
          tvSixMonthFreeTrial, tvSixMonthPrice, tvTermCondition, tvYearlyAfterTrial, tvYearlyPrice,
          txtDescription, txtPageTitle, txtTogetherSubtitle);
    }
    // If, for example, imageClose and imgBackground are found but layoutLifeTime is not, id equals
    // R.id.layoutLifeTime here, and getResourceName turns it into a name such as
    // "<package>:id/layoutLifeTime" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first missing view, so the message names only that one, even if
    // later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
