/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes a single required image child
 * as imgAdded. The inflate overloads create the tree and pass it to bind, which finds that child
 * or throws a NullPointerException naming its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class AlertBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdded;

  private AlertBookMarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAdded) {
    this.rootView = rootView;
    this.imgAdded = imgAdded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding's root is the layout root itself; attaching with a
    // null parent would throw in addView.
    View root = inflater.inflate(R.layout.alert_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBookMarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.imgAdded;
      AppCompatImageView imgAdded = ViewBindings.findChildViewById(rootView, id);
      if (imgAdded == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here even
      // though imgAdded was found.
      return new AlertBookMarkBinding((LinearLayout) rootView, imgAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
