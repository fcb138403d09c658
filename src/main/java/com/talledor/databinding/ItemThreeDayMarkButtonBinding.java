/*
 * Binds the item_three_day_mark_button layout, a LinearLayoutCompat root with an AppCompatCheckBox
 * and a RelativeLayout, to typed fields. Both inflate overloads funnel into bind. bind checks the
 * check box first and then the RelativeLayout, and throws naming whichever id is missing first.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayMarkButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox chkDone;

  @NonNull
  public final RelativeLayout rlMark;

  private ItemThreeDayMarkButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox chkDone, @NonNull RelativeLayout rlMark) {
    this.rootView = rootView;
    this.chkDone = chkDone;
    this.rlMark = rlMark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayMarkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayMarkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout's own root rather than parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_three_day_mark_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayMarkButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, the error names chkDone, since it is checked first.
    missingId: {
      id = R.id.chkDone;
      AppCompatCheckBox chkDone = ViewBindings.findChildViewById(rootView, id);
      if (chkDone == null) {
        break missingId;
      }

      id = R.id.rlMark;
      RelativeLayout rlMark = ViewBindings.findChildViewById(rootView, id);
      if (rlMark == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that isn't a LinearLayoutCompat fails here with
      // ClassCastException, after both children were found.
      return new ItemThreeDayMarkButtonBinding((LinearLayoutCompat) rootView, chkDone, rlMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
