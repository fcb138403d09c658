/*
 * Binds the views of the activity_discover_search layout to typed final fields, so callers can
 * reach them without looking each one up. The layout is either inflated here and handed to bind,
 * or an already inflated root is passed to bind directly. bind looks up each required child in a
 * fixed order. It either builds the holder or throws an exception naming the first absent id, so a
 * returned instance never holds a null view. getRoot then exposes the RelativeLayout at the top of
 * the tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityDiscoverSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView trendingRecyclerView;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * Filled from the layout id txt_no_item, so the field name and the id differ in form.
   */
  @NonNull
  public final AppCompatTextView txtNoItem;

  @NonNull
  public final TextView txtTrendingNow;

  /**
   * Private, so instances come only from bind, after every child view has been checked to be
   * non-null.
   */
  private ActivityDiscoverSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgBackground, @NonNull ImageView imgClear,
      @NonNull RelativeLayout layoutTopBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView trendingRecyclerView, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtNoItem, @NonNull TextView txtTrendingNow) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgClear = imgClear;
    this.layoutTopBar = layoutTopBar;
    this.recyclerView = recyclerView;
    this.trendingRecyclerView = trendingRecyclerView;
    this.txtCancel = txtCancel;
    this.txtNoItem = txtNoItem;
    this.txtTrendingNow = txtTrendingNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it, while attaching stays under the flag below. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_discover_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverSearchBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById is generic, so a view with the right id but another class fails here
      // with a ClassCastException instead of returning null.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // Example: if imgBack is absent, id holds R.id.imgBack when the break runs. The eight
      // lookups after it are skipped, and the exception names the imgBack resource.
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.trendingRecyclerView;
      RecyclerView trendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_no_item;
      AppCompatTextView txtNoItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItem == null) {
        break missingId;
      }

      id = R.id.txtTrendingNow;
      TextView txtTrendingNow = ViewBindings.findChildViewById(rootView, id);
      if (txtTrendingNow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other view type fails at this cast, even after
      // every child was found.
      return new ActivityDiscoverSearchBinding((RelativeLayout) rootView, edtSearch, imgBack,
          imgBackground, imgClear, layoutTopBar, recyclerView, trendingRecyclerView, txtCancel,
          txtNoItem, txtTrendingNow);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
