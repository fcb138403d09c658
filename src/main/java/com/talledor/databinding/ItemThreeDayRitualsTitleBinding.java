/*
 * Binds the item_three_day_rituals_title layout to typed fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id and hands the
 * results to the private constructor. The result is either a binding with every field set or a
 * NullPointerException, never a partly filled binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayRitualsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same LinearLayoutCompat object as rootView, because bind takes it from the root
   * itself instead of from a child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemThreeDayRitualsTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutMain, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.item_three_day_rituals_title, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a LinearLayoutCompat.
      LinearLayoutCompat layoutMain = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemThreeDayRitualsTitleBinding((LinearLayoutCompat) rootView, layoutMain,
          recyclerView, tvTitle);
    }
    // Turns the failed id into its resource name, such as package:id/recyclerView, so the message
    // names the first missing child; children after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
