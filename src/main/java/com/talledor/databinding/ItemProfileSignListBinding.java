/*
 * Inflates or wraps the profile signature list item and keeps typed references to a divider text
 * view, an image and a description text view under a linear root. Each inflate overload ends in
 * bind, which checks the three children in order. bind throws with the first absent id, or builds
 * a holder whose fields never change.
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

import com.talledor.R;

public final class ItemProfileSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView that is bound by the dividerLine id.
   */
  @NonNull
  public final TextView dividerLine;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final TextView txtSignDes;

  private ItemProfileSignListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dividerLine, @NonNull ImageView imgSign, @NonNull TextView txtSignDes) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.imgSign = imgSign;
    this.txtSignDes = txtSignDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, because no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only; attaching is done just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSignListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // dividerLine is checked first, so it is the id reported when it is absent, even if other
      // children are missing as well.
      id = R.id.dividerLine;
      TextView dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.txtSignDes;
      TextView txtSignDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSignDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemProfileSignListBinding((LinearLayout) rootView, dividerLine, imgSign,
          txtSignDes);
    }
    // Builds the error text from the id recorded last, for example one ending in imgSign when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
