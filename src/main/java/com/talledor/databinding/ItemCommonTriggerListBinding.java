/*
 * Gives typed access to the item_common_trigger_list layout: a LinearLayoutCompat root, two image
 * views and three text views. Both inflate overloads end in bind, which looks up each child in a
 * fixed order and builds the holder through the private constructor only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCommonTriggerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgRituals;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRitualsName;

  @NonNull
  public final TextView txtSubtitle;

  private ItemCommonTriggerListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgRituals, @NonNull TextView txtDescription,
      @NonNull TextView txtRitualsName, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.imgRituals = imgRituals;
    this.txtDescription = txtDescription;
    this.txtRitualsName = txtRitualsName;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTriggerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTriggerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_trigger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTriggerListBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException before the child checks run.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = R.id.imgArrow;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an ImageView throws ClassCastException rather than being reported as missing.
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgRituals;
      ImageView imgRituals = ViewBindings.findChildViewById(rootView, id);
      if (imgRituals == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtRitualsName;
      TextView txtRitualsName = ViewBindings.findChildViewById(rootView, id);
      if (txtRitualsName == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new ItemCommonTriggerListBinding((LinearLayoutCompat) rootView, cardView, imgArrow,
          imgRituals, txtDescription, txtRitualsName, txtSubtitle);
    }
    // Only the first absent id in the order above reaches the message; for example, with imgArrow
    // and txtSubtitle both gone, only imgArrow is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
