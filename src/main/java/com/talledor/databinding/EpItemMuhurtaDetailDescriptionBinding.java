/*
 * Binds the ep_item_muhurta_detail_description layout, a LinearLayout root with a description text
 * and a divider text, to typed fields. The inflate overloads create the tree and call bind. bind
 * exposes the root twice, as rootView and as llRootlayer, and finds the two text views by id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpItemMuhurtaDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDivider;

  private EpItemMuhurtaDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull TextView tvDescription,
      @NonNull TextView tvDivider) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.tvDescription = tvDescription;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpItemMuhurtaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpItemMuhurtaDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root of this layout. addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.ep_item_muhurta_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpItemMuhurtaDetailDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaks out with the id of the first missing text view. If both were absent, the message
    // would name tvDescription, which is checked first.
    missingId: {
      // The root is taken directly because findChildViewById searches only children, so a lookup
      // by the root's own id would find nothing. A non-LinearLayout root throws ClassCastException
      // here, before any lookup.
      LinearLayout llRootlayer = (LinearLayout) rootView;
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      // Only the two text views can cause a break; llRootlayer never does.
      return new EpItemMuhurtaDetailDescriptionBinding((LinearLayout) rootView, llRootlayer,
          tvDescription, tvDivider);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
