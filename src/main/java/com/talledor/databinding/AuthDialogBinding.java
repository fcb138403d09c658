/*
 * Holds a typed reference to the WebView inside the auth_dialog layout, whose root is a
 * LinearLayout. inflate builds the view tree and calls bind, which returns a binding only if the
 * webv child exists and otherwise throws a NullPointerException naming that ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class AuthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webv;

  private AuthDialogBinding(@NonNull LinearLayout rootView, @NonNull WebView webv) {
    this.rootView = rootView;
    this.webv = webv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; adding to the parent, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthDialogBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.webv;
      // This is the only lookup, so a failure always reports webv.
      WebView webv = ViewBindings.findChildViewById(rootView, id);
      if (webv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the WebView is found; any other root type
      // throws ClassCastException.
      return new AuthDialogBinding((LinearLayout) rootView, webv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
