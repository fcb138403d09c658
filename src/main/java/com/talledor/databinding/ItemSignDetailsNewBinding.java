/*
 * Builds a typed holder for the item_sign_details_new layout, with the same seven child IDs and
 * view types as the dynamic variant. A caller either inflates the layout through one of the
 * inflate overloads or hands an existing tree to bind. bind looks up every child before the
 * private constructor runs, so a partly filled object is never returned. Fields are final and set
 * once, so the holder never changes after creation.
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

public final class ItemSignDetailsNewBinding implements ViewBinding {
  /**
   * Backs getRoot; a LinearLayoutCompat, because bind casts the supplied root to that type.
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
   * Reached only from bind, with every argument already checked for null.
   */
  private ItemSignDetailsNewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemSignDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers with no container yet; the root is left detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which receives false; attaching is done
    // by hand so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_sign_details_new, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDetailsNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgArrow;
      // The result is assigned without a check, so a view with this ID of another type throws
      // ClassCastException rather than being treated as missing.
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

      // Casting the root comes last, so a missing child is reported before any problem with the
      // root's type.
      return new ItemSignDetailsNewBinding((LinearLayoutCompat) rootView, imgArrow, innerrecyclerview,
          llTopLayer, llWhiteBox, rlArrowBox, txtSingNo, txtTitle);
    }
    // The labeled break skips the return, so id names the first child that was not found, e.g.
    // R.id.llWhiteBox when the first three are present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
