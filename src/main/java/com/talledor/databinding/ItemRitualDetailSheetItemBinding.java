/*
 * Provides typed access to thirteen child views of the item_ritual_detail_sheet_item layout, which
 * has a plain LinearLayout root and framework widget types rather than AppCompat ones. Inflating
 * always runs bind, which resolves each child with its own lookup in declaration order. The
 * binding is built only when all thirteen are present; the first absence stops the search and
 * raises an exception naming that id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRitualDetailSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its name with the android.widget.ProgressBar class. Where a simple name
   * could mean either a variable or a type, Java takes the variable, so inside this class static
   * members of that widget class need the fully qualified name.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView imgAddRemove;

  @NonNull
  public final ImageView imgReminder;

  @NonNull
  public final LinearLayout layAddReminder;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout llAddCalendar;

  @NonNull
  public final ImageView ritualCatagoryImage;

  @NonNull
  public final TextView ritualCategoryName;

  @NonNull
  public final ImageView ritualCircle;

  @NonNull
  public final TextView tvChantNow;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvTimingText;

  @NonNull
  public final TextView txtAddCalendar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemRitualDetailSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView imgAddRemove,
      @NonNull ImageView imgReminder, @NonNull LinearLayout layAddReminder,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout llAddCalendar,
      @NonNull ImageView ritualCatagoryImage, @NonNull TextView ritualCategoryName,
      @NonNull ImageView ritualCircle, @NonNull TextView tvChantNow, @NonNull TextView tvHeaderText,
      @NonNull TextView tvTimingText, @NonNull TextView txtAddCalendar) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imgAddRemove = imgAddRemove;
    this.imgReminder = imgReminder;
    this.layAddReminder = layAddReminder;
    this.layoutContainer = layoutContainer;
    this.llAddCalendar = llAddCalendar;
    this.ritualCatagoryImage = ritualCatagoryImage;
    this.ritualCategoryName = ritualCategoryName;
    this.ritualCircle = ritualCircle;
    this.tvChantNow = tvChantNow;
    this.tvHeaderText = tvHeaderText;
    this.tvTimingText = tvTimingText;
    this.txtAddCalendar = txtAddCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualDetailSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root keeps no layout params from the XML and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualDetailSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, it is
    // appended to parent through addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ritual_detail_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualDetailSheetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.img_add_remove;
      ImageView imgAddRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRemove == null) {
        break missingId;
      }

      id = R.id.img_reminder;
      ImageView imgReminder = ViewBindings.findChildViewById(rootView, id);
      if (imgReminder == null) {
        break missingId;
      }

      id = R.id.lay_add_reminder;
      LinearLayout layAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (layAddReminder == null) {
        break missingId;
      }

      // layoutContainer, layAddReminder and llAddCalendar are all LinearLayouts. A view of another
      // class under one of these ids fails at the assignment with ClassCastException rather than
      // being reported as missing.
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.llAddCalendar;
      LinearLayout llAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llAddCalendar == null) {
        break missingId;
      }

      id = R.id.ritual_catagory_image;
      ImageView ritualCatagoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatagoryImage == null) {
        break missingId;
      }

      id = R.id.ritual_category_name;
      TextView ritualCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (ritualCategoryName == null) {
        break missingId;
      }

      id = R.id.ritual_circle;
      ImageView ritualCircle = ViewBindings.findChildViewById(rootView, id);
      if (ritualCircle == null) {
        break missingId;
      }

      id = R.id.tvChantNow;
      TextView tvChantNow = ViewBindings.findChildViewById(rootView, id);
      if (tvChantNow == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvTimingText;
      TextView tvTimingText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingText == null) {
        break missingId;
      }

      id = R.id.txt_add_calendar;
      TextView txtAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCalendar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as two of the TextViews, would still compile but
      // would bind the wrong view to a field.
      return new ItemRitualDetailSheetItemBinding((LinearLayout) rootView, ProgressBar,
          imgAddRemove, imgReminder, layAddReminder, layoutContainer, llAddCalendar,
          ritualCatagoryImage, ritualCategoryName, ritualCircle, tvChantNow, tvHeaderText,
          tvTimingText, txtAddCalendar);
    }
    // For example, if the first twelve views are found but txt_add_calendar is absent, id still
    // holds R.id.txt_add_calendar and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
