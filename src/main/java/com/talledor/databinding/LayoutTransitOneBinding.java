/*
 * Binds a layout with a LinearLayout root and a single TextView child, txtConentYours, looked up
 * by the id txt_conent_yours. inflate creates the views and defers to bind, which either returns
 * the holder or throws naming the id.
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

public final class LayoutTransitOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtConentYours;

  private LayoutTransitOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtConentYours) {
    this.rootView = rootView;
    this.txtConentYours = txtConentYours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.layout_transit_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitOneBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    missingId: {
      // Here id is assigned only on the failure branch, which is enough because that branch is the
      // only path that reaches the code after the block.
      TextView txtConentYours = ViewBindings.findChildViewById(rootView, R.id.txt_conent_yours);
      if (txtConentYours == null) {
        id = R.id.txt_conent_yours;
        break missingId;
      }

      return new LayoutTransitOneBinding((LinearLayout) rootView, txtConentYours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
