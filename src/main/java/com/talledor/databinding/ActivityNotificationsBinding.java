/*
 * Wraps the RelativeLayout root of the activity_notifications layout with eleven typed descendant
 * views: three ImageViews, a MaterialCardView, a MaterialToolbar, a RecyclerView and five
 * TextViews. Either inflate overload inflates the layout and passes the result to bind. bind finds
 * all eleven views by id below the root and only then builds the instance through the private
 * constructor. A missing view stops bind with a NullPointerException naming that view's id, so no
 * binding with absent views is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final ImageView imgTransitTopBg;

  @NonNull
  public final MaterialToolbar materialToolbar;

  /**
   * The binding holds the RecyclerView alone; no adapter or item views are attached to it here.
   */
  @NonNull
  public final RecyclerView ritualCatContainer;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRitualsName;

  @NonNull
  public final TextView txtSubtitle;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull MaterialCardView cardView, @NonNull ImageView imgSettings,
      @NonNull ImageView imgTransitTopBg, @NonNull MaterialToolbar materialToolbar,
      @NonNull RecyclerView ritualCatContainer, @NonNull TextView tvConsume,
      @NonNull TextView tvPageName, @NonNull TextView txtDescription,
      @NonNull TextView txtRitualsName, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.back = back;
    this.cardView = cardView;
    this.imgSettings = imgSettings;
    this.imgTransitTopBg = imgTransitTopBg;
    this.materialToolbar = materialToolbar;
    this.ritualCatContainer = ritualCatContainer;
    this.tvConsume = tvConsume;
    this.tvPageName = tvPageName;
    this.txtDescription = txtDescription;
    this.txtRitualsName = txtRitualsName;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // is left to addView, so the view passed to bind is always the layout's RelativeLayout root.
    // Setting attachToParent to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, but the cast checks this only after all eleven lookups
   * pass, so a tree with the right ids and another root type throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Several ids are snake_case (img_settings, img_transit_top_bg, tv_consume) while their
      // fields are camelCase, so a layout edit must keep these exact id names for the lookups to
      // succeed.
      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.img_transit_top_bg;
      ImageView imgTransitTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitTopBg == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.ritualCatContainer;
      RecyclerView ritualCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatContainer == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtRitualsName;
      TextView txtRitualsName = ViewBindings.findChildViewById(rootView, id);
      if (txtRitualsName == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((RelativeLayout) rootView, back, cardView,
          imgSettings, imgTransitTopBg, materialToolbar, ritualCatContainer, tvConsume, tvPageName,
          txtDescription, txtRitualsName, txtSubtitle);
    }
    // id still holds the value set just before the failed lookup. For example, if back is found
    // but cardView is absent, id is R.id.cardView, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
