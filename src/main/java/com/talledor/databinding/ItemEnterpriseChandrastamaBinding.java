/*
 * Binds the item_enterprise_chandrastama layout to eight typed child views under a
 * LinearLayoutCompat root. inflate builds the tree and passes its root to bind, which looks up
 * each child by ID in a fixed order and builds the binding only when every one is found. The
 * children include a header layout, a RecyclerView with a PageIndicator, a see-all text and a
 * divider, which callers reach through the public fields once bind returns. Any missing child ends
 * binding with an exception naming its ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class ItemEnterpriseChandrastamaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgChandrastama;

  @NonNull
  public final AppCompatImageView imgMomentsInfo;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * Looked up by the ID recycler_view, so the field name and the layout ID differ in spelling.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeaderLayer;

  @NonNull
  public final AppCompatTextView txtSeeAll;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound as a plain View from the ID view_divider, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  private ItemEnterpriseChandrastamaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgChandrastama, @NonNull AppCompatImageView imgMomentsInfo,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeaderLayer, @NonNull AppCompatTextView txtSeeAll,
      @NonNull TextView txtTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgChandrastama = imgChandrastama;
    this.imgMomentsInfo = imgMomentsInfo;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.rlHeaderLayer = rlHeaderLayer;
    this.txtSeeAll = txtSeeAll;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseChandrastamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseChandrastamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added only below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_chandrastama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseChandrastamaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break leaves it on the first missing child; if
    // imgChandrastama is found but imgMomentsInfo is not, the message names imgMomentsInfo and the
    // other six are never looked up.
    missingId: {
      id = R.id.imgChandrastama;
      ImageView imgChandrastama = ViewBindings.findChildViewById(rootView, id);
      if (imgChandrastama == null) {
        break missingId;
      }

      id = R.id.imgMomentsInfo;
      AppCompatImageView imgMomentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMomentsInfo == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      // PageIndicator comes from the com.chahinem.pageindicator library; the view under this ID
      // must be of that type.
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeaderLayer;
      RelativeLayout rlHeaderLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderLayer == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      AppCompatTextView txtSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAll == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ItemEnterpriseChandrastamaBinding((LinearLayoutCompat) rootView, imgChandrastama,
          imgMomentsInfo, pageIndicator, recyclerView, rlHeaderLayer, txtSeeAll, txtTitle,
          viewDivider);
    }
    // Converts the numeric id into its package:id/name form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
