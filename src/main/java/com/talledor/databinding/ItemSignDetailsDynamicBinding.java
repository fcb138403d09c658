/*
 * Inflates or wraps the item_sign_details_dynamic layout and keeps typed references to its seven
 * named child views under a LinearLayoutCompat root. Both inflate overloads end in bind, the only
 * place an instance is built, so a returned object never has a null field. The object holds no
 * other state: callers create it once per view tree and then read its public fields.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemSignDetailsDynamicBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as the ViewBinding interface requires; it is the same
   * view object that was passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView innerrecyclerview;

  @NonNull
  public final RelativeLayout llTopLayer;

  @NonNull
  public final LinearLayoutCompat llWhiteBox;

  @NonNull
  public final RelativeLayout rlArrowBox;

  @NonNull
  public final AppCompatTextView txtSingNo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemSignDetailsDynamicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull RecyclerView innerrecyclerview,
      @NonNull RelativeLayout llTopLayer, @NonNull LinearLayoutCompat llWhiteBox,
      @NonNull RelativeLayout rlArrowBox, @NonNull AppCompatTextView txtSingNo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.innerrecyclerview = innerrecyclerview;
    this.llTopLayer = llTopLayer;
    this.llWhiteBox = llWhiteBox;
    this.rlArrowBox = rlArrowBox;
    this.txtSingNo = txtSingNo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent-based layout params to the root and attaches
    // it nowhere; the caller must add it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDetailsDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the root, so the root is added at most once, below.
    View root = inflater.inflate(R.layout.item_sign_details_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDetailsDynamicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgArrow;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing matches or rootView is not a ViewGroup.
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.innerrecyclerview;
      RecyclerView innerrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (innerrecyclerview == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      RelativeLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.llWhiteBox;
      LinearLayoutCompat llWhiteBox = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteBox == null) {
        break missingId;
      }

      id = R.id.rlArrowBox;
      RelativeLayout rlArrowBox = ViewBindings.findChildViewById(rootView, id);
      if (rlArrowBox == null) {
        break missingId;
      }

      id = R.id.txtSingNo;
      AppCompatTextView txtSingNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSingNo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, and throws ClassCastException if
      // the inflated root is not a LinearLayoutCompat.
      return new ItemSignDetailsDynamicBinding((LinearLayoutCompat) rootView, imgArrow,
          innerrecyclerview, llTopLayer, llWhiteBox, rlArrowBox, txtSingNo, txtTitle);
    }
    // id still holds the last ID that was tried. For example, if imgArrow is found but
    // innerrecyclerview is not, the break leaves id = R.id.innerrecyclerview, and getResourceName
    // turns it into a readable "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
