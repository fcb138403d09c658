/*
 * Binds the views of the fragment_user_signup layout to typed fields. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and hands them all to the private constructor. If a child is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 * getRoot returns the same RelativeLayout that bind received.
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

/**
 * Holds one reference per required view; only bind can create instances because the constructor is
 * private.
 */
public final class FragmentUserSignupBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast in bind; a layout whose root is not a RelativeLayout fails at
   * that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final AppCompatTextView googleSignin;

  @NonNull
  public final ImageView imgGLogin;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout llGoogleSignin;

  @NonNull
  public final AppCompatTextView loginTxt;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView oo;

  @NonNull
  public final AppCompatTextView tvHere;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final AppCompatEditText txtPassword;

  @NonNull
  public final AppCompatTextView txtSignup;

  @NonNull
  public final AppCompatTextView txtSignupDesc;

  @NonNull
  public final AppCompatTextView txtSingup;

  private FragmentUserSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull LoginButton fbLoginButton,
      @NonNull AppCompatTextView googleSignin, @NonNull ImageView imgGLogin,
      @NonNull RelativeLayout layoutLogin, @NonNull RelativeLayout llGoogleSignin,
      @NonNull AppCompatTextView loginTxt, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatTextView oo, @NonNull AppCompatTextView tvHere,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtForgotPassword,
      @NonNull AppCompatTextView txtLogin, @NonNull AppCompatEditText txtPassword,
      @NonNull AppCompatTextView txtSignup, @NonNull AppCompatTextView txtSignupDesc,
      @NonNull AppCompatTextView txtSingup) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.fbLoginButton = fbLoginButton;
    this.googleSignin = googleSignin;
    this.imgGLogin = imgGLogin;
    this.layoutLogin = layoutLogin;
    this.llGoogleSignin = llGoogleSignin;
    this.loginTxt = loginTxt;
    this.nestedScroll = nestedScroll;
    this.oo = oo;
    this.tvHere = tvHere;
    this.txtCancel = txtCancel;
    this.txtForgotPassword = txtForgotPassword;
    this.txtLogin = txtLogin;
    this.txtPassword = txtPassword;
    this.txtSignup = txtSignup;
    this.txtSignupDesc = txtSignupDesc;
    this.txtSingup = txtSingup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build layout params suited to that parent
    // while leaving the attach to the addView below.
    View root = inflater.inflate(R.layout.fragment_user_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, then breaks out of the labelled block on
   * null, so after the block id names the first missing view. For example, if edtEmail is found
   * but fb_login_button is not, the search stops there, the later views are never looked up, and
   * the message names R.id.fb_login_button.
   */
  @NonNull
  public static FragmentUserSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.fb_login_button;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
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

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSignin == null) {
        break missingId;
      }

      id = R.id.login_txt;
      AppCompatTextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.oo;
      AppCompatTextView oo = ViewBindings.findChildViewById(rootView, id);
      if (oo == null) {
        break missingId;
      }

      id = R.id.tvHere;
      AppCompatTextView tvHere = ViewBindings.findChildViewById(rootView, id);
      if (tvHere == null) {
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

      id = R.id.txtPassword;
      AppCompatEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtSignupDesc;
      AppCompatTextView txtSignupDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSignupDesc == null) {
        break missingId;
      }

      id = R.id.txtSingup;
      AppCompatTextView txtSingup = ViewBindings.findChildViewById(rootView, id);
      if (txtSingup == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentUserSignupBinding((RelativeLayout) rootView, edtEmail, fbLoginButton,
          googleSignin, imgGLogin, layoutLogin, llGoogleSignin, loginTxt, nestedScroll, oo, tvHere,
          txtCancel, txtForgotPassword, txtLogin, txtPassword, txtSignup, txtSignupDesc, txtSingup);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
