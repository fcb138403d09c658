/*
 * Gives typed access to the fragment_user_forgot_password layout: an email field, a
 * NestedScrollView and four text views under a RelativeLayout root. inflate builds the tree and
 * delegates to bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first missing one, so every public field of a returned instance
 * is non-null. getRoot returns the root the views were found under.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentUserForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final AppCompatTextView txtResetPassword;

  @NonNull
  public final AppCompatTextView txtSignup;

  private FragmentUserForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtEmail, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtLogin,
      @NonNull AppCompatTextView txtResetPassword, @NonNull AppCompatTextView txtSignup) {
    this.rootView = rootView;
    this.edtEmail = edtEmail;
    this.nestedScroll = nestedScroll;
    this.txtCancel = txtCancel;
    this.txtLogin = txtLogin;
    this.txtResetPassword = txtResetPassword;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. When
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The id is written before each lookup so that it survives the break. Example: if
    // nested_scroll is absent, edtEmail is found and the block is left with id =
    // R.id.nested_scroll. txtCancel through txtSignup are not searched.
    missingId: {
      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // The lookup uses the layout id nested_scroll while the field is nestedScroll, so an error
      // message shows nested_scroll.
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

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtResetPassword;
      AppCompatTextView txtResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPassword == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentUserForgotPasswordBinding((RelativeLayout) rootView, edtEmail,
          nestedScroll, txtCancel, txtLogin, txtResetPassword, txtSignup);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
