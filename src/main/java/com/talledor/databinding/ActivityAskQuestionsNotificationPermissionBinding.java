/*
 * Binds a RelativeLayout-rooted layout to six view fields. Five are found by id; parentLayout is
 * the root itself, taken without a lookup. The inflate overloads pass the inflated root to bind.
 * bind checks each id in turn and throws a NullPointerException naming the first missing one;
 * otherwise it builds the instance through the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityAskQuestionsNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Holds the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatImageView rlTobBackground;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvNotifPermission;

  private ActivityAskQuestionsNotificationPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull RelativeLayout parentLayout,
      @NonNull AppCompatImageView rlTobBackground, @NonNull TextView textContent,
      @NonNull TextView tvNotNow, @NonNull TextView tvNotifPermission) {
    this.rootView = rootView;
    this.close = close;
    this.parentLayout = parentLayout;
    this.rlTobBackground = rlTobBackground;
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
  public static ActivityAskQuestionsNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionsNotificationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. false keeps the inflater from attaching, so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_ask_questions_notification_permission, parent,
        false);
    // A true attachToParent with a null parent throws at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionsNotificationPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup is needed because the root plays this role. If the root is not a RelativeLayout,
      // this cast throws ClassCastException before the remaining ids are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlTobBackground;
      AppCompatImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      // The id uses the underscore form text_content while the field is named textContent. The id
      // is what the lookup matches.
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

      return new ActivityAskQuestionsNotificationPermissionBinding((RelativeLayout) rootView, close,
          parentLayout, rlTobBackground, textContent, tvNotNow, tvNotifPermission);
    }
    // Reports the first id that failed. For example, if close is missing, nothing after it is
    // looked up and close alone is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
