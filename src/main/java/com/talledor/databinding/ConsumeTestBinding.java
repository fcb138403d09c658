/*
 * Binds the consume_test layout, whose only tracked child is the Button all: inflate builds the
 * tree and bind finds that button under the LinearLayout root.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ConsumeTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button all;

  private ConsumeTestBinding(@NonNull LinearLayout rootView, @NonNull Button all) {
    this.rootView = rootView;
    this.all = all;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsumeTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumeTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.consume_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumeTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.all;
      Button all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // Reached only when the button was found; the root must be a LinearLayout or the cast
      // throws.
      return new ConsumeTestBinding((LinearLayout) rootView, all);
    }
    // With one lookup, id here is always R.id.all, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
