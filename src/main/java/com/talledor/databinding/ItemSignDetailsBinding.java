/*
 * Binds item_sign_details, whose root is a LinearLayoutCompat, into a holder of seven child views,
 * among them a nested RecyclerView. inflate builds the tree without letting the inflater attach it
 * and then calls bind. bind resolves each child by id in field order and either passes them all to
 * the private constructor or throws a NullPointerException with the first absent view's resource
 * name.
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

/**
 * Views Bindings
 */
public final class ItemSignDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot can narrow the ViewBinding return type for callers.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final RecyclerView innerrecyclerview;

  /**
   * Found through a child-id lookup in bind, unlike the root, which is passed in directly even
   * though it shares this class.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final LinearLayoutCompat llWhiteBox;

  @NonNull
  public final RelativeLayout rlArrowBox;

  @NonNull
  public final AppCompatTextView txtSingNo;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemSignDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull RecyclerView innerrecyclerview,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull LinearLayoutCompat llWhiteBox,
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
  public static ItemSignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root since it never attaches. When attachToParent is true,
    // the parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.item_sign_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If imgArrow exists but innerrecyclerview does not, id is R.id.innerrecyclerview at the break
    // and the other five lookups never run.
    missingId: {
      id = R.id.imgArrow;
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
      LinearLayoutCompat llTopLayer = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a LinearLayoutCompat root; any other type throws ClassCastException
      // here.
      return new ItemSignDetailsBinding((LinearLayoutCompat) rootView, imgArrow, innerrecyclerview,
          llTopLayer, llWhiteBox, rlArrowBox, txtSingNo, txtTitle);
    }
    // Only the first missing view is named, for example in a message ending in
    // id/innerrecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
