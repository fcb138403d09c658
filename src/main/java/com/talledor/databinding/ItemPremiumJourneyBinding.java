/*
 * Binds the item_premium_journey layout, a LinearLayoutCompat root, to its RecyclerView and two
 * title texts. inflate builds the tree and hands it to bind. bind resolves the three children in a
 * fixed order, then either builds the holder or throws with the resource name of the first child
 * it did not find.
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

public final class ItemPremiumJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerJourney;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and reached only from bind after all three lookups have returned non-null views.
   */
  private ItemPremiumJourneyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerJourney, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerJourney = recyclerJourney;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is returned unattached, with no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflated root, rather than the parent, is returned for bind to
    // search.
    View root = inflater.inflate(R.layout.item_premium_journey, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_journey;
      RecyclerView recyclerJourney = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJourney == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported ahead
      // of a wrong root type.
      return new ItemPremiumJourneyBinding((LinearLayoutCompat) rootView, recyclerJourney,
          tvHeaderTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If recycler_journey resolves but tv_header_title does not, id holds R.id.tv_header_title, so
    // that name ends the message and tv_title is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
