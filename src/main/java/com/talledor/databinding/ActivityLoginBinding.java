/*
 * Gives typed, final references to the views of the activity_login layout, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate that layout and hand its root to
 * bind. bind fetches each required child by ID and stops at the first one that is absent.
 * Otherwise it passes all of them, with the root cast to RelativeLayout, to the private
 * constructor, so a binding can only come from bind and every field is set once there and never
 * reassigned.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot, whose RelativeLayout return
   * type depends on the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatCheckBox chkReferal;

  @NonNull
  public final EditText edtRereral;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView facebook;

  /**
   * Typed as the LoginButton widget from the Facebook SDK, so the view with ID fb_login_button
   * must be that class or a subclass. Any other view under that ID makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final TextView forgetpassword;

  @NonNull
  public final TextView googleSignin;

  @NonNull
  public final ImageView imgFlogin;

  @NonNull
  public final ImageView imgGLogin;

  @NonNull
  public final ImageView imgShowHidePwd;

  @NonNull
  public final ImageView imgShowHidePwd2;

  @NonNull
  public final RelativeLayout layoutConfirmPass;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutReferalLayer;

  @NonNull
  public final RelativeLayout llFacebookSignIn;

  @NonNull
  public final RelativeLayout llGoogleSignin;

  @NonNull
  public final TextView lllogin;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginTxt;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView oo;

  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText pass2;

  @NonNull
  public final RelativeLayout rlEditLayer;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final EditText txtEnterName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtReferalLabel;

  /**
   * Private, so instances exist only after every lookup in bind has succeeded. Many parameters
   * share a type, such as the TextViews, EditTexts and RelativeLayouts, so swapping two arguments
   * in the new call in bind would still compile while binding the wrong views; keep both orders in
   * step.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatCheckBox chkReferal, @NonNull EditText edtRereral, @NonNull EditText email,
      @NonNull TextView facebook, @NonNull LoginButton fbLoginButton,
      @NonNull TextView forgetpassword, @NonNull TextView googleSignin, @NonNull ImageView imgFlogin,
      @NonNull ImageView imgGLogin, @NonNull ImageView imgShowHidePwd,
      @NonNull ImageView imgShowHidePwd2, @NonNull RelativeLayout layoutConfirmPass,
      @NonNull RelativeLayout layoutLogin, @NonNull LinearLayout layoutReferalLayer,
      @NonNull RelativeLayout llFacebookSignIn, @NonNull RelativeLayout llGoogleSignin,
      @NonNull TextView lllogin, @NonNull TextView login, @NonNull TextView loginTxt,
      @NonNull MaterialToolbar materialToolbar, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView oo, @NonNull EditText pass, @NonNull EditText pass2,
      @NonNull RelativeLayout rlEditLayer, @NonNull TextView tvHere, @NonNull TextView tvPageName,
      @NonNull TextView txtApply, @NonNull EditText txtEnterName, @NonNull TextView txtMessage,
      @NonNull TextView txtReferalLabel) {
    this.rootView = rootView;
    this.back = back;
    this.chkReferal = chkReferal;
    this.edtRereral = edtRereral;
    this.email = email;
    this.facebook = facebook;
    this.fbLoginButton = fbLoginButton;
    this.forgetpassword = forgetpassword;
    this.googleSignin = googleSignin;
    this.imgFlogin = imgFlogin;
    this.imgGLogin = imgGLogin;
    this.imgShowHidePwd = imgShowHidePwd;
    this.imgShowHidePwd2 = imgShowHidePwd2;
    this.layoutConfirmPass = layoutConfirmPass;
    this.layoutLogin = layoutLogin;
    this.layoutReferalLayer = layoutReferalLayer;
    this.llFacebookSignIn = llFacebookSignIn;
    this.llGoogleSignin = llGoogleSignin;
    this.lllogin = lllogin;
    this.login = login;
    this.loginTxt = loginTxt;
    this.materialToolbar = materialToolbar;
    this.nestedScroll = nestedScroll;
    this.oo = oo;
    this.pass = pass;
    this.pass2 = pass2;
    this.rlEditLayer = rlEditLayer;
    this.tvHere = tvHere;
    this.tvPageName = tvPageName;
    this.txtApply = txtApply;
    this.txtEnterName = txtEnterName;
    this.txtMessage = txtMessage;
    this.txtReferalLabel = txtReferalLabel;
  }

  /**
   * Returns the root that inflate created or bind received, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and the root is added by hand below, because inflating with
    // attachToRoot true would return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view fails only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break straight to the error path below, with id
    // still holding the ID it tried. The only normal way out of the block is the return at its
    // end.
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so its result is cast to ImageView on assignment. A view
      // with this ID but of another type throws ClassCastException here, not the missing-view
      // error.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if back is found but chkReferal is not, id is
      // R.id.chkReferal when the block breaks, and only that ID appears in the message even if
      // later views are also absent.
      id = R.id.chkReferal;
      AppCompatCheckBox chkReferal = ViewBindings.findChildViewById(rootView, id);
      if (chkReferal == null) {
        break missingId;
      }

      id = R.id.edtRereral;
      EditText edtRereral = ViewBindings.findChildViewById(rootView, id);
      if (edtRereral == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      TextView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      // The resource name fb_login_button differs from the field name fbLoginButton; the error
      // message shows the resource name.
      id = R.id.fb_login_button;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.forgetpassword;
      TextView forgetpassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassword == null) {
        break missingId;
      }

      id = R.id.googleSignin;
      TextView googleSignin = ViewBindings.findChildViewById(rootView, id);
      if (googleSignin == null) {
        break missingId;
      }

      id = R.id.imgFlogin;
      ImageView imgFlogin = ViewBindings.findChildViewById(rootView, id);
      if (imgFlogin == null) {
        break missingId;
      }

      id = R.id.imgGLogin;
      ImageView imgGLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgGLogin == null) {
        break missingId;
      }

      // The ID uses underscores (img_show_hide_pwd) while the field is imgShowHidePwd, so search
      // for the resource name when tracing a failure back to the layout.
      id = R.id.img_show_hide_pwd;
      ImageView imgShowHidePwd = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHidePwd == null) {
        break missingId;
      }

      id = R.id.img_show_hide_pwd2;
      ImageView imgShowHidePwd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHidePwd2 == null) {
        break missingId;
      }

      id = R.id.layoutConfirmPass;
      RelativeLayout layoutConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPass == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutReferalLayer;
      LinearLayout layoutReferalLayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutReferalLayer == null) {
        break missingId;
      }

      id = R.id.llFacebookSignIn;
      RelativeLayout llFacebookSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookSignIn == null) {
        break missingId;
      }

      id = R.id.llGoogleSignin;
      RelativeLayout llGoogleSignin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleSignin == null) {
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

      id = R.id.login_txt;
      TextView loginTxt = ViewBindings.findChildViewById(rootView, id);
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
      TextView oo = ViewBindings.findChildViewById(rootView, id);
      if (oo == null) {
        break missingId;
      }

      id = R.id.pass;
      EditText pass = ViewBindings.findChildViewById(rootView, id);
      if (pass == null) {
        break missingId;
      }

      id = R.id.pass2;
      EditText pass2 = ViewBindings.findChildViewById(rootView, id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.rlEditLayer;
      RelativeLayout rlEditLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlEditLayer == null) {
        break missingId;
      }

      id = R.id.tvHere;
      TextView tvHere = ViewBindings.findChildViewById(rootView, id);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtEnterName;
      EditText txtEnterName = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtReferalLabel;
      TextView txtReferalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReferalLabel == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A non-RelativeLayout root with a
      // missing child therefore reports the missing child first, and one with every child present
      // throws ClassCastException here.
      return new ActivityLoginBinding((RelativeLayout) rootView, back, chkReferal, edtRereral,
          email, facebook, fbLoginButton, forgetpassword, googleSignin, imgFlogin, imgGLogin,
          imgShowHidePwd, imgShowHidePwd2, layoutConfirmPass, layoutLogin, layoutReferalLayer,
          llFacebookSignIn, llGoogleSignin, lllogin, login, loginTxt, materialToolbar, nestedScroll,
          oo, pass, pass2, rlEditLayer, tvHere, tvPageName, txtApply, txtEnterName, txtMessage,
          txtReferalLabel);
    }
    // getResourceName yields the full "package:type/entry" form, for example
    // "com.talledor:id/back" when the back view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required view; the message is the
    // fixed prefix joined to the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
