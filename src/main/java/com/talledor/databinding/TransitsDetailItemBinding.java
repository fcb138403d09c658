/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, giving typed access
 * to both. Callers either inflate the layout or bind a view that already exists; both paths end in
 * bind, which looks up the child and throws if it is absent.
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

public final class TransitsDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTransitItem;

  /**
   * Private, so every instance comes from bind, which has already checked that the child exists.
   */
  private TransitsDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtTransitItem) {
    this.rootView = rootView;
    this.txtTransitItem = txtTransitItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransitsDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransitsDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets the parent supply layout parameters; the later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transits_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransitsDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.txt_transit_item;
      TextView txtTransitItem = ViewBindings.findChildViewById(rootView, id);
      if (txtTransitItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when the child
      // was found.
      return new TransitsDetailItemBinding((LinearLayout) rootView, txtTransitItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
