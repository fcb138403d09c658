/*
 * Holds direct references to the views of the activity_external_payment layout, so callers need no
 * id lookups of their own. Either inflate overload builds the tree and passes it to bind, which
 * finds the three required children and hands them, with the root, to the private constructor. A
 * binding is either complete or never created: the first missing child makes bind throw.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

@SuppressWarnings("ALL")
public final class ActivityExternalPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final WebView webView;

  private ActivityExternalPaymentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull ProgressBar pbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.pbar = pbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view, while parent can still supply layout
    // parameters. Attaching is done just below, and with attachToParent true but a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_external_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. For
    // example, with back found but pbar absent, the message names pbar and web_view is never
    // searched.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityExternalPaymentBinding((LinearLayout) rootView, back, pbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
