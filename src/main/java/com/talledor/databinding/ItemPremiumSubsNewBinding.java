/*
 * Gives typed access to the views of the item_premium_subs_new layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from the layout and
 * pass it to bind. bind finds every required view by id in a fixed order and stops at the first
 * one that is absent. Otherwise it passes all the views, with the root cast to NestedScrollView,
 * to the private constructor. A binding exists only when every field holds a view, and getRoot
 * hands back the top view to place on screen.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumSubsNewBinding implements ViewBinding {
  /**
   * The layout's top view, which bind takes by a cast rather than by id lookup. It is the only
   * private field, and callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The constructor assigns each public view field once, from a lookup in bind that has already
   * passed its null check. On any built binding, none of these fields is null and none can be
   * replaced.
   */
  @NonNull
  public final AppCompatImageView imgTickLifeTime;

  @NonNull
  public final AppCompatImageView imgTickMonth;

  @NonNull
  public final AppCompatImageView imgTickPromoteYearly;

  @NonNull
  public final AppCompatImageView imgTickSixMonth;

  @NonNull
  public final AppCompatImageView imgTickYear;

  @NonNull
  public final LinearLayout layoutLifeTime;

  @NonNull
  public final LinearLayout layoutOneMonth;

  @NonNull
  public final LinearLayout layoutOneYear;

  @NonNull
  public final RelativeLayout layoutPromteYearly;

  @NonNull
  public final RelativeLayout layoutSixMonth;

  /**
   * tvDescription and txtDescription are separate views with separate ids, and bind checks each
   * one on its own.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPromteYearly;

  @NonNull
  public final TextView tvPromteYearlyOfferPrice;

  @NonNull
  public final TextView tvPromteYearlyPrice;

  @NonNull
  public final TextView tvSavePromoteYearlyOffer;

  @NonNull
  public final TextView tvSaveSixMonth;

  @NonNull
  public final TextView tvSaveYearly;

  @NonNull
  public final TextView tvSixMonthFreeTrial1;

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
  public final TextView txtLifeTime;

  @NonNull
  public final TextView txtLifeTimeDes;

  @NonNull
  public final TextView txtMonthDes;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtPromoteYearlyDes;

  @NonNull
  public final TextView txtSixMonthDes;

  /**
   * Declared as AppCompatTextView while the other text fields are TextView. findChildViewById is
   * generic, so the declared type decides the cast at the assignment in bind. A layout view of
   * another class fails there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AppCompatTextView txtSubscribe;

  @NonNull
  public final TextView txtYearDes;

  /**
   * Private, so bind is the only way to create an instance. The parameters are positional and many
   * share a type, so the call in bind must list the views in exactly this order. Swapping two
   * TextView arguments would still compile but would wire each field to the wrong view.
   */
  private ItemPremiumSubsNewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgTickLifeTime, @NonNull AppCompatImageView imgTickMonth,
      @NonNull AppCompatImageView imgTickPromoteYearly, @NonNull AppCompatImageView imgTickSixMonth,
      @NonNull AppCompatImageView imgTickYear, @NonNull LinearLayout layoutLifeTime,
      @NonNull LinearLayout layoutOneMonth, @NonNull LinearLayout layoutOneYear,
      @NonNull RelativeLayout layoutPromteYearly, @NonNull RelativeLayout layoutSixMonth,
      @NonNull TextView tvDescription, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPromteYearly, @NonNull TextView tvPromteYearlyOfferPrice,
      @NonNull TextView tvPromteYearlyPrice, @NonNull TextView tvSavePromoteYearlyOffer,
      @NonNull TextView tvSaveSixMonth, @NonNull TextView tvSaveYearly,
      @NonNull TextView tvSixMonthFreeTrial1, @NonNull TextView tvSixMonthPrice,
      @NonNull TextView tvTermCondition, @NonNull TextView tvYearlyAfterTrial,
      @NonNull TextView tvYearlyPrice, @NonNull TextView txtDescription, @NonNull TextView txtLifeTime,
      @NonNull TextView txtLifeTimeDes, @NonNull TextView txtMonthDes, @NonNull TextView txtMonthly,
      @NonNull TextView txtPageTitle, @NonNull TextView txtPromoteYearlyDes,
      @NonNull TextView txtSixMonthDes, @NonNull AppCompatTextView txtSubscribe,
      @NonNull TextView txtYearDes) {
    this.rootView = rootView;
    this.imgTickLifeTime = imgTickLifeTime;
    this.imgTickMonth = imgTickMonth;
    this.imgTickPromoteYearly = imgTickPromoteYearly;
    this.imgTickSixMonth = imgTickSixMonth;
    this.imgTickYear = imgTickYear;
    this.layoutLifeTime = layoutLifeTime;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneYear = layoutOneYear;
    this.layoutPromteYearly = layoutPromteYearly;
    this.layoutSixMonth = layoutSixMonth;
    this.tvDescription = tvDescription;
    this.tvFreeTrial = tvFreeTrial;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPromteYearly = tvPromteYearly;
    this.tvPromteYearlyOfferPrice = tvPromteYearlyOfferPrice;
    this.tvPromteYearlyPrice = tvPromteYearlyPrice;
    this.tvSavePromoteYearlyOffer = tvSavePromoteYearlyOffer;
    this.tvSaveSixMonth = tvSaveSixMonth;
    this.tvSaveYearly = tvSaveYearly;
    this.tvSixMonthFreeTrial1 = tvSixMonthFreeTrial1;
    this.tvSixMonthPrice = tvSixMonthPrice;
    this.tvTermCondition = tvTermCondition;
    this.tvYearlyAfterTrial = tvYearlyAfterTrial;
    this.tvYearlyPrice = tvYearlyPrice;
    this.txtDescription = txtDescription;
    this.txtLifeTime = txtLifeTime;
    this.txtLifeTimeDes = txtLifeTimeDes;
    this.txtMonthDes = txtMonthDes;
    this.txtMonthly = txtMonthly;
    this.txtPageTitle = txtPageTitle;
    this.txtPromoteYearlyDes = txtPromoteYearlyDes;
    this.txtSixMonthDes = txtSixMonthDes;
    this.txtSubscribe = txtSubscribe;
    this.txtYearDes = txtYearDes;
  }

  /**
   * Returns the same root on every call. This is the view a screen or list holder attaches, and
   * the fields point into its subtree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then have no parent to
   * resolve against, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static ItemPremiumSubsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumSubsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the parent build layout params
    // from the root's layout_ attributes. Attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.item_premium_subs_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if a view is missing, the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree inflated from this layout by any means, such as one reused by a list. The
   * first absent id ends the search, so only one missing view is ever reported. If layoutOneMonth
   * and tvYearlyPrice were both gone, the message would name layoutOneMonth, because it is checked
   * earlier.
   */
  @NonNull
  public static ItemPremiumSubsNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      // Each check sets id before its lookup, so id always holds the failing id when the break
      // runs.
      id = R.id.imgTickLifeTime;
      AppCompatImageView imgTickLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTickLifeTime == null) {
        break missingId;
      }

      id = R.id.imgTickMonth;
      AppCompatImageView imgTickMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgTickMonth == null) {
        break missingId;
      }

      id = R.id.imgTickPromoteYearly;
      AppCompatImageView imgTickPromoteYearly = ViewBindings.findChildViewById(rootView, id);
      if (imgTickPromoteYearly == null) {
        break missingId;
      }

      id = R.id.imgTickSixMonth;
      AppCompatImageView imgTickSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgTickSixMonth == null) {
        break missingId;
      }

      id = R.id.imgTickYear;
      AppCompatImageView imgTickYear = ViewBindings.findChildViewById(rootView, id);
      if (imgTickYear == null) {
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
      LinearLayout layoutOneYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneYear == null) {
        break missingId;
      }

      id = R.id.layoutPromteYearly;
      RelativeLayout layoutPromteYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromteYearly == null) {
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

      id = R.id.tvPromteYearly;
      TextView tvPromteYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPromteYearly == null) {
        break missingId;
      }

      id = R.id.tvPromteYearlyOfferPrice;
      TextView tvPromteYearlyOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromteYearlyOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPromteYearlyPrice;
      TextView tvPromteYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromteYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvSavePromoteYearlyOffer;
      TextView tvSavePromoteYearlyOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePromoteYearlyOffer == null) {
        break missingId;
      }

      id = R.id.tvSaveSixMonth;
      TextView tvSaveSixMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSixMonth == null) {
        break missingId;
      }

      id = R.id.tvSaveYearly;
      TextView tvSaveYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYearly == null) {
        break missingId;
      }

      id = R.id.tvSixMonthFreeTrial1;
      TextView tvSixMonthFreeTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSixMonthFreeTrial1 == null) {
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

      id = R.id.txtLifeTime;
      TextView txtLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTime == null) {
        break missingId;
      }

      id = R.id.txtLifeTimeDes;
      TextView txtLifeTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimeDes == null) {
        break missingId;
      }

      id = R.id.txtMonthDes;
      TextView txtMonthDes = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthDes == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtPromoteYearlyDes;
      TextView txtPromoteYearlyDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoteYearlyDes == null) {
        break missingId;
      }

      id = R.id.txtSixMonthDes;
      TextView txtSixMonthDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSixMonthDes == null) {
        break missingId;
      }

      id = R.id.txtSubscribe;
      AppCompatTextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      // The last required view; passing this check lets control fall through to the constructor
      // call.
      id = R.id.txtYearDes;
      TextView txtYearDes = ViewBindings.findChildViewById(rootView, id);
      if (txtYearDes == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is cast here, so a layout whose top view
      // is not a NestedScrollView fails with a ClassCastException instead of the missing-view
      // message.
      return new ItemPremiumSubsNewBinding((NestedScrollView) rootView, imgTickLifeTime,
          imgTickMonth, imgTickPromoteYearly, imgTickSixMonth, imgTickYear, layoutLifeTime,
          layoutOneMonth, layoutOneYear, layoutPromteYearly, layoutSixMonth, tvDescription,
          tvFreeTrial, tvLifetimePrice, tvMonthlyPrice, tvPromteYearly, tvPromteYearlyOfferPrice,
          tvPromteYearlyPrice, tvSavePromoteYearlyOffer, tvSaveSixMonth, tvSaveYearly,
          tvSixMonthFreeTrial1, tvSixMonthPrice, tvTermCondition, tvYearlyAfterTrial, tvYearlyPrice,
          txtDescription, txtLifeTime, txtLifeTimeDes, txtMonthDes, txtMonthly, txtPageTitle,
          txtPromoteYearlyDes, txtSixMonthDes, txtSubscribe, txtYearDes);
    }
    // getResourceName turns the numeric value left in id into its package:type/entry name, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every caller of bind or inflate gets either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
