/*
 * Gives typed access to the popup_relation_list layout: a LinearLayout root holding one ListView.
 * inflate builds the hierarchy and delegates to bind, which finds the list or throws a
 * NullPointerException naming the missing resource, so every returned binding has a non-null list.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class PopupRelationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as lstView but looked up by the resource id lst_view, so the field and id are spelled
   * differently.
   */
  @NonNull
  public final ListView lstView;

  private PopupRelationListBinding(@NonNull LinearLayout rootView, @NonNull ListView lstView) {
    this.rootView = rootView;
    this.lstView = lstView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, so parent here only shapes the root's
    // LayoutParams. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRelationListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lst_view;
      ListView lstView = ViewBindings.findChildViewById(rootView, id);
      if (lstView == null) {
        break missingId;
      }

      return new PopupRelationListBinding((LinearLayout) rootView, lstView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
