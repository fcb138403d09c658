/*
 * Gives typed access to the item_transit_do_dont layout: a LinearLayout root with a nested
 * LinearLayout and a TextView. bind finds both by id and throws naming the first one it cannot
 * find.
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

public final class ItemTransitDoDontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root. It is a separate field from rootView even though both are typed
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private and called only from bind, after both lookups have returned non-null.
   */
  private ItemTransitDoDontBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInnerContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llInnerContainer = llInnerContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitDoDontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitDoDontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that this call returns the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.item_transit_do_dont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitDoDontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If it is missing, txtTitle is not looked up and the message names
      // llInnerContainer.
      id = R.id.llInnerContainer;
      LinearLayout llInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInnerContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        // Example: llInnerContainer is found but txtTitle is not. id is R.id.txtTitle at the
        // break, so the exception names txtTitle.
        break missingId;
      }

      // Casts the root only after both children are found.
      return new ItemTransitDoDontBinding((LinearLayout) rootView, llInnerContainer, txtTitle);
    }
    // Converts the int id of the missing view into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
