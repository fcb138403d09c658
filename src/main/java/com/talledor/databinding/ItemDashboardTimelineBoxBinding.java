/*
 * Binds the item_dashboard_timeline_box layout, a LinearLayout root holding an image, a trial
 * layout and four text views. The inflate methods inflate the layout, optionally attach it and
 * then call bind. bind can also be called directly on a root inflated elsewhere. The private
 * constructor sets each field once and none ever changes, so a binding stays tied to the view tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardTimelineBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested LinearLayout, separate from the root. Changing its visibility affects only its own
   * subtree.
   */
  @NonNull
  public final LinearLayout layoutTrial;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTryNow;

  /**
   * Private, so instances come only from bind, once all six views were found.
   */
  private ItemDashboardTimelineBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutTrial,
      @NonNull TextView tvDescription, @NonNull TextView tvReadMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTryNow) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutTrial = layoutTrial;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
    this.tvTryNow = tvTryNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTimelineBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The parent is used for layout params whether
   * or not the root is attached.
   */
  @NonNull
  public static ItemDashboardTimelineBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the inflated root rather than the parent. The
    // conditional below does any attaching.
    View root = inflater.inflate(R.layout.item_dashboard_timeline_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups in field order. The first null stops the sequence, so later views are not
   * searched.
   */
  @NonNull
  public static ItemDashboardTimelineBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutTrial;
      LinearLayout layoutTrial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrial == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTryNow;
      TextView tvTryNow = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNow == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ItemDashboardTimelineBoxBinding((LinearLayout) rootView, imageView, layoutTrial,
          tvDescription, tvReadMore, tvTitle, tvTryNow);
    }
    // Resolves the id to a readable name such as "com.talledor:id/tvTryNow" for the exception
    // message. Callers get an exception, never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
