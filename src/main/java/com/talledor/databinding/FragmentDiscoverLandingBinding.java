/*
 * Binds the fragment_discover_landing layout to ten typed child views plus its RelativeLayout
 * root. inflate creates the tree from the layout resource and defers to bind, which looks each
 * child up by id in a fixed order. bind aborts with a NullPointerException naming the first id it
 * cannot find, and only when all ten are present does it call the private constructor, so a
 * binding never holds a null field. Several ids match those bound for fragment_discover
 * (ProgressBar, lay_connection_error, layout_discover_details, nestedScrollView, recyclerView),
 * and the rest are header views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentDiscoverLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named like its type; Java resolves the simple name by context, so it works as both a type and
   * a field name.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final AppCompatImageView imageFav;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout layoutDiscoverDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rlHeader is a RelativeLayout found under the root, separate from the root RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView txtPageTitle;

  /**
   * Private, so callers obtain instances only through inflate or bind, which supply all eleven
   * arguments already checked for null.
   */
  private FragmentDiscoverLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull AppCompatImageView imageFav,
      @NonNull AppCompatImageView imageSearch, @NonNull AppCompatImageView imgBackground,
      @NonNull LinearLayout layConnectionError, @NonNull LinearLayout layoutDiscoverDetails,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull AppCompatTextView txtPageTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imageFav = imageFav;
    this.imageSearch = imageSearch;
    this.imgBackground = imgBackground;
    this.layConnectionError = layConnectionError;
    this.layoutDiscoverDetails = layoutDiscoverDetails;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.txtPageTitle = txtPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done by addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverLandingBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported. If imageFav and rlHeader were both
    // missing, the break at imageFav leaves id set to it, and rlHeader is never checked.
    missingId: {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.imageFav;
      AppCompatImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      // All ten children were found. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentDiscoverLandingBinding((RelativeLayout) rootView, ProgressBar, imageFav,
          imageSearch, imgBackground, layConnectionError, layoutDiscoverDetails, nestedScrollView,
          recyclerView, rlHeader, txtPageTitle);
    }
    // Converts the stored id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
