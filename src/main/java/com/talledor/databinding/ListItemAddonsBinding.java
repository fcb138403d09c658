/*
 * Wraps the list_item_addons row: seven child views under a LinearLayout root, found once and kept
 * in final public fields for the caller to fill. The two inflate overloads create the view tree
 * and delegate to bind. bind checks every required child in declaration order and either builds
 * the holder or throws, naming the first missing id. Each binding keeps references into exactly
 * one inflated row, and instances share no state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ListItemAddonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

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

  private ListItemAddonsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView iconAddDelete, @NonNull ImageView imgAddonsType,
      @NonNull AppCompatTextView tvAddons, @NonNull AppCompatTextView tvAddonsDesc,
      @NonNull TextView txtAddDelete, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconAddDelete = iconAddDelete;
    this.imgAddonsType = imgAddonsType;
    this.tvAddons = tvAddons;
    this.tvAddonsDesc = tvAddonsDesc;
    this.txtAddDelete = txtAddDelete;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for this
      // cast to hold.
      return new ListItemAddonsBinding((LinearLayout) rootView, divider, iconAddDelete,
          imgAddonsType, tvAddons, tvAddonsDesc, txtAddDelete, txtInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the error shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
