/*
 * Binds the item_chandrastam_list layout to typed fields: an ImageView, a LinearLayout container
 * and four TextViews under a LinearLayout root. inflate creates the view, using the given parent
 * only for LayoutParams, optionally attaches it, and calls bind. bind returns a binding only when
 * all six ids resolve.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemChandrastamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSign;

  /**
   * A LinearLayout found below the root and distinct from rootView, even though both are
   * LinearLayouts, since findChildViewById never matches the root.
   */
  @NonNull
  public final LinearLayout layoutItem;

  /**
   * Typed as TextView, so the view with id tvDivider must be a TextView or a subclass, or the cast
   * in the lookup throws.
   */
  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReminder;

  @NonNull
  public final TextView txtTime;

  private ItemChandrastamListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvDivider, @NonNull TextView txtName,
      @NonNull TextView txtReminder, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgSign = imgSign;
    this.layoutItem = layoutItem;
    this.tvDivider = tvDivider;
    this.txtName = txtName;
    this.txtReminder = txtReminder;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChandrastamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChandrastamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chandrastam_list, parent, false);
    // parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChandrastamListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The six lookups run in field order. If txtReminder is absent, for instance, the block exits
    // after imgSign through txtName have succeeded, and id equals R.id.txtReminder.
    missingId: {
      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReminder;
      TextView txtReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtReminder == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // All six views exist at this point, and the fields keep them for the lifetime of the
      // binding.
      return new ItemChandrastamListBinding((LinearLayout) rootView, imgSign, layoutItem, tvDivider,
          txtName, txtReminder, txtTime);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
