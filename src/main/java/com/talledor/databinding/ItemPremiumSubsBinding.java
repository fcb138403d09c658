/*
 * Gives typed, final references to the NestedScrollView root and 33 child views of the
 * item_premium_subs layout: five AppCompatImageView, three LinearLayout, two RelativeLayout, four
 * AppCompatTextView and nineteen TextView. The inflate overloads inflate the layout unattached,
 * optionally add it to the given parent, and pass the root to bind. bind looks up the children one
 * at a time in the same order as the fields and constructor parameters, stops at the first one
 * that is absent and throws a NullPointerException naming it. Only when all 33 exist does it cast
 * the root and call the private constructor, after which callers read views straight from the
 * public fields.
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

/**
 * Every view field is public and final, so callers use the views directly but cannot swap in
 * another view after bind.
 */
public final class ItemPremiumSubsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The five tick images are found by IDs of the same names in bind, and their lookups come first,
   * so a missing tick image is reported before any missing layout or text view.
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

  /**
   * These three containers are LinearLayout while layoutPromoteYearly and layoutSixMonth are
   * RelativeLayout; each field type must match the class of the view in the layout, because the
   * assignment in bind casts to it.
   */
  @NonNull
  public final LinearLayout layoutLifeTime;

  @NonNull
  public final LinearLayout layoutOneMonth;

  @NonNull
  public final LinearLayout layoutOneYear;

  @NonNull
  public final RelativeLayout layoutPromoteYearly;

  @NonNull
  public final RelativeLayout layoutSixMonth;

  /**
   * Plain TextView fields accept any TextView subclass at their IDs, since the cast in bind only
   * requires a TextView.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  /**
   * One of four AppCompatTextView fields, along with tvPromoteYearlyPrice, txtOfferPrice and
   * txtSubscribe; if the view at this ID were a plain TextView, the assignment in bind would throw
   * ClassCastException rather than return a binding.
   */
  @NonNull
  public final AppCompatTextView tvPromoteYearlyOfferPrice;

  @NonNull
  public final AppCompatTextView tvPromoteYearlyPrice;

  @NonNull
  public final TextView tvPromoteYearlyTrial1;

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
  public final AppCompatTextView txtOfferPrice;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtPromoteYearlyDes;

  @NonNull
  public final TextView txtSixMonthDes;

  @NonNull
  public final AppCompatTextView txtSubscribe;

  @NonNull
  public final TextView txtYearDes;

  /**
   * Private; bind calls it once with all 33 children in the same order as the fields, after each
   * lookup returned non-null, so no field is ever null.
   */
  private ItemPremiumSubsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView imgTickLifeTime, @NonNull AppCompatImageView imgTickMonth,
      @NonNull AppCompatImageView imgTickPromoteYearly, @NonNull AppCompatImageView imgTickSixMonth,
      @NonNull AppCompatImageView imgTickYear, @NonNull LinearLayout layoutLifeTime,
      @NonNull LinearLayout layoutOneMonth, @NonNull LinearLayout layoutOneYear,
      @NonNull RelativeLayout layoutPromoteYearly, @NonNull RelativeLayout layoutSixMonth,
      @NonNull TextView tvDescription, @NonNull TextView tvFreeTrial, @NonNull TextView tvLifetimePrice,
      @NonNull TextView tvMonthlyPrice, @NonNull AppCompatTextView tvPromoteYearlyOfferPrice,
      @NonNull AppCompatTextView tvPromoteYearlyPrice, @NonNull TextView tvPromoteYearlyTrial1,
      @NonNull TextView tvSixMonthFreeTrial1, @NonNull TextView tvSixMonthPrice,
      @NonNull TextView tvTermCondition, @NonNull TextView tvYearlyAfterTrial,
      @NonNull TextView tvYearlyPrice, @NonNull TextView txtDescription, @NonNull TextView txtLifeTime,
      @NonNull TextView txtLifeTimeDes, @NonNull TextView txtMonthDes, @NonNull TextView txtMonthly,
      @NonNull AppCompatTextView txtOfferPrice, @NonNull TextView txtPageTitle,
      @NonNull TextView txtPromoteYearlyDes, @NonNull TextView txtSixMonthDes,
      @NonNull AppCompatTextView txtSubscribe, @NonNull TextView txtYearDes) {
    this.rootView = rootView;
    this.imgTickLifeTime = imgTickLifeTime;
    this.imgTickMonth = imgTickMonth;
    this.imgTickPromoteYearly = imgTickPromoteYearly;
    this.imgTickSixMonth = imgTickSixMonth;
    this.imgTickYear = imgTickYear;
    this.layoutLifeTime = layoutLifeTime;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneYear = layoutOneYear;
    this.layoutPromoteYearly = layoutPromoteYearly;
    this.layoutSixMonth = layoutSixMonth;
    this.tvDescription = tvDescription;
    this.tvFreeTrial = tvFreeTrial;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPromoteYearlyOfferPrice = tvPromoteYearlyOfferPrice;
    this.tvPromoteYearlyPrice = tvPromoteYearlyPrice;
    this.tvPromoteYearlyTrial1 = tvPromoteYearlyTrial1;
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
    this.txtOfferPrice = txtOfferPrice;
    this.txtPageTitle = txtPageTitle;
    this.txtPromoteYearlyDes = txtPromoteYearlyDes;
    this.txtSixMonthDes = txtSixMonthDes;
    this.txtSubscribe = txtSubscribe;
    this.txtYearDes = txtYearDes;
  }

  /**
   * Overrides the ViewBinding method with the narrower NestedScrollView return type, so callers
   * get the scroll view's methods without a cast.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment; without a parent, the root's layout attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ItemPremiumSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that this returns the inflated root itself; with true it
    // would return the parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.item_premium_subs, parent, false);
    // Attaching happens only after inflation succeeded; parent must be non-null here, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they report missing views exactly as a direct bind call
    // does.
    return bind(root);
  }

  /**
   * Accepts any view, but only the root of this layout, or a view holding children with all 33
   * IDs, gets past the lookups and the final cast.
   */
  @NonNull
  public static ItemPremiumSubsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping every later lookup and the
    // constructor and landing on the error path after it.
    missingId: {
      // Lookups run in field order: if txtMonthly and txtYearDes were both missing, the txtMonthly
      // lookup would break first, so only txtMonthly is reported and txtYearDes is never searched.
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

      // From here the lookups move to the container views; one missing here stops the search
      // before any text view is checked.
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

      id = R.id.layoutPromoteYearly;
      RelativeLayout layoutPromoteYearly = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoteYearly == null) {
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

      id = R.id.tvPromoteYearlyOfferPrice;
      AppCompatTextView tvPromoteYearlyOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteYearlyOfferPrice == null) {
        break missingId;
      }

      id = R.id.tvPromoteYearlyPrice;
      AppCompatTextView tvPromoteYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteYearlyPrice == null) {
        break missingId;
      }

      id = R.id.tvPromoteYearlyTrial1;
      TextView tvPromoteYearlyTrial1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoteYearlyTrial1 == null) {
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

      // The txt-prefixed views follow the tv-prefixed ones; tvDescription and txtDescription are
      // distinct IDs looked up separately, and both must exist.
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

      id = R.id.txtOfferPrice;
      AppCompatTextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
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

      // The last of the 33 lookups; reaching the constructor below means none of the checks broke
      // out.
      id = R.id.txtYearDes;
      TextView txtYearDes = ViewBindings.findChildViewById(rootView, id);
      if (txtYearDes == null) {
        break missingId;
      }

      // The root cast runs only after every child was found, so a root of another class throws
      // ClassCastException even when all 33 children exist.
      return new ItemPremiumSubsBinding((NestedScrollView) rootView, imgTickLifeTime, imgTickMonth,
          imgTickPromoteYearly, imgTickSixMonth, imgTickYear, layoutLifeTime, layoutOneMonth,
          layoutOneYear, layoutPromoteYearly, layoutSixMonth, tvDescription, tvFreeTrial,
          tvLifetimePrice, tvMonthlyPrice, tvPromoteYearlyOfferPrice, tvPromoteYearlyPrice,
          tvPromoteYearlyTrial1, tvSixMonthFreeTrial1, tvSixMonthPrice, tvTermCondition,
          tvYearlyAfterTrial, tvYearlyPrice, txtDescription, txtLifeTime, txtLifeTimeDes,
          txtMonthDes, txtMonthly, txtOfferPrice, txtPageTitle, txtPromoteYearlyDes,
          txtSixMonthDes, txtSubscribe, txtYearDes);
    }
    // id is the last ID tried, which is the missing one. getResourceName turns it into
    // package:type/entry form, for example "com.talledor:id/txtYearDes" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so no partial binding with null fields ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
