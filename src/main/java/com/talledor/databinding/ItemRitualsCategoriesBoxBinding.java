/*
 * Binds the item_rituals_categories_box layout: a LinearLayout root holding two images, a title
 * layer, a RecyclerView, two title texts and a plain View line. Both inflate overloads end in
 * bind, and bind also accepts a root inflated elsewhere. The holder keeps nothing but final
 * references, so one instance matches one inflated tree for its whole lifetime.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRitualsCategoriesBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayoutCompat llTitleLayer;

  @NonNull
  public final RecyclerView ritualCatContainer;

  @NonNull
  public final TextView tvItemDummyTitle;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Declared as plain View, so any widget class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemRitualsCategoriesBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageInfo, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayoutCompat llTitleLayer, @NonNull RecyclerView ritualCatContainer,
      @NonNull TextView tvItemDummyTitle, @NonNull TextView tvItemTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.llTitleLayer = llTitleLayer;
    this.ritualCatContainer = ritualCatContainer;
    this.tvItemDummyTitle = tvItemDummyTitle;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsCategoriesBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater apply the root's layout_ attributes;
    // attaching happens only through the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rituals_categories_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsCategoriesBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups in order, with id holding the one last tried; a missing llTitleLayer, for
    // example, stops the search before ritualCatContainer and is the name reported.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.llTitleLayer;
      LinearLayoutCompat llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      id = R.id.ritualCatContainer;
      RecyclerView ritualCatContainer = ViewBindings.findChildViewById(rootView, id);
      if (ritualCatContainer == null) {
        break missingId;
      }

      id = R.id.tvItemDummyTitle;
      TextView tvItemDummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDummyTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Unlike the other ids here this one is snake_case; the field viewLine takes its camelCase
      // form.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRitualsCategoriesBoxBinding((LinearLayout) rootView, imageInfo, imgTitleIcon,
          llTitleLayer, ritualCatContainer, tvItemDummyTitle, tvItemTitle, viewLine);
    }
    // Reached only through a break, so id is one for which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
