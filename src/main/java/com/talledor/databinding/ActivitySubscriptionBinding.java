/*
 * Binds the views of the activity_subscription layout to typed fields so callers need no
 * findViewById calls. Either inflate overload builds the layout and hands its root to bind, or a
 * caller passes an already inflated root to bind directly. bind looks up nineteen required child
 * views by id in a fixed order and only calls the private constructor when every lookup succeeds.
 * A missing view stops the lookups and raises a NullPointerException naming that view's resource
 * id. The root must be a RelativeLayout, since bind casts it to one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a lookup in bind, so none of them
   * is ever null on a built binding and each keeps pointing at the same view object.
   */
  @NonNull
  public final LottieAnimationView animationView;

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
   * Private so bind is the only way to build an instance, which guarantees that all arguments have
   * already passed their null checks.
   */
  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageClose,
      @NonNull LinearLayout layoutLifeTime, @NonNull LinearLayout layoutOneMonth,
      @NonNull RelativeLayout layoutOneYear, @NonNull RelativeLayout layoutSixMonth,
      @NonNull TextView tvDescription, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvSixMonthFreeTrial,
      @NonNull TextView tvSixMonthPrice, @NonNull TextView tvTermCondition,
      @NonNull TextView tvYearlyAfterTrial, @NonNull TextView tvYearlyPrice,
      @NonNull TextView txtDescription, @NonNull TextView txtPageTitle,
      @NonNull TextView txtTogetherSubtitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageClose = imageClose;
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
  public RelativeLayout getRoot() {
    // This is the same view object that was given to bind, so it is the view to hand to
    // setContentView or to add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container; fits an
    // activity that calls setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, and id is updated before each one so it names the
      // view being searched for when a break happens.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageClose;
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

      // Throws ClassCastException if the given root is not a RelativeLayout, even when every child
      // view was found.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView, animationView, imageClose,
          layoutLifeTime, layoutOneMonth, layoutOneYear, layoutSixMonth, tvDescription, tvFreeTrial,
          tvLifetimePrice, tvMonthlyPrice, tvPrivacyPolicy, tvSixMonthFreeTrial, tvSixMonthPrice,
          tvTermCondition, tvYearlyAfterTrial, tvYearlyPrice, txtDescription, txtPageTitle,
          txtTogetherSubtitle);
    }
    // Only the first missing view is reported, even when several are absent. For example, if all
    // views up to tvDescription exist but tvFreeTrial does not, id holds R.id.tvFreeTrial, and the
    // message ends with its full resource name in the form package:id/tvFreeTrial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
