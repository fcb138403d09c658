/*
 * Binds the item_moment_notif_count layout, whose root is a RelativeLayout, to typed fields. bind
 * takes llTopLayer from the root itself, looks up the two text views by id, and throws naming the
 * first one missing. inflate builds the layout and delegates to bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemMomentNotifCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTopLayer;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final AppCompatTextView txtContent;

  private ItemMomentNotifCountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTopLayer, @NonNull TextView tvDot,
      @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.llTopLayer = llTopLayer;
    this.tvDot = tvDot;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentNotifCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentNotifCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is this layout's root, then attaches it by
    // hand when asked. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_notif_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentNotifCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // The root doubles as llTopLayer, so llTopLayer and getRoot() return the same object. The
      // cast throws ClassCastException before any lookup if the root is not a RelativeLayout, and
      // this line sets no id, so the view can never be reported missing.
      RelativeLayout llTopLayer = (RelativeLayout) rootView;

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ItemMomentNotifCountBinding((RelativeLayout) rootView, llTopLayer, tvDot,
          txtContent);
    }
    // Reached only when tvDot or txtContent is absent, with id then holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
