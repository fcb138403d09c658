/*
 * Gives typed access to the views of the activity_create_reminder layout: three WheelPicker views,
 * a MaterialButton, an ImageView, a TextView and a LinearLayout. Both inflate overloads funnel
 * into bind, which finds the seven child views by id and passes them to the private constructor.
 * If a view is absent, bind throws a NullPointerException naming the first missing id instead. The
 * root of the tree must be a RelativeLayout.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.talledor.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityCreateReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final WheelPicker mainWheelCenter;

  @NonNull
  public final WheelPicker mainWheelLeft;

  @NonNull
  public final MaterialButton reminderAddTv;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final WheelPicker wheelType;

  /**
   * Only bind calls this, so each field is known to be non-null once an instance exists.
   */
  private ActivityCreateReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout llHeader,
      @NonNull WheelPicker mainWheelCenter, @NonNull WheelPicker mainWheelLeft,
      @NonNull MaterialButton reminderAddTv, @NonNull TextView tvPageName,
      @NonNull WheelPicker wheelType) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llHeader = llHeader;
    this.mainWheelCenter = mainWheelCenter;
    this.mainWheelLeft = mainWheelLeft;
    this.reminderAddTv = reminderAddTv;
    this.tvPageName = tvPageName;
    this.wheelType = wheelType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_create_reminder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set before each one. If both reminder_add_tv and
    // wheelType are missing, the error reports reminder_add_tv.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.main_wheel_center;
      WheelPicker mainWheelCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelCenter == null) {
        break missingId;
      }

      id = R.id.main_wheel_left;
      WheelPicker mainWheelLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainWheelLeft == null) {
        break missingId;
      }

      id = R.id.reminder_add_tv;
      MaterialButton reminderAddTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderAddTv == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.wheelType;
      WheelPicker wheelType = ViewBindings.findChildViewById(rootView, id);
      if (wheelType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException for a
      // root that is not a RelativeLayout.
      return new ActivityCreateReminderBinding((RelativeLayout) rootView, imageBack, llHeader,
          mainWheelCenter, mainWheelLeft, reminderAddTv, tvPageName, wheelType);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
