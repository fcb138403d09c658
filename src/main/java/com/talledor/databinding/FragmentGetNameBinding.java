/*
 * Gives typed access to the R.layout.fragment_get_name tree: a LottieAnimationView, a
 * LinearLayout, two TextViews and an EditText under a RelativeLayout root. The inflate overloads
 * create the tree, and both pass it to bind, which also accepts a tree inflated elsewhere. bind
 * looks up all five ids in order and builds the object only if none is missing. Otherwise it
 * throws a NullPointerException that names the first absent view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class FragmentGetNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llPlacePicker;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final EditText txtEnterPlaces;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only reachable from bind, after each argument has been checked to be non-null.
   */
  private FragmentGetNameBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llPlacePicker,
      @NonNull TextView txtDes, @NonNull EditText txtEnterPlaces, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llPlacePicker = llPlacePicker;
    this.txtDes = txtDes;
    this.txtEnterPlaces = txtEnterPlaces;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params, which suits callers that attach the view
    // themselves later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, because attach is false. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only way to reach the error lines, and returning from
    // inside it is the only way to succeed. For example, if animation_view and llPlacePicker are
    // found but txtDes is not, id stays at R.id.txtDes and txtEnterPlaces and txtTitle are
    // skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.llPlacePicker;
      LinearLayout llPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPlacePicker == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtEnterPlaces;
      // The found view is returned as the declared type EditText. A view with this id but of
      // another type would fail at this assignment with a ClassCastException.
      EditText txtEnterPlaces = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPlaces == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new FragmentGetNameBinding((RelativeLayout) rootView, animationView, llPlacePicker,
          txtDes, txtEnterPlaces, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
