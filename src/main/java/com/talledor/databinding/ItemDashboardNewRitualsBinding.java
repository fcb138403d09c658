/*
 * Wraps the inflated item_dashboard_new_rituals layout in an object whose final fields hold its
 * root LinearLayout and nine child views, so callers reach them without repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up each required
 * child by resource ID in a fixed order. It then builds the binding through the private
 * constructor, or throws when a child is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardNewRitualsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ritualContainer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtGenericContent;

  /**
   * Private, so instances come only from bind, after every child lookup has returned a non-null
   * view.
   */
  private ItemDashboardNewRitualsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layHeader, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout ritualContainer, @NonNull TextView tvButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TextView txtGenericContent) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layButton = layButton;
    this.layHeader = layHeader;
    this.progressBar = progressBar;
    this.ritualContainer = ritualContainer;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtGenericContent = txtGenericContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardNewRitualsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a container
    // and stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewRitualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only lends layout params and inflate
    // returns the layout root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_dashboard_new_rituals, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewRitualsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a break leaves the block it still names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the exception below; since
    // lookups run in a fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // ID, which triggers the break.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ritual_container;
      LinearLayout ritualContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualContainer == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtGenericContent;
      TextView txtGenericContent = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even when all nine children were found.
      return new ItemDashboardNewRitualsBinding((LinearLayout) rootView, imageView, layButton,
          layHeader, progressBar, ritualContainer, tvButton, tvDescription, tvTitle,
          txtGenericContent);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // tv_button yields a message ending in id/tv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
