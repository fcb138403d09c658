/*
 * Binds a caption row: bind finds the one required text view below the root and also stores the
 * root a second time as layMain. inflate builds the tree and routes it through bind. If the
 * caption is absent, bind throws an exception naming its id.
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

public final class ItemPlannerTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final LinearLayout layMain;

  private ItemPlannerTextBinding(@NonNull LinearLayout rootView, @NonNull TextView innerCaption,
      @NonNull LinearLayout layMain) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
    this.layMain = layMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_planner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerTextBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      // The root is both rootView and layMain. Because it needs no lookup it can never trigger the
      // missing-view error, but the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layMain = (LinearLayout) rootView;

      return new ItemPlannerTextBinding((LinearLayout) rootView, innerCaption, layMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
