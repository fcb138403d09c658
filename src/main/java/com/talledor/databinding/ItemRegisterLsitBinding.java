/*
 * Binds the item_register_lsit layout, exposing a LinearLayout root, a checkbox, a nested
 * LinearLayout and a TextView through final fields. inflate builds the tree and bind resolves the
 * children by id before calling the private constructor. llRootlayer is not searched for; it is
 * the root itself. A missing id makes bind throw with that id's name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRegisterLsitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox chkQuestions;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as rootView, set from a cast of the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtTitle;

  private ItemRegisterLsitBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkQuestions, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRootlayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chkQuestions = chkQuestions;
    this.llContent = llContent;
    this.llRootlayer = llRootlayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterLsitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterLsitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_register_lsit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterLsitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break names the first view not found. If chkQuestions
      // and llContent exist but txtTitle does not, the throw names R.id.txtTitle.
      id = R.id.chkQuestions;
      AppCompatCheckBox chkQuestions = ViewBindings.findChildViewById(rootView, id);
      if (chkQuestions == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This cast sits between two lookups. A root that is not a LinearLayout fails here with
      // ClassCastException, after chkQuestions and llContent were found.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemRegisterLsitBinding((LinearLayout) rootView, chkQuestions, llContent,
          llRootlayer, txtTitle);
    }
    // Only a break from the lookups above leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
