/*
 * Exposes the R.layout.fragment_get_user_name tree as typed fields: an AppCompatEditText, an
 * AppCompatImageView, a LinearLayoutCompat, a NestedScrollView and an AppCompatTextView under a
 * RelativeLayout root. Each inflate overload builds the tree and hands it to bind, and bind can
 * also wrap a tree inflated elsewhere. bind resolves the ids one after another and calls the
 * private constructor only once all five are found. An absent id raises a NullPointerException
 * naming it, so no half-built instance ever escapes.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentGetUserNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final LinearLayoutCompat llDes;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Argument order here must match the call in bind; the parameters have distinct types, so a
   * mismatch fails to compile.
   */
  private FragmentGetUserNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtUserName, @NonNull AppCompatImageView imgNext,
      @NonNull LinearLayoutCompat llDes, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.edtUserName = edtUserName;
    this.imgNext = imgNext;
    this.llDes = llDes;
    this.nestedScroll = nestedScroll;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root exactly as bind received it, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGetUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only shapes the layout params. The add below runs only
    // when requested and then dereferences parent, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.fragment_get_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the block because the error path after it reads the last value assigned.
    // For example, if edtUserName, imgNext and llDes are found but nested_scroll is absent, id
    // holds R.id.nested_scroll and txtTitle is skipped.
    missingId: {
      id = R.id.edtUserName;
      AppCompatEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.llDes;
      LinearLayoutCompat llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws even though all five
      // children were found.
      return new FragmentGetUserNameBinding((RelativeLayout) rootView, edtUserName, imgNext, llDes,
          nestedScroll, txtTitle);
    }
    // The id is converted to its resource name so the thrown message identifies which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
