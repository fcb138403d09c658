/*
 * Binds the item_soul_planet_details layout, collecting nineteen child views, among them a card, a
 * scroll view, a list and several image and text views, under a LinearLayoutCompat root. bind
 * resolves the views in a fixed order and stops at the first that is absent; the order decides
 * which error a broken layout produces. One field, llRootlayer, is the root itself rather than a
 * looked-up child, so both it and getRoot refer to the same view. Instances are immutable and are
 * built only after every lookup succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemSoulPlanetDetailsBinding implements ViewBinding {
  /**
   * The same object as llRootlayer; bind passes the one root reference to both parameters.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardTop;

  /**
   * Declared as a plain View, so any widget with this ID satisfies the lookup; the same holds for
   * soulEmptyView.
   */
  @NonNull
  public final View emptyTitleView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopImage;

  @NonNull
  public final RelativeLayout layInstaStorie;

  @NonNull
  public final RelativeLayout laySoulImage;

  @NonNull
  public final LinearLayoutCompat llHeading;

  /**
   * Not looked up by ID: bind takes it from the root itself, because the child search never
   * matches the root view.
   */
  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View soulEmptyView;

  @NonNull
  public final AppCompatImageView soulImage;

  @NonNull
  public final AppCompatTextView tvSoulDesc;

  @NonNull
  public final AppCompatTextView tvSoulTitle;

  @NonNull
  public final AppCompatTextView tvStories;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * Private, so only bind creates instances; it receives the root twice, as rootView and as
   * llRootlayer.
   */
  private ItemSoulPlanetDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardTop, @NonNull View emptyTitleView,
      @NonNull ImageView imageInfo, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTopImage,
      @NonNull RelativeLayout layInstaStorie, @NonNull RelativeLayout laySoulImage,
      @NonNull LinearLayoutCompat llHeading, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull View soulEmptyView, @NonNull AppCompatImageView soulImage,
      @NonNull AppCompatTextView tvSoulDesc, @NonNull AppCompatTextView tvSoulTitle,
      @NonNull AppCompatTextView tvStories, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.emptyTitleView = emptyTitleView;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.imgTopImage = imgTopImage;
    this.layInstaStorie = layInstaStorie;
    this.laySoulImage = laySoulImage;
    this.llHeading = llHeading;
    this.llRootlayer = llRootlayer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.soulEmptyView = soulEmptyView;
    this.soulImage = soulImage;
    this.tvSoulDesc = tvSoulDesc;
    this.tvSoulTitle = tvSoulTitle;
    this.tvStories = tvStories;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoulPlanetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoulPlanetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attaching happens once below and bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_soul_planet_details, parent, false);
    // parent must be non-null here when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoulPlanetDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardTop;
      // findChildViewById searches the descendants of rootView at any depth, and returns null if
      // nothing matches or the root is not a ViewGroup. Its result is cast to the declared type,
      // so an ID that matches the wrong kind of view throws ClassCastException.
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.emptyTitleView;
      View emptyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleView == null) {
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

      id = R.id.imgTopImage;
      AppCompatImageView imgTopImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTopImage == null) {
        break missingId;
      }

      id = R.id.lay_insta_storie;
      RelativeLayout layInstaStorie = ViewBindings.findChildViewById(rootView, id);
      if (layInstaStorie == null) {
        break missingId;
      }

      id = R.id.laySoulImage;
      RelativeLayout laySoulImage = ViewBindings.findChildViewById(rootView, id);
      if (laySoulImage == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayoutCompat llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. If cardTop through llHeading are all
      // present but the root is not a LinearLayoutCompat, a ClassCastException is thrown before
      // the remaining children are checked.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      // Children checked from here on are reported as missing only if the root cast above has
      // already succeeded.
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

      id = R.id.soulEmptyView;
      View soulEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (soulEmptyView == null) {
        break missingId;
      }

      id = R.id.soulImage;
      AppCompatImageView soulImage = ViewBindings.findChildViewById(rootView, id);
      if (soulImage == null) {
        break missingId;
      }

      id = R.id.tvSoulDesc;
      AppCompatTextView tvSoulDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoulDesc == null) {
        break missingId;
      }

      id = R.id.tvSoulTitle;
      AppCompatTextView tvSoulTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoulTitle == null) {
        break missingId;
      }

      // Here, too, the field name comes from an underscored ID: tvStories maps to tv_stories, and
      // layInstaStorie maps to lay_insta_storie.
      id = R.id.tv_stories;
      AppCompatTextView tvStories = ViewBindings.findChildViewById(rootView, id);
      if (tvStories == null) {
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

      // llRootlayer appears as both the first and the eleventh argument, so the private root field
      // and the public llRootlayer field hold the same reference.
      return new ItemSoulPlanetDetailsBinding(llRootlayer, cardTop, emptyTitleView, imageInfo,
          imgBackground, imgClose, imgTopImage, layInstaStorie, laySoulImage, llHeading,
          llRootlayer, recyclerView, scrollView, soulEmptyView, soulImage, tvSoulDesc,
          tvSoulTitle, tvStories, txtDescription, txtProfileName);
    }
    // Because id is reassigned just before each lookup, it names the first absent child. For
    // example, with everything through soulImage present and tvSoulDesc absent, the message names
    // R.id.tvSoulDesc, resolved to its "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
