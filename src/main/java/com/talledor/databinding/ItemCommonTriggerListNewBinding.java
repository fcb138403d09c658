/*
 * Gives typed access to the item_common_trigger_list_new layout, which carries the same views and
 * ids as ItemCommonTriggerListBinding plus one more image, imgBackground, bound from
 * img_background. Callers get a holder from inflate or by passing an existing tree to bind. bind
 * checks six children in turn and builds the holder only when all of them exist; otherwise it
 * throws a NullPointerException that names the first missing id.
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

public final class ItemCommonTriggerListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the root itself, so cardView and getRoot return one object.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgRituals;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRitualsName;

  @NonNull
  public final TextView txtSubtitle;

  private ItemCommonTriggerListNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgBackground, @NonNull ImageView imgRituals,
      @NonNull TextView txtDescription, @NonNull TextView txtRitualsName,
      @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.imgBackground = imgBackground;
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
  public static ItemCommonTriggerListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTriggerListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params fitted to that
    // parent, while attaching happens only in the step below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_common_trigger_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTriggerListNewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // A root that is not a LinearLayoutCompat fails on this cast with ClassCastException before
      // any child is checked.
      LinearLayoutCompat cardView = (LinearLayoutCompat) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // The layout id is img_background while the field is imgBackground; renaming the id in the
      // layout means changing this line as well.
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      return new ItemCommonTriggerListNewBinding((LinearLayoutCompat) rootView, cardView, imgArrow,
          imgBackground, imgRituals, txtDescription, txtRitualsName, txtSubtitle);
    }
    // getResourceName gives the full package:type/entry name, so a missing imgRituals yields a
    // message ending in id/imgRituals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
