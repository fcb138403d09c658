/*
 * Holds typed references to the views of the activity_mantra_detail layout, whose root is a
 * RelativeLayout. A caller either inflates the layout through one of the two inflate methods, both
 * of which end in bind, or calls bind on a view tree that is already inflated. bind looks up each
 * required child by id in a fixed order and wraps the included profile picker in its own binding
 * before it builds the instance. The first id that is not found stops the lookups with a
 * NullPointerException naming that id. All fields are final, so an instance stays tied to the one
 * view tree it was built from.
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

public final class ActivityMantraDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it, and bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgTopRituals;

  /**
   * A nested binding rather than a plain view, so the included layout's inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMantras;

  /**
   * Typed as ImageView, so the layout must give this id to an ImageView or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every argument has been found in the
   * tree.
   */
  private ActivityMantraDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgTopRituals,
      @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
      @NonNull NestedScrollView nestedScroll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewMantras, @NonNull ImageView rlTobBackground,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgTopRituals = imgTopRituals;
    this.includeProfile = includeProfile;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.recyclerViewMantras = recyclerViewMantras;
    this.rlTobBackground = rlTobBackground;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is attached nowhere, and the layout attributes on its root
   * tag get no container to turn them into layout params.
   */
  @NonNull
  public static ActivityMantraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMantraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout attributes become layout params, but always with
    // attach false. With attach true, inflate would return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_mantra_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids. The root itself must be a
   * RelativeLayout, since it is cast when the instance is built.
   */
  @NonNull
  public static ActivityMantraDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup. For example, if imageBack and imageCalNext are found
    // but imageCalPrevious is not, the break leaves id equal to R.id.imageCalPrevious.
    missingId: {
      id = R.id.imageBack;
      // findChildViewById searches below rootView, not rootView itself, so every id here must
      // belong to a descendant.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.img_top_rituals;
      ImageView imgTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRituals == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // The include is first found as a plain View, so a missing include produces this method's
      // own error message.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, because nothing
      // here catches it.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMantras;
      RecyclerView recyclerViewMantras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMantras == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMantraDetailBinding((RelativeLayout) rootView, imageBack, imageCalNext,
          imageCalPrevious, imgTopRituals, binding_includeProfile, layoutDataPicker, layoutTop,
          nestedScroll, progressBar, recyclerViewMantras, rlTobBackground, tvDate, tvDesc,
          tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that guards against a layout mismatch has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
