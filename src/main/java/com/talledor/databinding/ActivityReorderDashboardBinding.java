/*
 * Binds the activity_reorder_dashboard layout. inflate creates the tree and passes it to bind,
 * which finds six required children under a RelativeLayout root and only then builds the instance.
 * One child is a DragDropSwipeRecyclerView from an external library, so the layout must declare
 * that class under the list id. A missing child ends binding with a NullPointerException that
 * names its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

public final class ActivityReorderDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final DragDropSwipeRecyclerView list;

  /**
   * In this binding the field is a LinearLayout, not a MaterialToolbar. Code written against the
   * profile edit binding's field of the same name cannot be used on it unchanged.
   */
  @NonNull
  public final LinearLayout materialToolbar;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtTitle;

  private ActivityReorderDashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layButton, @NonNull DragDropSwipeRecyclerView list,
      @NonNull LinearLayout materialToolbar, @NonNull TextView save, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layButton = layButton;
    this.list = list;
    this.materialToolbar = materialToolbar;
    this.save = save;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReorderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReorderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so that the returned view is the layout root itself. When attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_reorder_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReorderDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from back to txt_title. A null result breaks out with id still naming that
    // child, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.list;
      DragDropSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      LinearLayout materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivityReorderDashboardBinding((RelativeLayout) rootView, back, layButton, list,
          materialToolbar, save, txtTitle);
    }
    // For example, if list is absent, id holds R.id.list here even though materialToolbar, save
    // and txt_title were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
