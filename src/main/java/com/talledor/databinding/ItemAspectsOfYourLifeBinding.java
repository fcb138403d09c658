/*
 * Binds the item_aspects_of_your_life layout: a LinearLayoutCompat root holding a card, images, a
 * heading layout, a scroll view, a list and two text views, all required. The inflate overloads
 * create the layout and delegate to bind. bind resolves the children by id in declaration order,
 * and the root itself serves as llRootlayer. The binding is built only when every child is found;
 * otherwise a NullPointerException carries the resource name of the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAspectsOfYourLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ImageView imageInfo;

  /**
   * Looked up under R.id.imgBackground; it must be an AppCompatImageView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Typed as LinearLayout, so the view under R.id.llHeading must be a LinearLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout llHeading;

  /**
   * Always the root view itself, set by a cast in bind instead of an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private ItemAspectsOfYourLifeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardTop, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayout llHeading, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.llHeading = llHeading;
    this.llRootlayer = llRootlayer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAspectsOfYourLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached; the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectsOfYourLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so root is always the layout's root and can go
    // straight to bind. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_aspects_of_your_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectsOfYourLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first null ends the block, so later ids are never searched; with imgBackground absent,
      // for example, imgClose and the rest are skipped and the message names imgBackground.
      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root of the wrong class throws ClassCastException
      // even if recyclerView or later children are also missing.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new ItemAspectsOfYourLifeBinding((LinearLayoutCompat) rootView, cardTop, imageInfo,
          imgBackground, imgClose, llHeading, llRootlayer, recyclerView, scrollView, txtDescription,
          txtProfileName);
    }
    // id still holds the value assigned just before the break, so the exception names the exact
    // child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
