/*
 * Gives typed access to the item_dashboard_new_today_horoscope layout: its root LinearLayout plus
 * an image, two RelativeLayouts and three TextViews. The single-argument inflate forwards to the
 * three-argument one, which inflates the layout and passes the root to bind. bind resolves each
 * child by ID and constructs the binding only when all six exist, otherwise it throws naming the
 * first absent ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardNewTodayHoroscopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layHeader;

  @NonNull
  public final RelativeLayout layReadmore;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has found every child; the fields are final and
   * never reassigned.
   */
  private ItemDashboardNewTodayHoroscopeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layHeader,
      @NonNull RelativeLayout layReadmore, @NonNull TextView tvButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layHeader = layHeader;
    this.layReadmore = layReadmore;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardNewTodayHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewTodayHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the layout root, not the parent, with
    // the parent's layout params applied; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_dashboard_new_today_horoscope, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewTodayHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageView, lay_header, lay_readmore, tv_button, tvDescription,
    // tvTitle. If both lay_readmore and tvTitle are missing, the break happens at lay_readmore, so
    // only that ID is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lay_header;
      RelativeLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.lay_readmore;
      RelativeLayout layReadmore = ViewBindings.findChildViewById(rootView, id);
      if (layReadmore == null) {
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

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all six lookups have passed.
      return new ItemDashboardNewTodayHoroscopeBinding((LinearLayout) rootView, imageView, layHeader,
          layReadmore, tvButton, tvDescription, tvTitle);
    }
    // Converts the last attempted ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
