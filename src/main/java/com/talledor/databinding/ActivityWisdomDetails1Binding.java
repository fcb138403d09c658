/*
 * Binds the article details screen layout to seventeen typed view fields. inflate builds the
 * activity_wisdom_details1 view tree and hands it to bind. bind looks up each view by id in a
 * fixed order and breaks out at the first one that is null. Only when all seventeen are found does
 * it cast the root to RelativeLayout and call the private constructor. Otherwise it throws a
 * NullPointerException naming the missing id. Instances are therefore either complete or never
 * created, and their fields cannot change after construction.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWisdomDetails1Binding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind. A root of another type makes bind throw a
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleCaption;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleReadingTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout layoutArticleShare;

  @NonNull
  public final LinearLayoutCompat llDescriptionBox;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlImageLayer;

  /**
   * Found by its own id lookup in bind, not taken from rootView.
   */
  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final TextView txtPageTitle;

  /**
   * Private, so callers must go through bind or inflate, which reach this constructor only with
   * every view present.
   */
  private ActivityWisdomDetails1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleCaption, @NonNull ImageView articleImageView,
      @NonNull TextView articleReadingTime, @NonNull TextView articleTitle,
      @NonNull ImageView imageBack, @NonNull ImageView imageFav, @NonNull ImageView imageShare,
      @NonNull LinearLayout layTop, @NonNull LinearLayout layoutArticleShare,
      @NonNull LinearLayoutCompat llDescriptionBox, @NonNull MaterialToolbar materialToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlImageLayer,
      @NonNull RelativeLayout rlRootlayer, @NonNull TextView txtPageTitle) {
    this.rootView = rootView;
    this.articleCaption = articleCaption;
    this.articleImageView = articleImageView;
    this.articleReadingTime = articleReadingTime;
    this.articleTitle = articleTitle;
    this.imageBack = imageBack;
    this.imageFav = imageFav;
    this.imageShare = imageShare;
    this.layTop = layTop;
    this.layoutArticleShare = layoutArticleShare;
    this.llDescriptionBox = llDescriptionBox;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlImageLayer = rlImageLayer;
    this.rlRootlayer = rlRootlayer;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityWisdomDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for adding the returned root
    // to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, and parent only supplies layout parameters. Attaching happens
    // after this step.
    View root = inflater.inflate(R.layout.activity_wisdom_details1, parent, false);
    // If attachToParent is true with a null parent, the addView call below throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomDetails1Binding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and identifies the failed
    // lookup.
    int id;
    // Order matters only for error reporting: the first null in this sequence is the view named in
    // the exception.
    missingId: {
      id = R.id.articleCaption;
      TextView articleCaption = ViewBindings.findChildViewById(rootView, id);
      if (articleCaption == null) {
        break missingId;
      }

      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.articleReadingTime;
      TextView articleReadingTime = ViewBindings.findChildViewById(rootView, id);
      if (articleReadingTime == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      // The field name layTop comes from the id lay_top, which is the spelling used for the
      // lookup.
      id = R.id.lay_top;
      LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layoutArticleShare;
      LinearLayout layoutArticleShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticleShare == null) {
        break missingId;
      }

      id = R.id.llDescriptionBox;
      LinearLayoutCompat llDescriptionBox = ViewBindings.findChildViewById(rootView, id);
      if (llDescriptionBox == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up by the same id name as the list on the weekly forecast screen, but within this
      // layout's own tree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlImageLayer;
      RelativeLayout rlImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayer == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded. The argument order must match the constructor's parameter
      // order, since several neighbours share a type, such as the three ImageViews.
      return new ActivityWisdomDetails1Binding((RelativeLayout) rootView, articleCaption,
          articleImageView, articleReadingTime, articleTitle, imageBack, imageFav, imageShare,
          layTop, layoutArticleShare, llDescriptionBox, materialToolbar, nestedScrollView,
          progressBar, recyclerView, rlImageLayer, rlRootlayer, txtPageTitle);
    }
    // Converts the failing id to its resource name, e.g. "com.talledor:id/imageFav", so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
