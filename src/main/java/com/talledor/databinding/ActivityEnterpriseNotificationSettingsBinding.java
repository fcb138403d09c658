/*
 * Gives typed access to the views of the enterprise notification settings layout, whose root is a
 * RelativeLayout. Each inflate overload produces the tree unattached, attaches it only when asked,
 * and hands it to bind, which alone builds instances. bind checks imageBack, rlRootlayer,
 * txtPauseAll and txtTitle in that order and stops at the first one absent. layMain is the root
 * cast to RelativeLayout, so it always equals getRoot and is never checked.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final TextView txtPauseAll;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityEnterpriseNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout rlRootlayer, @NonNull TextView txtPauseAll,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layMain = layMain;
    this.rlRootlayer = rlRootlayer;
    this.txtPauseAll = txtPauseAll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_notification_settings, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseNotificationSettingsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to the exception below.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // This cast comes after the imageBack check, so when imageBack is absent the exception names
      // it even if the root is of the wrong type.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.txtPauseAll;
      // A txtPauseAll view of any TextView subclass is accepted; only a null result leads to the
      // exception.
      TextView txtPauseAll = ViewBindings.findChildViewById(rootView, id);
      if (txtPauseAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityEnterpriseNotificationSettingsBinding((RelativeLayout) rootView, imageBack,
          layMain, rlRootlayer, txtPauseAll, txtTitle);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
