/*
 * Binds the item_good_day_for layout, whose root must be a LinearLayoutCompat. bind finds imgIcon
 * and txtTitle by id, throwing with the name of whichever is missing first. llTopLayer is the root
 * itself, so it is the same view getRoot() returns.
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

public final class ItemGoodDayForBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final TextView txtTitle;

  private ItemGoodDayForBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTopLayer = llTopLayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodDayForBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodDayForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_day_for, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodDayForBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id for the message below.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Runs only after imgIcon was found, and fails with ClassCastException if the root is
      // another type.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemGoodDayForBinding((LinearLayoutCompat) rootView, imgIcon, llTopLayer, txtTitle);
    }
    // Reports the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
