/*
 * Wraps the activity_notifications_permission layout: a RelativeLayout root with a close ImageView
 * and three TextViews, plus parentLayout, which is the root itself. inflate leads into bind, which
 * looks up the four descendant views by id and builds the binding only when all of them are found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityNotificationsPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Same object as rootView; both come from casting the root inside bind.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  private ActivityNotificationsPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull RelativeLayout parentLayout,
      @NonNull TextView textContent, @NonNull TextView tvNotNow,
      @NonNull TextView tvNotifPermission) {
    this.rootView = rootView;
    this.close = close;
    this.parentLayout = parentLayout;
    this.textContent = textContent;
    this.tvNotNow = tvNotNow;
    this.tvNotifPermission = tvNotifPermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView if asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notifications_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // parentLayout is the root, not a child, and findChildViewById searches only below the root,
      // so it is taken by a cast instead of a lookup and can never be the missing id. A root that
      // is not a RelativeLayout throws ClassCastException here, before text_content is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvNotifPermission;
      TextView tvNotifPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifPermission == null) {
        break missingId;
      }

      return new ActivityNotificationsPermissionBinding((RelativeLayout) rootView, close,
          parentLayout, textContent, tvNotNow, tvNotifPermission);
    }
    // Runs only after a break; id is whichever of close, text_content, tvNotNow or
    // tvNotifPermission was looked up last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
