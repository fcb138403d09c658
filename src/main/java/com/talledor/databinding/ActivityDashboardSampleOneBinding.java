/*
 * Gives typed access to the views of the activity_dashboard_sample_one layout, whose root is a
 * RelativeLayout. inflate inflates the layout unattached, optionally adds it to the parent, and
 * passes the root to bind. bind finds eight child views by id in a fixed sequence and constructs
 * the binding only if all of them are present. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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
import com.google.android.material.button.MaterialButton;

public final class ActivityDashboardSampleOneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton createAccount;

  /**
   * layoutLogin is a RelativeLayout found below the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final TextView lllogin;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView oo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the fields are assigned from bind's results with no further checks.
   */
  private ActivityDashboardSampleOneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton createAccount, @NonNull RelativeLayout layoutLogin,
      @NonNull TextView lllogin, @NonNull TextView login, @NonNull TextView oo,
      @NonNull TextView tvDescription, @NonNull TextView tvHere, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.layoutLogin = layoutLogin;
    this.lllogin = lllogin;
    this.login = login;
    this.oo = oo;
    this.tvDescription = tvDescription;
    this.tvHere = tvHere;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardSampleOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardSampleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root rather than the
    // parent; the parent still decides which layout params type the root gets.
    View root = inflater.inflate(R.layout.activity_dashboard_sample_one, parent, false);
    if (attachToParent) {
      // This fails if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardSampleOneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: with createAccount and oo both missing,
      // the message names createAccount.
      id = R.id.createAccount;
      MaterialButton createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.lllogin;
      TextView lllogin = ViewBindings.findChildViewById(rootView, id);
      if (lllogin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.oo;
      TextView oo = ViewBindings.findChildViewById(rootView, id);
      if (oo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHere;
      TextView tvHere = ViewBindings.findChildViewById(rootView, id);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDashboardSampleOneBinding((RelativeLayout) rootView, createAccount,
          layoutLogin, lllogin, login, oo, tvDescription, tvHere, tvTitle);
    }
    // Runs only after a break, when id holds the failed lookup; the exception message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
