/*
 * Gives typed access to the fragment_user_login layout: email and password fields, a LoginButton,
 * an ImageView, a RelativeLayout, a NestedScrollView and five text views under a RelativeLayout
 * root. inflate builds the tree and delegates to bind, which looks up all eleven children by id in
 * a fixed order. An instance is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first missing id. Fields are final and set once, and getRoot
 * returns the root they were found under.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.login.widget.LoginButton;

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  /**
   * A LoginButton from com.facebook.login.widget. bind requires it like any other child, so a
   * layout without this id fails to bind.
   */
  @NonNull
  public final LoginButton fbUserLoginButton;

  @NonNull
  public final AppCompatTextView googleSignin;

  @NonNull
  public final ImageView imgGLogin;

  /**
   * Typed as RelativeLayout, matching the type bind assigns it from the lookup.
   */
  @NonNull
  public final RelativeLayout llGoogleSignin;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final AppCompatTextView txtSignup;

  private FragmentUserLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull AppCompatEditText edtPassword,
      @NonNull LoginButton fbUserLoginButton, @NonNull AppCompatTextView googleSignin,
      @NonNull ImageView imgGLogin, @NonNull RelativeLayout llGoogleSignin,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtForgotPassword, @NonNull AppCompatTextView txtLogin,
      @NonNull AppCompatTextView txtSignup) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.fbUserLoginButton = fbUserLoginButton;
    this.googleSignin = googleSignin;
    this.imgGLogin = imgGLogin;
    this.llGoogleSignin = llGoogleSignin;
    this.nestedScroll = nestedScroll;
    this.txtCancel = txtCancel;
    this.txtForgotPassword = txtForgotPassword;
    this.txtLogin = txtLogin;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned. When attachToParent is true,
    // the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // With eleven required ids, the first absent one decides the message. Example: if imgGLogin is
    // missing, the first four lookups succeed and the break fires with id = R.id.imgGLogin. The
    // remaining six are skipped, and the exception names imgGLogin.
    missingId: {
      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      AppCompatEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.fb_user_login_button;
      // findChildViewById is generic, so its result is assigned as LoginButton with no visible
      // cast. A view of another type under this id would throw ClassCastException at this
      // assignment.
      LoginButton fbUserLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbUserLoginButton == null) {
        break missingId;
      }

      id = R.id.googleSignin;
      AppCompatTextView googleSignin = ViewBindings.findChildViewById(rootView, id);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgGLogin == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSignin == null) {
        break missingId;
      }

      // Like the other ids this one is looked up under its layout name nested_scroll, which is
      // what an error message would show.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      AppCompatTextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentUserLoginBinding((RelativeLayout) rootView, edtEmail, edtPassword,
          fbUserLoginButton, googleSignin, imgGLogin, llGoogleSignin, nestedScroll, txtCancel,
          txtForgotPassword, txtLogin, txtSignup);
    }
    // getResourceName maps the failing numeric id to its package:type/entry text, so the thrown
    // message is readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
