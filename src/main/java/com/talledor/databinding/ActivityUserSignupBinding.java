/*
 * Holds typed references to the views of the activity_user_signup layout, whose root is a
 * RelativeLayout. Either inflate builds the view tree and passes its root on, or a caller passes
 * an existing tree to bind directly. bind looks up sixteen child views by id in a fixed order and
 * hands them, with the root, to the private constructor. A binding is created only when every
 * lookup succeeds; otherwise bind throws with the resource name of the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityUserSignupBinding implements ViewBinding {
  /**
   * The view given to bind, exposed only through getRoot; it is the same tree the lookups
   * searched.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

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
  public final AppCompatTextView lllogin;

  @NonNull
  public final AppCompatTextView login;

  @NonNull
  public final AppCompatTextView loginTxt;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView oo;

  @NonNull
  public final AppCompatTextView tvHere;

  @NonNull
  public final AppCompatTextView tvPageName;

  @NonNull
  public final EditText txtEnterName;

  /**
   * Private, so instances come only from bind after every lookup returned a non-null view; the
   * constructor itself checks nothing.
   */
  private ActivityUserSignupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText email, @NonNull LoginButton fbLoginButton,
      @NonNull AppCompatTextView googleSignin, @NonNull ImageView imgGLogin,
      @NonNull RelativeLayout layoutLogin, @NonNull RelativeLayout llGoogleSignin,
      @NonNull AppCompatTextView lllogin, @NonNull AppCompatTextView login,
      @NonNull AppCompatTextView loginTxt, @NonNull MaterialToolbar materialToolbar,
      @NonNull NestedScrollView nestedScroll, @NonNull AppCompatTextView oo,
      @NonNull AppCompatTextView tvHere, @NonNull AppCompatTextView tvPageName,
      @NonNull EditText txtEnterName) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.fbLoginButton = fbLoginButton;
    this.googleSignin = googleSignin;
    this.imgGLogin = imgGLogin;
    this.layoutLogin = layoutLogin;
    this.llGoogleSignin = llGoogleSignin;
    this.lllogin = lllogin;
    this.login = login;
    this.loginTxt = loginTxt;
    this.materialToolbar = materialToolbar;
    this.nestedScroll = nestedScroll;
    this.oo = oo;
    this.tvHere = tvHere;
    this.tvPageName = tvPageName;
    this.txtEnterName = txtEnterName;
  }

  /**
   * Returns the view this binding was built from, already typed as RelativeLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the inflater does not resolve the root's layout params
   * against any container.
   */
  @NonNull
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for that
    // parent, while the adding is left to the next step.
    View root = inflater.inflate(R.layout.activity_user_signup, parent, false);
    // This calls addView on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed; if both
    // email and login are absent, email is looked up first and its name is the one reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView rather than rootView itself, and its result is
      // cast to the local's type, so a view with this id but another class throws
      // ClassCastException here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.lllogin;
      AppCompatTextView lllogin = ViewBindings.findChildViewById(rootView, id);
      if (lllogin == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_txt;
      AppCompatTextView loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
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

      id = R.id.tvPageName;
      AppCompatTextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtEnterName;
      EditText txtEnterName = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityUserSignupBinding((RelativeLayout) rootView, back, email, fbLoginButton,
          googleSignin, imgGLogin, layoutLogin, llGoogleSignin, lllogin, login, loginTxt,
          materialToolbar, nestedScroll, oo, tvHere, tvPageName, txtEnterName);
    }
    // Turns the numeric id into its package:type/name form, so the message names the view in
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing email view gives a message ending in id/email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
