/*
 * Binds the item_subs_list layout: a LinearLayout root with a nested LinearLayout llSubs, an
 * AppCompatRadioButton and four AppCompatTextViews for a description, a members count, a month and
 * a price. bind resolves the six children in the order the fields are declared and returns only
 * when all are present. The binding holds no state of its own; anything set through the fields,
 * such as the radio button's checked flag, is kept by the views themselves.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemSubsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final AppCompatRadioButton radiobutton;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtMonth;

  @NonNull
  public final AppCompatTextView txtPrice;

  /**
   * Four parameters share the type AppCompatTextView, so only the argument order in bind keeps
   * txtDes, txtMembersCount, txtMonth and txtPrice pointing at their own views.
   */
  private ItemSubsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubs,
      @NonNull AppCompatRadioButton radiobutton, @NonNull AppCompatTextView txtDes,
      @NonNull AppCompatTextView txtMembersCount, @NonNull AppCompatTextView txtMonth,
      @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    this.llSubs = llSubs;
    this.radiobutton = radiobutton;
    this.txtDes = txtDes;
    this.txtMembersCount = txtMembersCount;
    this.txtMonth = txtMonth;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so the inflater returns it and not parent; attaching happens
    // only when asked.
    View root = inflater.inflate(R.layout.item_subs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsListBinding bind(@NonNull View rootView) {
    int id;
    // If txtMonth and txtPrice were both absent, the first four lookups succeed, the fifth sets id
    // to R.id.txtMonth and breaks, so the message names txtMonth and txtPrice is never looked up.
    missingId: {
      id = R.id.llSubs;
      LinearLayout llSubs = ViewBindings.findChildViewById(rootView, id);
      if (llSubs == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      AppCompatRadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.txtDes;
      AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Argument order here must match the constructor exactly, because the same-typed text views
      // would otherwise be swapped without any compile error.
      return new ItemSubsListBinding((LinearLayout) rootView, llSubs, radiobutton, txtDes,
          txtMembersCount, txtMonth, txtPrice);
    }
    // The exception is thrown with the name of the one ID that failed, not a list of every missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
