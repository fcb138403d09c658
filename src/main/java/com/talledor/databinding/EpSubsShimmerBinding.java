/*
 * Binds the ep_subs_shimmer layout: a LinearLayout root with a nested LinearLayout, a radio button
 * and four AppCompatTextViews. inflate creates the root detached, adds it to the parent if asked,
 * and hands it to bind. bind resolves the six children by id in field order and throws a
 * NullPointerException naming the first missing one. A successful bind gives a binding whose
 * fields never change afterwards.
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

public final class EpSubsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through an id lookup, whereas the root is kept only in the private rootView field.
   */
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
   * Parameters are positional. txtDes, txtMembersCount, txtMonth and txtPrice share a type, so
   * bind must pass them in this order or fields will point at the wrong text views.
   */
  private EpSubsShimmerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubs,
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
  public static EpSubsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpSubsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent type, yet still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.ep_subs_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpSubsShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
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

      // Runs only after all six lookups succeeded. The cast then needs the root to be a
      // LinearLayout or throws ClassCastException.
      return new EpSubsShimmerBinding((LinearLayout) rootView, llSubs, radiobutton, txtDes,
          txtMembersCount, txtMonth, txtPrice);
    }
    // Example: with txtMonth absent, the break leaves id as R.id.txtMonth, and the message becomes
    // the fixed prefix followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
