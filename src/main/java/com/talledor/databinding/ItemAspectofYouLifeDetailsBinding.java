/*
 * Gives typed access to the views of the item_aspectof_you_life_details layout, so callers can
 * reach them without repeated id lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on an already inflated tree.
 * bind looks up each required child by id, uses the root itself as llRootlayer, and builds the
 * binding only after every lookup succeeds. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemAspectofYouLifeDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; it is the same object as llRootlayer.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardTop;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopImage;

  @NonNull
  public final LinearLayoutCompat llHeading;

  /**
   * Not found by id: bind fills it with the root view, so it always equals getRoot().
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

  private ItemAspectofYouLifeDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardTop, @NonNull ImageView imageInfo,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTopImage,
      @NonNull LinearLayoutCompat llHeading, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtDescription, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.imageInfo = imageInfo;
    this.imgClose = imgClose;
    this.imgTopImage = imgTopImage;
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
  public static ItemAspectofYouLifeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere, so
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAspectofYouLifeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root; a non-null parent still
    // supplies its layout params. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_aspectof_you_life_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAspectofYouLifeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so if imgClose and scrollView are both absent, the message
      // names imgClose. findChildViewById returns the type of the receiving variable, so a view of
      // another class under an id fails with ClassCastException.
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

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTopImage;
      AppCompatImageView imgTopImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTopImage == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayoutCompat llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException, and no missing id is reported.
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

      return new ItemAspectofYouLifeDetailsBinding((LinearLayoutCompat) rootView, cardTop, imageInfo,
          imgClose, imgTopImage, llHeading, llRootlayer, recyclerView, scrollView, txtDescription,
          txtProfileName);
    }
    // getResourceName returns the full "package:id/name" form; for example, a missing
    // txtDescription gives a message ending in ":id/txtDescription".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
