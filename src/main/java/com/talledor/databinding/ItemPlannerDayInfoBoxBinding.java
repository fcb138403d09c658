/*
 * Binds a card-shaped day info box whose root is a CardView, exposing two image views, a
 * RelativeLayout named layDay and five text views. Its field names all also appear in the
 * day-information binding. The children are found by the same ids, except layDay, which comes from
 * lay_day. inflate leads into bind, which throws on the first missing child and otherwise returns
 * a holder whose fields are all non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlannerDayInfoBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final ImageView imgDayInfo;

  @NonNull
  public final RelativeLayout layDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  private ItemPlannerDayInfoBoxBinding(@NonNull CardView rootView,
      @NonNull ImageView imageSampleData, @NonNull ImageView imgDayInfo,
      @NonNull RelativeLayout layDay, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvLine, @NonNull TextView tvReadMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageSampleData = imageSampleData;
    this.imgDayInfo = imgDayInfo;
    this.layDay = layDay;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLine = tvLine;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The card's own layout_ attributes are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerDayInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToParent false lets parameters resolve against it.
    // The addView below then attaches only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_planner_day_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerDayInfoBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If imgDayInfo and tvTitle
      // are both absent, the exception names imgDayInfo.
      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.imgDayInfo;
      ImageView imgDayInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgDayInfo == null) {
        break missingId;
      }

      // The field layDay comes from the id lay_day. Searching for layDay here would find a
      // different id, or none at all.
      id = R.id.lay_day;
      RelativeLayout layDay = ViewBindings.findChildViewById(rootView, id);
      if (layDay == null) {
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

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView runs only after all eight children are found, so a wrong root type
      // shows up as ClassCastException rather than a missing-id error.
      return new ItemPlannerDayInfoBoxBinding((CardView) rootView, imageSampleData, imgDayInfo,
          layDay, tvDate, tvDescription, tvLine, tvReadMore, tvTitle);
    }
    // Turns the integer left in id into its resource name, so the NullPointerException message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
