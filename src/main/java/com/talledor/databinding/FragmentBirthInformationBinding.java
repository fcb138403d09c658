/*
 * Binds the fragment_birth_information layout, a RelativeLayout root containing a next image, a
 * sign-up text and a user name text. inflate loads the layout detached, adds it to the parent when
 * asked, and passes the root to bind. bind checks the three ids in order and throws naming the
 * first one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentBirthInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatTextView txtSignup;

  @NonNull
  public final TextView txtUserName;

  private FragmentBirthInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatTextView txtSignup,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.txtSignup = txtSignup;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only provides layout params.
    // A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_birth_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If imgNext is found but txtSignup is not, the block is
    // left with id set to txtSignup, and that name appears in the exception message.
    missingId: {
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root of the wrong type still passes the id checks
      // before throwing ClassCastException.
      return new FragmentBirthInformationBinding((RelativeLayout) rootView, imgNext, txtSignup,
          txtUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
