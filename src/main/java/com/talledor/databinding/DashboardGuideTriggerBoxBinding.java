/*
 * Holds direct references to the views of the inflated dashboard_guide_trigger_box layout: its
 * LinearLayoutCompat root and six children found by id. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves every child, throws on the first one absent, and
 * otherwise calls the private constructor. The public fields are final, so an instance never
 * changes after bind returns.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DashboardGuideTriggerBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imgTriggerIcon;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout rlRootSections;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView txtContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DashboardGuideTriggerBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imgTriggerIcon,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout rlRootSections,
      @NonNull TextView tvButton, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imgTriggerIcon = imgTriggerIcon;
    this.layButton = layButton;
    this.rlRootSections = rlRootSections;
    this.tvButton = tvButton;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGuideTriggerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardGuideTriggerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false builds LayoutParams suited to parent but still
    // returns the layout's own root rather than parent. Because of this, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_guide_trigger_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGuideTriggerBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view;
    // with several missing, only the first in this order is reported.
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imgTriggerIcon;
      ImageView imgTriggerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTriggerIcon == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.rlRootSections;
      RelativeLayout rlRootSections = ViewBindings.findChildViewById(rootView, id);
      if (rlRootSections == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DashboardGuideTriggerBoxBinding((LinearLayoutCompat) rootView, imageArrow,
          imgTriggerIcon, layButton, rlRootSections, tvButton, txtContent);
    }
    // Example: if imageArrow is found and imgTriggerIcon is absent, id is R.id.imgTriggerIcon and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
