/*
 * Binds item_rsvp_text, a LinearLayout root holding one AppCompat text view, innerCaption. inflate
 * builds the tree and hands it to bind, which throws a NullPointerException naming innerCaption
 * when it is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views Bindings
 */
public final class ItemRsvpTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView innerCaption;

  /**
   * Holds references only; the null check lives in bind, the sole caller.
   */
  private ItemRsvpTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView innerCaption) {
    this.rootView = rootView;
    this.innerCaption = innerCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRsvpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRsvpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than the parent. A true
    // attachToParent adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rsvp_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRsvpTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.innerCaption;
      AppCompatTextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      // Reached only after innerCaption was found; the cast requires a LinearLayout root.
      return new ItemRsvpTextBinding((LinearLayout) rootView, innerCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
