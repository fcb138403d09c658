/*
 * Exposes the views of the item_report_content_with_list layout: a header RelativeLayout, title
 * and description text views, and a nested RecyclerView, all under a LinearLayoutCompat root. bind
 * resolves the four children in a fixed order and only then builds the binding through the private
 * constructor, so every public field is set and final once a binding exists.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemReportContentWithListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by id like the other children, so it must be a descendant of the root rather than
   * the root itself.
   */
  @NonNull
  public final RelativeLayout rlHeaderLayer;

  @NonNull
  public final RecyclerView rvInnerListItem;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemReportContentWithListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlHeaderLayer, @NonNull RecyclerView rvInnerListItem,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rlHeaderLayer = rlHeaderLayer;
    this.rvInnerListItem = rvInnerListItem;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContentWithListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContentWithListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is
    // appended through addView afterwards, so it ends up last among parent's children.
    View root = inflater.inflate(R.layout.item_report_content_with_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContentWithListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order rlHeaderLayer, rvInnerListItem, txtDescription, txtTitle. When
      // several views are absent, only the earliest in this order is named in the exception.
      id = R.id.rlHeaderLayer;
      RelativeLayout rlHeaderLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayer == null) {
        break missingId;
      }

      id = R.id.rvInnerListItem;
      RecyclerView rvInnerListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvInnerListItem == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemReportContentWithListBinding((LinearLayoutCompat) rootView, rlHeaderLayer,
          rvInnerListItem, txtDescription, txtTitle);
    }
    // Reached only through a break, so id names the lookup that failed. getResourceName turns that
    // integer into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
