/*
 * Ties six views of a bottom layout to final fields: a back image, a bottom bar, a page indicator
 * from the com.chahinem pageindicator library, a RecyclerView and the txtNext and txtPre texts.
 * inflate builds the tree and hands it to bind. bind resolves the ids in a fixed order and returns
 * only when all six exist; otherwise it throws, naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.chahinem.pageindicator.PageIndicator;

import com.talledor.R;

/**
 * Holds the views of layout rituals_details_bottom_chant.
 * Objects come only from bind, so all fields are non-null.
 */
public final class RitualsDetailsBottomChantBinding implements ViewBinding {
  /**
   * Returned by getRoot; also the view every lookup in bind searches under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtPre;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RitualsDetailsBottomChantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayoutCompat layBottom,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView txtNext, @NonNull AppCompatTextView txtPre) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layBottom = layBottom;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.txtNext = txtNext;
    this.txtPre = txtPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RitualsDetailsBottomChantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RitualsDetailsBottomChantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below only when asked, so the same path
    // serves both cases.
    View root = inflater.inflate(R.layout.rituals_details_bottom_chant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RitualsDetailsBottomChantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The field is layBottom but the layout id is lay_bottom, so a miss here reports lay_bottom
      // in the message.
      id = R.id.lay_bottom;
      LinearLayoutCompat layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // The view with this id must be a PageIndicator; a view of another class throws
      // ClassCastException instead of the missing-view error.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtNext;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtPre;
      AppCompatTextView txtPre = ViewBindings.findChildViewById(rootView, id);
      if (txtPre == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new RitualsDetailsBottomChantBinding((RelativeLayout) rootView, imgBack, layBottom,
          pageIndicator, recyclerView, txtNext, txtPre);
    }
    // Only the first missing id is reported, so a layout lacking both txtNext and txtPre names
    // just txtNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
