/*
 * Binds a rectangular list card: a LinearLayoutCompat root holding three images, two
 * RelativeLayout groups and three text views, one of them for the bookmark label. Callers inflate
 * the layout or hand an existing view to bind. bind finds the eight children in a fixed order,
 * stops at the first that is absent and reports that one. The constructor takes them in that same
 * order. The object keeps final references and does no work of its own, so reading a field later
 * only returns the view found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDiscoverRectangleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final AppCompatImageView imgSubs;

  /**
   * A container found inside the root, separate from imgBookmark and tvBookMark, which are fields
   * of their own; hiding it hides whatever it contains in the layout.
   */
  @NonNull
  public final RelativeLayout layBookMark;

  /**
   * Found as a child of the root, so it is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout llTopLayer;

  @NonNull
  public final AppCompatTextView tvBookMark;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Argument order matches the lookup order in bind; swapping two views of the same type would
   * compile but bind the wrong widgets.
   */
  private ItemDiscoverRectangleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgBookmark,
      @NonNull AppCompatImageView imgSubs, @NonNull RelativeLayout layBookMark,
      @NonNull RelativeLayout llTopLayer, @NonNull AppCompatTextView tvBookMark,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgBookmark = imgBookmark;
    this.imgSubs = imgSubs;
    this.layBookMark = layBookMark;
    this.llTopLayer = llTopLayer;
    this.tvBookMark = tvBookMark;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverRectangleBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first child view that wasn't found.
    int id;
    // The lookup order decides which id is reported when several are missing: imgArrow is checked
    // first and txtTitle last.
    missingId: {
      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      AppCompatImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgSubs;
      AppCompatImageView imgSubs = ViewBindings.findChildViewById(rootView, id);
      if (imgSubs == null) {
        break missingId;
      }

      id = R.id.layBookMark;
      // findChildViewById returns a generic type, so if the view with this id is not a
      // RelativeLayout, this assignment throws ClassCastException instead of taking the missing
      // path.
      RelativeLayout layBookMark = ViewBindings.findChildViewById(rootView, id);
      if (layBookMark == null) {
        break missingId;
      }

      id = R.id.llTopLayer;
      RelativeLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayer == null) {
        break missingId;
      }

      id = R.id.tvBookMark;
      AppCompatTextView tvBookMark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMark == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws after all eight lookups have
      // succeeded.
      return new ItemDiscoverRectangleBinding((LinearLayoutCompat) rootView, imgArrow, imgBookmark,
          imgSubs, layBookMark, llTopLayer, tvBookMark, txtDescription, txtTitle);
    }
    // Example: if imgArrow, img_bookmark and imgSubs exist but layBookMark does not, id is
    // R.id.layBookMark and the message names it; llTopLayer and the rest are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
