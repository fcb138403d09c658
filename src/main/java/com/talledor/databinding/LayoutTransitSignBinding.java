/*
 * Holds references to a sign-selection layout: a LinearLayout root containing a FrameLayout,
 * twelve sign views typed only as View, and an ImageView selector. bind looks up all fourteen
 * children in a fixed order. On the first one that is missing it throws with that id's resource
 * name; otherwise it returns a holder whose public fields are all non-null. The two inflate
 * overloads build the tree and route through bind, and getRoot returns the root LinearLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutTransitSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up like the other children, so it must sit below the root rather than be the root
   * itself.
   */
  @NonNull
  public final FrameLayout framelayout;

  /**
   * Typed as View rather than ImageView, so callers must cast before using image methods, and a
   * view of any class with this id passes bind.
   */
  @NonNull
  public final View imgSign1;

  @NonNull
  public final View imgSign10;

  @NonNull
  public final View imgSign11;

  @NonNull
  public final View imgSign12;

  @NonNull
  public final View imgSign2;

  @NonNull
  public final View imgSign3;

  @NonNull
  public final View imgSign4;

  @NonNull
  public final View imgSign5;

  @NonNull
  public final View imgSign6;

  @NonNull
  public final View imgSign7;

  @NonNull
  public final View imgSign8;

  @NonNull
  public final View imgSign9;

  /**
   * Unlike the sign views, this one must be an ImageView, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imgSignSelector;

  /**
   * Parameter order is 1, 10, 11, 12, then 2 to 9; since all twelve are View, a swapped argument
   * still compiles, so it must keep matching the call in bind.
   */
  private LayoutTransitSignBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayout, @NonNull View imgSign1, @NonNull View imgSign10,
      @NonNull View imgSign11, @NonNull View imgSign12, @NonNull View imgSign2,
      @NonNull View imgSign3, @NonNull View imgSign4, @NonNull View imgSign5,
      @NonNull View imgSign6, @NonNull View imgSign7, @NonNull View imgSign8,
      @NonNull View imgSign9, @NonNull ImageView imgSignSelector) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.imgSign1 = imgSign1;
    this.imgSign10 = imgSign10;
    this.imgSign11 = imgSign11;
    this.imgSign12 = imgSign12;
    this.imgSign2 = imgSign2;
    this.imgSign3 = imgSign3;
    this.imgSign4 = imgSign4;
    this.imgSign5 = imgSign5;
    this.imgSign6 = imgSign6;
    this.imgSign7 = imgSign7;
    this.imgSign8 = imgSign8;
    this.imgSign9 = imgSign9;
    this.imgSignSelector = imgSignSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_transit_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitSignBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // Signs are checked in the order 1, 10, 11, 12, then 2 to 9, so if img_sign_2 and
      // img_sign_10 are both missing, the error names img_sign_10.
      id = R.id.img_sign_1;
      // Assigning to View cannot fail, so for these twelve only absence is caught, not a wrong
      // view class.
      View imgSign1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign1 == null) {
        break missingId;
      }

      id = R.id.img_sign_10;
      View imgSign10 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign10 == null) {
        break missingId;
      }

      id = R.id.img_sign_11;
      View imgSign11 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign11 == null) {
        break missingId;
      }

      id = R.id.img_sign_12;
      View imgSign12 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign12 == null) {
        break missingId;
      }

      id = R.id.img_sign_2;
      View imgSign2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign2 == null) {
        break missingId;
      }

      id = R.id.img_sign_3;
      View imgSign3 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign3 == null) {
        break missingId;
      }

      id = R.id.img_sign_4;
      View imgSign4 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign4 == null) {
        break missingId;
      }

      id = R.id.img_sign_5;
      View imgSign5 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign5 == null) {
        break missingId;
      }

      id = R.id.img_sign_6;
      View imgSign6 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign6 == null) {
        break missingId;
      }

      id = R.id.img_sign_7;
      View imgSign7 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign7 == null) {
        break missingId;
      }

      id = R.id.img_sign_8;
      View imgSign8 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign8 == null) {
        break missingId;
      }

      id = R.id.img_sign_9;
      View imgSign9 = ViewBindings.findChildViewById(rootView, id);
      if (imgSign9 == null) {
        break missingId;
      }

      id = R.id.img_sign_selector;
      ImageView imgSignSelector = ViewBindings.findChildViewById(rootView, id);
      if (imgSignSelector == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view; the root is cast to LinearLayout
      // here, so a root of another type throws ClassCastException even after every child was
      // found.
      return new LayoutTransitSignBinding((LinearLayout) rootView, framelayout, imgSign1, imgSign10,
          imgSign11, imgSign12, imgSign2, imgSign3, imgSign4, imgSign5, imgSign6, imgSign7,
          imgSign8, imgSign9, imgSignSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
