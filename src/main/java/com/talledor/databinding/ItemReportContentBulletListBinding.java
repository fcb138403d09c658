/*
 * Binds the item_report_content_bullet_list layout, a LinearLayoutCompat root that holds a
 * RecyclerView rvBulletList and an AppCompatTextView txtTitle. Inflation always ends in bind, and
 * bind resolves both children before the private constructor stores them, so a returned binding
 * never has a null field.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemReportContentBulletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvBulletList;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemReportContentBulletListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvBulletList, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.rvBulletList = rvBulletList;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportContentBulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportContentBulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_content_bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportContentBulletListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // rvBulletList is checked before txtTitle, so when both are absent the error names
      // rvBulletList.
      id = R.id.rvBulletList;
      RecyclerView rvBulletList = ViewBindings.findChildViewById(rootView, id);
      if (rvBulletList == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the code after the block report the right
      // view. If rvBulletList is found but txtTitle is not, the break leaves id at R.id.txtTitle
      // and the message ends in a name of the form package:id/txtTitle.
      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemReportContentBulletListBinding((LinearLayoutCompat) rootView, rvBulletList,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
