/*
 * Ties the three text views of a RelativeLayout-rooted confirmation layout to final fields.
 * inflate creates the tree and delegates to bind, which resolves txtOk, txtSubtext and txtTitle in
 * that order and stops at the first that is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Holds the views of layout activity_rituals_confirmation.
 * Objects come only from bind, so all fields are non-null.
 */
public final class ActivityRitualsConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSubtext;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller, after all three lookups have passed.
   */
  private ActivityRitualsConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtOk, @NonNull TextView txtSubtext, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtOk = txtOk;
    this.txtSubtext = txtSubtext;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRitualsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that adding to parent stays under attachToParent's control;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_rituals_confirmation, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSubtext;
      TextView txtSubtext = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtext == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new ActivityRitualsConfirmationBinding((RelativeLayout) rootView, txtOk, txtSubtext,
          txtTitle);
    }
    // getResourceName turns the numeric id into package:type/name text, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
