/*
 * Inflates the dashboard glance card layout and keeps typed references to its info image, swipe
 * stack and title views. Both inflate overloads end in bind, which finds each child by id and
 * either builds the binding or throws an error naming the first view it could not find. The root
 * view must be a LinearLayoutCompat, because bind casts it to that type.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

import link.fls.swipestack.SwipeStack;

public final class ItemDashboardTodayGlanceCardStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final SwipeStack swipeStack;

  @NonNull
  public final TextView tvTitle;

  private ItemDashboardTodayGlanceCardStackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageInfo, @NonNull SwipeStack swipeStack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.swipeStack = swipeStack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayGlanceCardStackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view comes back detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayGlanceCardStackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so there is one inflate path; the parent still
    // supplies the layout params. If attachToParent is true and parent is null, the addView call
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_dashboard_today_glance_card_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayGlanceCardStackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and reaches the
    // error below.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.swipeStack;
      SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, id);
      if (swipeStack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws a ClassCastException.
      return new ItemDashboardTodayGlanceCardStackBinding((LinearLayoutCompat) rootView, imageInfo,
          swipeStack, tvTitle);
    }
    // id holds the last lookup tried. For example, if only swipeStack is missing, id is
    // R.id.swipeStack, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
