/*
 * Gives typed access to the item_enterprise_panchapakshi layout: a LinearLayoutCompat root with a
 * container and a divider below it. Both inflate overloads produce the tree and pass it to bind.
 * bind looks up the two required children and builds the binding through the private constructor.
 * A missing child stops construction with an exception naming its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterprisePanchapakshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final View viewDivider;

  private ItemEnterprisePanchapakshiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisePanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisePanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to the parent by hand only when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_panchapakshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisePanchapakshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // The container is looked up first, then the divider; the first absent one decides the id in
    // the message.
    missingId: {
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Both children are known to be non-null here, but the root cast still throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemEnterprisePanchapakshiBinding((LinearLayoutCompat) rootView, llContainer,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
