/*
 * Holds typed references to the views of the item_dashboard_moments_new_inneritem layout, so
 * callers need no per-view lookups. Both inflate overloads lead into bind, which checks that every
 * required child exists and then builds the holder through the private constructor. The root must
 * be a LinearLayout. It is exposed through getRoot and, because it is the same object, through
 * layData. Any absent child stops binding with a NullPointerException that names that child's
 * resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardMomentsNewInneritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgSession;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final LinearLayoutCompat llHighLightBg;

  @NonNull
  public final RecyclerView recyclerViewMoments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtHighlightMoment;

  private ItemDashboardMomentsNewInneritemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCategory, @NonNull ImageView imgSession,
      @NonNull LinearLayout layData, @NonNull LinearLayoutCompat llHighLightBg,
      @NonNull RecyclerView recyclerViewMoments, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView txtHighlightMoment) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.imgSession = imgSession;
    this.layData = layData;
    this.llHighLightBg = llHighLightBg;
    this.recyclerViewMoments = recyclerViewMoments;
    this.tvTitle = tvTitle;
    this.txtHighlightMoment = txtHighlightMoment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMomentsNewInneritemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the tree exists before any addView. A non-null parent only
   * supplies the root's layout params until the explicit addView below. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemDashboardMomentsNewInneritemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_moments_new_inneritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMomentsNewInneritemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below and skips
    // construction. If recyclerView_Moments is absent, for example, id still holds
    // R.id.recyclerView_Moments at the break, so that is the name reported, and tvTitle and
    // txtHighlightMoment are never searched.
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.imgSession;
      ImageView imgSession = ViewBindings.findChildViewById(rootView, id);
      if (imgSession == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast. A root that is not a LinearLayout therefore
      // fails here with ClassCastException rather than with the missing-view error.
      LinearLayout layData = (LinearLayout) rootView;

      id = R.id.llHighLightBg;
      LinearLayoutCompat llHighLightBg = ViewBindings.findChildViewById(rootView, id);
      if (llHighLightBg == null) {
        break missingId;
      }

      id = R.id.recyclerView_Moments;
      RecyclerView recyclerViewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoments == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtHighlightMoment;
      AppCompatTextView txtHighlightMoment = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightMoment == null) {
        break missingId;
      }

      return new ItemDashboardMomentsNewInneritemBinding((LinearLayout) rootView, imgCategory,
          imgSession, layData, llHighLightBg, recyclerViewMoments, tvTitle, txtHighlightMoment);
    }
    // Turns the last attempted id into its full resource name, in the package:type/entry form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
