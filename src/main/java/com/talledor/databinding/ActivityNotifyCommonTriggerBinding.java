/*
 * Wraps the activity_notify_common_trigger layout: a LinearLayoutCompat root with one
 * AppCompatImageView and four AppCompatTextViews. inflate passes the inflated root to bind, which
 * resolves the five views by id in a fixed order. bind returns a binding only if none of them is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityNotifyCommonTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView1;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtButton;

  @NonNull
  public final AppCompatTextView txtMayBeLayer;

  /**
   * Stores references only, so these fields are the very views in the tree, and changes made
   * through them show in that tree.
   */
  private ActivityNotifyCommonTriggerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView1, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtButton,
      @NonNull AppCompatTextView txtMayBeLayer) {
    this.rootView = rootView;
    this.imgView1 = imgView1;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.txtButton = txtButton;
    this.txtMayBeLayer = txtMayBeLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyCommonTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyCommonTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayoutCompat itself, which bind
    // casts. A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_notify_common_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayoutCompat happens only after all five lookups succeed, so a root of
   * another type with every id present throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static ActivityNotifyCommonTriggerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_view1;
      AppCompatImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtButton;
      AppCompatTextView txtButton = ViewBindings.findChildViewById(rootView, id);
      if (txtButton == null) {
        break missingId;
      }

      id = R.id.txtMayBeLayer;
      AppCompatTextView txtMayBeLayer = ViewBindings.findChildViewById(rootView, id);
      if (txtMayBeLayer == null) {
        break missingId;
      }

      return new ActivityNotifyCommonTriggerBinding((LinearLayoutCompat) rootView, imgView1,
          tvDescription, tvTitle, txtButton, txtMayBeLayer);
    }
    // For example, with img_view1 and tv_description present but tv_title absent, the break leaves
    // id at R.id.tv_title, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
