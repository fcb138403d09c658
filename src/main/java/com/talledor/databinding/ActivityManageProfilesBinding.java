/*
 * Binds the activity_manage_profiles layout, whose root must be a RelativeLayout, to final typed
 * references for its fourteen required children. Among them are a RecyclerView, two progress bars,
 * a toolbar and a card. Either inflate overload inflates the layout detached and passes the root
 * to bind. bind finds each child by ID in a fixed order, then either calls the private constructor
 * with all of them or throws NullPointerException naming the first absent ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class ActivityManageProfilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialCardView, so the view with ID floatingUp must be a card. Any other view type
   * under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView floatingUp;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageProfileCount;

  @NonNull
  public final ImageView imageUpArrow;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvProfileCount;

  /**
   * progressBar and progressBarCount share a type, as do the four TextViews and the three
   * ImageViews. Swapped arguments in the new call in bind would compile but bind the wrong views,
   * so keep that call in the same order as these parameters.
   */
  private ActivityManageProfilesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView floatingUp, @NonNull ImageView imageBack,
      @NonNull ImageView imageProfileCount, @NonNull ImageView imageUpArrow,
      @NonNull RelativeLayout layoutProgress, @NonNull MaterialToolbar materialToolbar,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCount, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDelete, @NonNull TextView tvDescription, @NonNull TextView tvPageName,
      @NonNull TextView tvProfileCount) {
    this.rootView = rootView;
    this.floatingUp = floatingUp;
    this.imageBack = imageBack;
    this.imageProfileCount = imageProfileCount;
    this.imageUpArrow = imageUpArrow;
    this.layoutProgress = layoutProgress;
    this.materialToolbar = materialToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressBarCount = progressBarCount;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvPageName = tvPageName;
    this.tvProfileCount = tvProfileCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only resolves the root's layout params here. Attaching is done
    // separately so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_manage_profiles, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageProfilesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id left at the
    // ID whose lookup failed.
    missingId: {
      id = R.id.floatingUp;
      MaterialCardView floatingUp = ViewBindings.findChildViewById(rootView, id);
      if (floatingUp == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageProfileCount;
      ImageView imageProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileCount == null) {
        break missingId;
      }

      id = R.id.imageUpArrow;
      ImageView imageUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageUpArrow == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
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

      id = R.id.progressBarCount;
      ProgressBar progressBarCount = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCount == null) {
        break missingId;
      }

      // The RecyclerView is looked up like any other child; the binding holds the reference but
      // sets no adapter or layout manager on it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tvProfileCount;
      TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all fourteen lookups pass, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new ActivityManageProfilesBinding((RelativeLayout) rootView, floatingUp, imageBack,
          imageProfileCount, imageUpArrow, layoutProgress, materialToolbar, nestedScrollView,
          progressBar, progressBarCount, recyclerView, tvDelete, tvDescription, tvPageName,
          tvProfileCount);
    }
    // The message names the first absent view in lookup order, for example
    // "com.talledor:id/floatingUp" when that card is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets the exception instead, with the prefix
    // and resource name as its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
