/*
 * Binds the activity_rituals_mode layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds five child views by id and hands them to the private constructor.
 * If any view is absent, bind throws before construction, so a caller gets either a binding with
 * every field set or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ActivityRitualsModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgUsermode;

  @NonNull
  public final MaterialRadioButton tvAdvanced;

  @NonNull
  public final MaterialRadioButton tvBeginner;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to create one, and it checks each view first.
   */
  private ActivityRitualsModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgUsermode, @NonNull MaterialRadioButton tvAdvanced,
      @NonNull MaterialRadioButton tvBeginner, @NonNull TextView tvNotNow,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.imgUsermode = imgUsermode;
    this.tvAdvanced = tvAdvanced;
    this.tvBeginner = tvBeginner;
    this.tvNotNow = tvNotNow;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRitualsModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root that bind needs, while parent still supplies
    // layout params. When attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_rituals_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsModeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_usermode;
      ImageView imgUsermode = ViewBindings.findChildViewById(rootView, id);
      if (imgUsermode == null) {
        break missingId;
      }

      id = R.id.tvAdvanced;
      MaterialRadioButton tvAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanced == null) {
        break missingId;
      }

      id = R.id.tvBeginner;
      MaterialRadioButton tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This runs only after all five lookups have found a view. The cast comes last, so a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new ActivityRitualsModeBinding((RelativeLayout) rootView, imgUsermode, tvAdvanced,
          tvBeginner, tvNotNow, tvSave);
    }
    // Only a break leads here, so id holds the first view that was absent. If tvBeginner is
    // missing, the message names that id, and tvNotNow and tvSave are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
