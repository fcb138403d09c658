/*
 * Binds the item_day_popup layout, a RelativeLayout root holding the TextViews tvDivider, tvDot
 * and tvText. Both inflate overloads end in bind, which finds each in that order and raises a
 * NullPointerException naming the first absent id, so a returned binding always holds all three.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDayPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvText;

  private ItemDayPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDivider,
      @NonNull TextView tvDot, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvDivider = tvDivider;
    this.tvDot = tvDot;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added by hand, so the returned root is the item view, not
   * parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemDayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise it throws even
      // though all three children were found.
      return new ItemDayPopupBinding((RelativeLayout) rootView, tvDivider, tvDot, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
