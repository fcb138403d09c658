/*
 * Binds a day section made of a title icon, a title text, a LinearLayout named moments, a progress
 * bar and a RecyclerView. bind finds all five children by id in order and builds the holder only
 * when each is present, so every public field is non-null. The root LinearLayout is reached only
 * through getRoot(). Both inflate overloads feed bind, so inflating and binding an existing view
 * give the same checks.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemPlannerDayForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayout moments;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView tvMomentTitle;

  private ItemPlannerDayForBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayout moments, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recylerView, @NonNull TextView tvMomentTitle) {
    this.rootView = rootView;
    this.imgTitleIcon = imgTitleIcon;
    this.moments = moments;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlannerDayForBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlannerDayForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then adding by hand, keeps the return value the
    // inflated root. That root is what bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.item_planner_day_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlannerDayForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      // moments is found by searching below the root, so it is a different view from the root even
      // though both are LinearLayouts.
      id = R.id.moments;
      LinearLayout moments = ViewBindings.findChildViewById(rootView, id);
      if (moments == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RecyclerView is only bound here. Its adapter and layout manager are left for the
      // caller to set through this field.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed. A missing child is
      // therefore reported before a wrong root type would raise ClassCastException.
      return new ItemPlannerDayForBinding((LinearLayout) rootView, imgTitleIcon, moments,
          progressBar, recylerView, tvMomentTitle);
    }
    // id still holds the lookup that failed, so the message ends with that view's resource name,
    // such as the entry for progressBar when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
