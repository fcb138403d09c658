/*
 * Turns the activity_add_ons_add_remove layout into typed view references. inflate builds the view
 * tree and hands it to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws, naming the first ID it could not find. Fields are final, so
 * callers read them directly and use getRoot as the view to attach.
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
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.talledor.R;

/**
 * Binds activity_add_ons_add_remove: the views its screen reads.
 */
public final class ActivityAddOnsAddRemoveBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to LinearLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragDropSwipeRecyclerView addonrecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView txtTitle;

  private ActivityAddOnsAddRemoveBinding(@NonNull LinearLayout rootView, @NonNull DragDropSwipeRecyclerView addonrecycler, @NonNull ImageView imgClose, @NonNull TextView save, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addonrecycler = addonrecycler;
    this.imgClose = imgClose;
    this.save = save;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOnsAddRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself only when asked, so the binding's
   * root is the inflated view rather than the parent. Passing true for attachToParent requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAddOnsAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_ons_add_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOnsAddRemoveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null test, so after a break id still holds the ID that was
    // missing. For example, if both save and txtTitle are absent, the message names save because
    // it is checked first.
    missingId: {
      id = R.id.addonrecycler;
      DragDropSwipeRecyclerView addonrecycler = ViewBindings.findChildViewById(rootView, id);
      if (addonrecycler == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityAddOnsAddRemoveBinding((LinearLayout) rootView, addonrecycler, imgClose, save, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
