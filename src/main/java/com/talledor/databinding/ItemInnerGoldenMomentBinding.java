/*
 * Holds the item_inner_golden_moment root and its one text child. inflate builds the view tree and
 * hands it to bind, which checks the single required child and either returns a binding or throws.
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

public final class ItemInnerGoldenMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a separate child: bind stores the root view here as well, so this field and
   * getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutTimingsInnerText;

  @NonNull
  public final TextView tvText;

  private ItemInnerGoldenMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTimingsInnerText, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutTimingsInnerText = layoutTimingsInnerText;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerGoldenMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerGoldenMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so addView below does it, and a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_inner_golden_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerGoldenMomentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // tvText is looked up.
      RelativeLayout layoutTimingsInnerText = (RelativeLayout) rootView;

      id = R.id.tvText;
      // If tvText is absent, id holds R.id.tvText at the break, and that is the ID the exception
      // below names.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemInnerGoldenMomentBinding((RelativeLayout) rootView, layoutTimingsInnerText,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
