/*
 * Gives typed access to the item_together_hora layout: its LinearLayoutCompat root, plus a
 * RecyclerView and a TextView found under it. The inflate overloads build the tree and pass its
 * root to bind, which returns a holder or throws naming the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTogetherHoraBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root. bind assigns the cast root view here rather than finding it by id.
   */
  @NonNull
  public final LinearLayoutCompat layCardDayInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMomentTitle;

  private ItemTogetherHoraBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layCardDayInfo, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMomentTitle) {
    this.rootView = rootView;
    this.layCardDayInfo = layCardDayInfo;
    this.recyclerView = recyclerView;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherHoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the call returns the new root, not the parent. Attaching is
    // done on the following lines instead.
    View root = inflater.inflate(R.layout.item_together_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherHoraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is first assigned, which is fine because this step never breaks. A root of
      // another class throws ClassCastException instead of the missing-view exception.
      LinearLayoutCompat layCardDayInfo = (LinearLayoutCompat) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        // Example: if recycler_view was found but this view is not, id was just set to
        // R.id.tvMomentTitle, so the exception names tvMomentTitle.
        break missingId;
      }

      return new ItemTogetherHoraBinding((LinearLayoutCompat) rootView, layCardDayInfo, recyclerView,
          tvMomentTitle);
    }
    // id here is always the lookup that failed, because every break comes right after its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
