/*
 * Binds list_item_addons_new, a RelativeLayout row with eight required children including a drag
 * handle, and exposes them as final fields. inflate builds the tree, attaches it if asked, then
 * calls bind. bind can also be used alone on a root inflated elsewhere. Lookups run in field
 * order, and the first absent child stops the whole binding with a NullPointerException carrying
 * that child's resource name, so a returned binding never has a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ListItemAddonsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView dragIcon;

  @NonNull
  public final AppCompatImageView iconAddDelete;

  @NonNull
  public final ImageView imgAddonsType;

  @NonNull
  public final AppCompatTextView tvAddons;

  @NonNull
  public final AppCompatTextView tvAddonsDesc;

  @NonNull
  public final TextView txtAddDelete;

  @NonNull
  public final TextView txtInfo;

  private ListItemAddonsNewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView dragIcon, @NonNull AppCompatImageView iconAddDelete,
      @NonNull ImageView imgAddonsType, @NonNull AppCompatTextView tvAddons,
      @NonNull AppCompatTextView tvAddonsDesc, @NonNull TextView txtAddDelete,
      @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.dragIcon = dragIcon;
    this.iconAddDelete = iconAddDelete;
    this.imgAddonsType = imgAddonsType;
    this.tvAddons = tvAddons;
    this.tvAddonsDesc = tvAddonsDesc;
    this.txtAddDelete = txtAddDelete;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddonsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddonsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because inflating with true would return the
    // parent instead of the row root, and bind could not cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.list_item_addons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddonsNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step assigns id before searching, so a break leaves id pointing at the view that was
    // not found. For instance, a missing drag_icon exits after only the divider was found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_icon;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // with this id throws ClassCastException instead of breaking out.
      AppCompatImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.iconAddDelete;
      AppCompatImageView iconAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconAddDelete == null) {
        break missingId;
      }

      id = R.id.img_addons_type;
      ImageView imgAddonsType = ViewBindings.findChildViewById(rootView, id);
      if (imgAddonsType == null) {
        break missingId;
      }

      id = R.id.tv_addons;
      AppCompatTextView tvAddons = ViewBindings.findChildViewById(rootView, id);
      if (tvAddons == null) {
        break missingId;
      }

      id = R.id.tv_addons_desc;
      AppCompatTextView tvAddonsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsDesc == null) {
        break missingId;
      }

      id = R.id.txt_add_delete;
      TextView txtAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDelete == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout. The children already found are passed in the
      // same order as the constructor's parameters.
      return new ListItemAddonsNewBinding((RelativeLayout) rootView, divider, dragIcon,
          iconAddDelete, imgAddonsType, tvAddons, tvAddonsDesc, txtAddDelete, txtInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
