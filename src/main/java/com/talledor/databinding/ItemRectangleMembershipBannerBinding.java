/*
 * Binds the item_rectangle_membership_banner layout to an object whose final fields point at its
 * LinearLayoutCompat root and eight named child views. Calls flow from either inflate overload to
 * bind and from bind to the private constructor. Each child is looked up once, at bind time, so
 * later access costs no further searches. Any required id that is not found in the tree makes bind
 * throw a NullPointerException naming that id.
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

public final class ItemRectangleMembershipBannerBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot; it is the object passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * Filled from R.id.img_bookmark, not from an id spelled like the field.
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

  private ItemRectangleMembershipBannerBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemRectangleMembershipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRectangleMembershipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; passing false here and calling addView
    // separately keeps bind working on the layout root itself rather than on the parent.
    View root = inflater.inflate(R.layout.item_rectangle_membership_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectangleMembershipBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still set to
    // the view that was missing. For example, a tree lacking only txtTitle passes seven checks and
    // then reports R.id.txtTitle.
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

      // The root is cast here, after all lookups; a root of another type raises ClassCastException
      // instead of the missing-id message.
      return new ItemRectangleMembershipBannerBinding((LinearLayoutCompat) rootView, imgArrow,
          imgBookmark, imgSubs, layBookMark, llTopLayer, tvBookMark, txtDescription, txtTitle);
    }
    // Builds the message from the resource name of the last id tried, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
