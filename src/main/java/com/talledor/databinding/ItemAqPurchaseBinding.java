/*
 * Inflates or wraps the item_aq_purchase layout and keeps typed references to its LinearLayout
 * root and seven child views, so callers can read and set them without repeated id lookups. Both
 * inflate overloads end in bind. bind looks up each required id under the root, stops at the first
 * one it cannot find and throws with that id's resource name. The root is cast rather than looked
 * up, so the layout's top element must be a LinearLayout. Every field is final and set once in the
 * private constructor, so an instance refers to one fixed view tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemAqPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final RelativeLayout llSubsSel;

  @NonNull
  public final AppCompatRadioButton radiobutton;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtPrice;

  private ItemAqPurchaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootlayer,
      @NonNull LinearLayout llSubs, @NonNull RelativeLayout llSubsSel,
      @NonNull AppCompatRadioButton radiobutton, @NonNull AppCompatTextView txtCount,
      @NonNull AppCompatTextView txtDes, @NonNull AppCompatTextView txtMembersCount,
      @NonNull AppCompatTextView txtPrice) {
    this.rootView = rootView;
    // llRootlayer is the same object as rootView, since bind passes the cast root for both.
    this.llRootlayer = llRootlayer;
    this.llSubs = llSubs;
    this.llSubsSel = llSubsSel;
    this.radiobutton = radiobutton;
    this.txtCount = txtCount;
    this.txtDes = txtDes;
    this.txtMembersCount = txtMembersCount;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAqPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAqPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attach is false, so parent only shapes the root's layout
    // params. Attaching is done just below by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_aq_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAqPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that was not
    // found. For example, if txtDes is absent, the checks stop there, the message names txtDes's
    // resource, and txtMembersCount and txtPrice are never looked up.
    missingId: {
      // The root is not searched for but cast directly, which throws ClassCastException if the
      // view passed in is not a LinearLayout.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.llSubs;
      LinearLayout llSubs = ViewBindings.findChildViewById(rootView, id);
      if (llSubs == null) {
        break missingId;
      }

      id = R.id.llSubsSel;
      RelativeLayout llSubsSel = ViewBindings.findChildViewById(rootView, id);
      if (llSubsSel == null) {
        break missingId;
      }

      id = R.id.radiobutton;
      AppCompatRadioButton radiobutton = ViewBindings.findChildViewById(rootView, id);
      if (radiobutton == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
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

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemAqPurchaseBinding((LinearLayout) rootView, llRootlayer, llSubs, llSubsSel,
          radiobutton, txtCount, txtDes, txtMembersCount, txtPrice);
    }
    // Turns the numeric id into its resource name, so the exception message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
