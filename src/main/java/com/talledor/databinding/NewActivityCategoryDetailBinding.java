/*
 * Binds the new_activity_category_detail screen: a LinearLayout root with eleven children,
 * including a header area, a scrolling region with an article list, a progress indicator and a
 * connection-error container. inflate builds the tree and attaches it if asked, then hands it to
 * bind. bind checks every child in field order and returns a holder whose final fields are never
 * null. Callers show, hide or fill these views directly through the public fields; the binding
 * holds no other state and does no work after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class NewActivityCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with the ProgressBar type. Java still reads the name as the type in
   * declarations like this one, but inside this class a bare ProgressBar in an expression refers
   * to the field.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView articleImageView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout layoutDiscoverDetails;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewArticles;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvSectionTitle;

  private NewActivityCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView articleImageView,
      @NonNull TextView articleTitle, @NonNull ImageView imageBack,
      @NonNull LinearLayout layConnectionError, @NonNull LinearLayout layoutDiscoverDetails,
      @NonNull RelativeLayout layoutTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewArticles, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.articleImageView = articleImageView;
    this.articleTitle = articleTitle;
    this.imageBack = imageBack;
    this.layConnectionError = layConnectionError;
    this.layoutDiscoverDetails = layoutDiscoverDetails;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewArticles = recyclerViewArticles;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than the parent.
    // Attaching happens just below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_activity_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The eleven lookups run in field order, and the first one to return null breaks out. For
    // example, a missing layoutTop ends the search after six successes, and the later views are
    // never looked up.
    missingId: {
      id = R.id.ProgressBar;
      // Here the local variable also shadows the type name. The type part of the declaration still
      // means android.widget.ProgressBar, while the null check uses the variable.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.articleImageView;
      ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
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

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      id = R.id.layout_discover_details;
      LinearLayout layoutDiscoverDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoverDetails == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findChildViewById casts its result to the declared type, so a view with this id that is
      // not a NestedScrollView throws ClassCastException instead of reaching the error below.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewArticles;
      RecyclerView recyclerViewArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticles == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The arguments must stay in the order of the constructor's parameters: several share a
      // type, so a swap would still compile.
      return new NewActivityCategoryDetailBinding((LinearLayout) rootView, ProgressBar,
          articleImageView, articleTitle, imageBack, layConnectionError, layoutDiscoverDetails,
          layoutTop, nestedScrollView, recyclerViewArticles, tvCategoryTitle, tvSectionTitle);
    }
    // getResourceName gives the full package:type/entry name for id, which the message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
