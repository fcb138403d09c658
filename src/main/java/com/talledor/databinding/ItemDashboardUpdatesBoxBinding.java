/*
 * Binds the item_dashboard_updates_box layout. bind looks up imageInfo, layoutContainer and
 * tvMomentTitle in that order and throws with the name of the first missing id. The updates field
 * needs no lookup because it is the root LinearLayout itself.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardUpdatesBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final LinearLayout updates;

  private ItemDashboardUpdatesBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfo, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvMomentTitle, @NonNull LinearLayout updates) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.layoutContainer = layoutContainer;
    this.tvMomentTitle = tvMomentTitle;
    this.updates = updates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardUpdatesBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardUpdatesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_updates_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardUpdatesBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      // No search here: updates is the root view, and findChildViewById looks only through
      // descendants, so the root is reused and updates and getRoot return the same object.
      LinearLayout updates = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already failed at the cast above, so this second
      // cast of the same view always succeeds.
      return new ItemDashboardUpdatesBoxBinding((LinearLayout) rootView, imageInfo, layoutContainer,
          tvMomentTitle, updates);
    }
    // id still holds the lookup that returned null. For example, it is R.id.layoutContainer when
    // imageInfo was found but layoutContainer was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
