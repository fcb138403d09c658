/*
 * Binds the fragment_discover layout. inflate builds the tree and calls bind, which resolves by id
 * a progress bar, two LinearLayout sections, a NestedScrollView, three RecyclerViews and a section
 * title, and only then constructs the binding. If any id is absent, the block exits early and a
 * NullPointerException names that id. Every public field is final and non-null once construction
 * succeeds, so callers may use them without null checks.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type, which Java permits because type names and variable
   * names live in separate namespaces.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayout layoutDiscoverDetails;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Three distinct RecyclerView fields are resolved from three different ids (recyclerView,
   * recyclerViewArticles and recyclerViewcategory), so each is its own view with its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArticles;

  @NonNull
  public final RecyclerView recyclerViewcategory;

  @NonNull
  public final TextView tvSectionTitle;

  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayout layoutDiscoverDetails, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewArticles,
      @NonNull RecyclerView recyclerViewcategory, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.layConnectionError = layConnectionError;
    this.layoutDiscoverDetails = layoutDiscoverDetails;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewArticles = recyclerViewArticles;
    this.recyclerViewcategory = recyclerViewcategory;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater produce matching layout params; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup so that a break leaves the failing id behind. With
    // both nestedScrollView and recyclerView missing, only nestedScrollView is reported.
    missingId: {
      id = R.id.ProgressBar;
      // The local variable takes the same name as its type; after this declaration, the simple
      // name in expressions refers to the variable.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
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

      id = R.id.recyclerViewArticles;
      RecyclerView recyclerViewArticles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticles == null) {
        break missingId;
      }

      id = R.id.recyclerViewcategory;
      RecyclerView recyclerViewcategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewcategory == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, ProgressBar,
          layConnectionError, layoutDiscoverDetails, nestedScrollView, recyclerView,
          recyclerViewArticles, recyclerViewcategory, tvSectionTitle);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
