/*
 * Holds the item_insights_list root and three children: a radio button, a title and a divider.
 * inflate creates the views and passes them to bind, which resolves the children in order and
 * returns a binding only when all three are present, otherwise throwing with the first missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemInsightsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so changes made through either affect
   * one view.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final RadioButton radiobuttion;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewTopDivider;

  private ItemInsightsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull RadioButton radiobuttion,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.radiobuttion = radiobuttion;
    this.txtTitle = txtTitle;
    this.viewTopDivider = viewTopDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightsListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException before any child lookup runs.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.radiobuttion;
      // The lookup is typed by the assignment, so a view with this ID that is not a RadioButton
      // throws ClassCastException rather than being reported as missing.
      RadioButton radiobuttion = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttion == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_top_divider;
      View viewTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDivider == null) {
        break missingId;
      }

      return new ItemInsightsListBinding((LinearLayoutCompat) rootView, llRootlayer, radiobuttion,
          txtTitle, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
