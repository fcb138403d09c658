/*
 * Holds direct references to the views of the inflated dashboard_guide_trigger_box_new layout: its
 * LinearLayoutCompat root, ten children found by id, and cardView. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves the children in a fixed order, throws on the
 * first one absent, and otherwise calls the private constructor. Instances never change once
 * built, since every field is final.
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

public final class DashboardGuideTriggerBoxNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is not a separate child: bind assigns the root view itself, so cardView and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgTriggerIcon;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout rlRootSections;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTag;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private DashboardGuideTriggerBoxNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull ImageView imageArrow,
      @NonNull ImageView imgBackground, @NonNull ImageView imgTriggerIcon,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layTop,
      @NonNull RelativeLayout rlRootSections, @NonNull TextView tvButton, @NonNull TextView tvIcon,
      @NonNull TextView txtContent, @NonNull TextView txtTag) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageArrow = imageArrow;
    this.imgBackground = imgBackground;
    this.imgTriggerIcon = imgTriggerIcon;
    this.layButton = layButton;
    this.layTop = layTop;
    this.rlRootSections = rlRootSections;
    this.tvButton = tvButton;
    this.tvIcon = tvIcon;
    this.txtContent = txtContent;
    this.txtTag = txtTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGuideTriggerBoxNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and comes back detached, for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardGuideTriggerBoxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build LayoutParams for parent's type but still
    // return the layout's own root, which bind casts. Attachment is done by hand below instead.
    View root = inflater.inflate(R.layout.dashboard_guide_trigger_box_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGuideTriggerBoxNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the most recent lookup, so a break leaves it naming the first
    // missing view in this order.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException rather than the missing-view exception.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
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

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTag;
      TextView txtTag = ViewBindings.findChildViewById(rootView, id);
      if (txtTag == null) {
        break missingId;
      }

      return new DashboardGuideTriggerBoxNewBinding((LinearLayoutCompat) rootView, cardView,
          imageArrow, imgBackground, imgTriggerIcon, layButton, layTop, rlRootSections, tvButton,
          tvIcon, txtContent, txtTag);
    }
    // Example: if imageArrow is found but img_background is absent, id is R.id.img_background, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
