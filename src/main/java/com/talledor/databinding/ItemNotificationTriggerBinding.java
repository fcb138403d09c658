/*
 * Binds the item_notification_trigger layout, a RelativeLayout row with a title text and a switch.
 * Unlike the LinearLayout-rooted bindings, getRoot returns a RelativeLayout, and the root is also
 * exposed as layMain. bind checks the switch and then the title, throwing with the resource name
 * of the first one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemNotificationTriggerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemNotificationTriggerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layMain, @NonNull SwitchCompat switchNotification,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.switchNotification = switchNotification;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching waits for addView so it happens at most
    // once.
    View root = inflater.inflate(R.layout.item_notification_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationTriggerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layMain is the root, cast instead of looked up; a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // Typed as AppCompatTextView, so the view with this id must be that class or a subclass.
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemNotificationTriggerBinding((RelativeLayout) rootView, layMain,
          switchNotification, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
