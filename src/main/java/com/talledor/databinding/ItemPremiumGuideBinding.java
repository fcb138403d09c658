/*
 * Holds the views of the item_premium_guide layout under a LinearLayoutCompat root: a button
 * container, its text, a RecyclerView and two title texts. Both inflate overloads end in bind.
 * bind checks the five children in a fixed order and either returns the filled holder or throws
 * with the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPremiumGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private and reached only from bind after all five lookups have returned non-null views.
   */
  private ItemPremiumGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layButton, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView txtHeaderTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.recyclerView = recyclerView;
    this.tvButton = tvButton;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is returned detached and without container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind searches the layout and
    // not the parent.
    View root = inflater.inflate(R.layout.item_premium_guide, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_button;
      // The typed lookup casts at this assignment, so a tv_button of a class that is not an
      // AppCompatTextView fails with ClassCastException rather than yielding null.
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a root that is not a
      // LinearLayoutCompat.
      return new ItemPremiumGuideBinding((LinearLayoutCompat) rootView, layButton, recyclerView,
          tvButton, txtHeaderTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with lay_button and recyclerView present but tv_button absent, id holds
    // R.id.tv_button and the message ends with that resource name; txtHeaderTitle and txtTitle are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
