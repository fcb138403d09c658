/*
 * Holds the item_insights_list_new root and four children: an icon, a check box, a title and a
 * divider. inflate builds the view tree and passes it to bind, which resolves the children one at
 * a time and returns a binding only if all four exist; otherwise it throws naming the first
 * missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemInsightsListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * Same object as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  /**
   * The view with ID radiobuttion is an AppCompatCheckBox here, whereas ItemInsightsListBinding
   * types the same ID as RadioButton, so code shared between the two must not assume one type.
   */
  @NonNull
  public final AppCompatCheckBox radiobuttion;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewTopDivider;

  private ItemInsightsListNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull AppCompatCheckBox radiobuttion, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewTopDivider) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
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
  public static ItemInsightsListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsightsListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insights_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsightsListNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root cast sits after the img_icon lookup, so a missing icon is reported before a wrong
      // root type, while a wrong root type is caught before the remaining three lookups.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.radiobuttion;
      AppCompatCheckBox radiobuttion = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemInsightsListNewBinding((LinearLayoutCompat) rootView, imgIcon, llRootlayer,
          radiobuttion, txtTitle, viewTopDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
