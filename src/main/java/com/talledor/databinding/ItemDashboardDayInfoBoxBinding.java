/*
 * Binds the item_dashboard_day_info_box layout: a title, description and date, a button area with
 * its label, a sample-data image, and a RecyclerView for the week row. inflate builds the tree and
 * hands its root to bind. bind casts the root first, then finds the seven required children by id,
 * one after another. It returns a binding only when all seven are present. Otherwise it throws
 * NullPointerException with the resource name of the first one absent. getRoot and
 * dashboardDayInfo both point to the same outer LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardDayInfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets both from the one cast.
   */
  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final ImageView imageSampleData;

  /**
   * The button's container, separate from tvButton, which bind finds under its own id.
   */
  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found only by bind; giving it an adapter and a layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView weekRecyclerView;

  private ItemDashboardDayInfoBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull ImageView imageSampleData,
      @NonNull RelativeLayout layButton, @NonNull TextView tvButton, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RecyclerView weekRecyclerView) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.imageSampleData = imageSampleData;
    this.layButton = layButton;
    this.tvButton = tvButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Use the three-argument overload when the root needs layout params from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachToRoot is false; the addView call
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_dashboard_day_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardDayInfoBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched for.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      // findChildViewById searches the views inside rootView, so a matching id on the root itself
      // would not count.
      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      // Layout ids such as lay_button and tv_button are snake_case, while their fields are
      // camelCase; both names have to be kept in step when the layout changes.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null.
      return new ItemDashboardDayInfoBoxBinding((LinearLayout) rootView, dashboardDayInfo,
          imageSampleData, layButton, tvButton, tvDate, tvDescription, tvTitle, weekRecyclerView);
    }
    // getResourceName gives the package, type and entry name of the id, which makes the message
    // identify the absent view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
