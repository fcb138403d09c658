/*
 * Binds the activity_razor_payment layout, whose root is a ScrollView. inflate creates the tree
 * without letting the inflater attach it, optionally adds it to parent itself, and then calls
 * bind. bind resolves the fourteen required children in a fixed order. Only when all fourteen are
 * present does it call the private constructor, so none of the child fields is null. One absent id
 * ends binding with a NullPointerException that names it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityRazorPaymentBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind; getRoot returns it under that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout layoutLifeTime;

  @NonNull
  public final LinearLayout layoutOneMonth;

  /**
   * Unlike layoutOneMonth and layoutLifeTime, this field is a RelativeLayout. bind therefore needs
   * the view under layoutOneYear to be that class, or the assignment there throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutOneYear;

  @NonNull
  public final LinearLayout llLifeTime;

  /**
   * This class only binds the view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPrice;

  /**
   * The parameter order must follow the constructor call in bind. Most arguments are TextViews, so
   * a swapped pair would compile and bind the wrong view to a field.
   */
  private ActivityRazorPaymentBinding(@NonNull ScrollView rootView, @NonNull ImageView imageClose,
      @NonNull LinearLayout layoutLifeTime, @NonNull LinearLayout layoutOneMonth,
      @NonNull RelativeLayout layoutOneYear, @NonNull LinearLayout llLifeTime,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvFreeTrial,
      @NonNull TextView tvLifetimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvYearlyPrice, @NonNull TextView txtDescription,
      @NonNull TextView txtPageTitle, @NonNull TextView txtPlanName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.layoutLifeTime = layoutLifeTime;
    this.layoutOneMonth = layoutOneMonth;
    this.layoutOneYear = layoutOneYear;
    this.llLifeTime = llLifeTime;
    this.recyclerView = recyclerView;
    this.tvFreeTrial = tvFreeTrial;
    this.tvLifetimePrice = tvLifetimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvYearlyPrice = tvYearlyPrice;
    this.txtDescription = txtDescription;
    this.txtPageTitle = txtPageTitle;
    this.txtPlanName = txtPlanName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRazorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRazorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false gives the root layout params suited to parent. The
    // returned view is still the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_razor_payment, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children under rootView one by one and inflates nothing. rootView may therefore
   * come from elsewhere, as long as it is a ScrollView containing every id used below.
   */
  @NonNull
  public static ActivityRazorPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block with id set to the id just tried. That skips the
    // return and falls through to the error path.
    missingId: {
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

      id = R.id.llLifeTime;
      LinearLayout llLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (llLifeTime == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      // txtPrice is looked up last, so it can be reported only when all thirteen earlier ids were
      // found.
      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all fourteen children are found. A wrong root class
      // is therefore reported as ClassCastException rather than as a missing view.
      return new ActivityRazorPaymentBinding((ScrollView) rootView, imageClose, layoutLifeTime,
          layoutOneMonth, layoutOneYear, llLifeTime, recyclerView, tvFreeTrial, tvLifetimePrice,
          tvMonthlyPrice, tvYearlyPrice, txtDescription, txtPageTitle, txtPlanName, txtPrice);
    }
    // Example: if imageClose and layoutLifeTime exist but layoutOneMonth does not, id is
    // R.id.layoutOneMonth here and the exception names it; the remaining eleven ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
