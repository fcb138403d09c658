/*
 * Gives typed access to the item_together_profile_row layout: a RelativeLayout root with six views
 * found under it, among them a nested RelativeLayout. The inflate overloads create the tree and
 * pass the root to bind. bind resolves each id in turn and returns a fully populated holder or
 * throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTogetherProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final RelativeLayout proHolder;

  @NonNull
  public final TextView txtPlace;

  /**
   * Private and reached only from bind, which calls it after every lookup has returned non-null.
   */
  private ItemTogetherProfileRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgTick, @NonNull TextView name, @NonNull TextView nameChar,
      @NonNull RelativeLayout proHolder, @NonNull TextView txtPlace) {
    this.rootView = rootView;
    this.image = image;
    this.imgTick = imgTick;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
    this.txtPlace = txtPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned holder's root is then detached and
    // has no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root rather than parent. Adding to
    // parent, when asked, is done separately just below.
    View root = inflater.inflate(R.layout.item_together_profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherProfileRowBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the exception can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.image;
      // Uses the same R.id.image constant as ItemTogetherRowBinding. Within this layout, the first
      // view found with that id under the root is taken.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      // Typed RelativeLayout. A view with id pro_holder of any other class fails the implicit cast
      // with ClassCastException.
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      id = R.id.txtPlace;
      TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        // Example: if the first five views resolve and txtPlace does not, id is R.id.txtPlace at
        // the break and the message names txtPlace.
        break missingId;
      }

      // The root is cast only once all six children are found. A root of the wrong class therefore
      // shows up only after every child lookup has succeeded.
      return new ItemTogetherProfileRowBinding((RelativeLayout) rootView, image, imgTick, name,
          nameChar, proHolder, txtPlace);
    }
    // Converts the failing int id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
