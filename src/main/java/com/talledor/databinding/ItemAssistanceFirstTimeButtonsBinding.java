/*
 * Wraps the item_assistance_first_time_buttons layout, a LinearLayout root with a single required
 * TextView, tvAssist. inflate creates the layout and hands its root to bind, which looks up
 * tvAssist by id. bind then either returns a binding or throws, naming the missing id.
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

public final class ItemAssistanceFirstTimeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssist;

  private ItemAssistanceFirstTimeButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssist) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistanceFirstTimeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistanceFirstTimeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params here; attaching happens separately below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_assistance_first_time_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistanceFirstTimeButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvAssist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the tvAssist
      // lookup has already succeeded.
      return new ItemAssistanceFirstTimeButtonsBinding((LinearLayout) rootView, tvAssist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
