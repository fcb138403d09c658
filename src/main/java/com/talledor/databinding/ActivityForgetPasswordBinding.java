/*
 * Binds the activity_forget_password layout, rooted at a LinearLayout, to six required children:
 * an ImageView, an EditText, three TextViews and a MaterialToolbar. inflate creates the tree and
 * calls bind, which looks each id up in turn and calls the private constructor only after all six
 * are found. A missing id ends the search at once and becomes a NullPointerException carrying that
 * id's resource name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("ALL")
public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView logInNow;

  @NonNull
  public final TextView login;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView tvPageName;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText email, @NonNull TextView logInNow, @NonNull TextView login,
      @NonNull MaterialToolbar materialToolbar, @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.back = back;
    this.email = email;
    this.logInNow = logInNow;
    this.login = login;
    this.materialToolbar = materialToolbar;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back for bind. If attachToParent is
    // true, addView attaches it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step below leaves id holding the id that failed, which is what the error
    // path after the block reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.log_in_now;
      TextView logInNow = ViewBindings.findChildViewById(rootView, id);
      if (logInNow == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      // MaterialToolbar comes from the Material Components library; a view with this id of any
      // other class makes the implicit cast on assignment throw ClassCastException.
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // Argument order must match the constructor: logInNow, login and tvPageName are all
      // TextView, so a swap would compile but misassign fields.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, back, email, logInNow,
          login, materialToolbar, tvPageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
