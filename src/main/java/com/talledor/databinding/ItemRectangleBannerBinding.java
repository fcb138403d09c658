/*
 * Gives typed access to the views of the item_rectangle_banner layout: a LinearLayoutCompat root
 * and eight child views held in final fields. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each child by id and calls the private constructor only after all
 * eight are found. If the layout lacks any of those ids, bind throws, so it never returns a partly
 * filled binding.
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

public final class ItemRectangleBannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Looked up by R.id.img_bookmark, which is spelled differently from this field name.
   */
  @NonNull
  public final AppCompatImageView imgBookmark;

  @NonNull
  public final AppCompatImageView imgSubs;

  @NonNull
  public final RelativeLayout layBookMark;

  @NonNull
  public final RelativeLayout llTopLayer;

  @NonNull
  public final AppCompatTextView tvBookMark;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemRectangleBannerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemRectangleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to be measured against. Use
    // the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attachment is left to the
    // addView below. If attachToParent is true, parent must not be null, because it is
    // dereferenced.
    View root = inflater.inflate(R.layout.item_rectangle_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangleBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found. For example, if imgArrow and img_bookmark resolve but imgSubs does not, the
    // throw below reports R.id.imgSubs.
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

      // This cast runs only after all eight lookups succeed. It throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ItemRectangleBannerBinding((LinearLayoutCompat) rootView, imgArrow, imgBookmark,
          imgSubs, layBookMark, llTopLayer, tvBookMark, txtDescription, txtTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
