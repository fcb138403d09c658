/*
 * Wraps one inflated item_rituals_details_list row and exposes its children as final fields, so
 * callers set them without repeated lookups. Both inflate overloads end in bind. bind looks up
 * each required child by ID, casts the root to RelativeLayout and passes everything to the private
 * constructor. A binding is produced only when every looked-up child exists. Otherwise bind
 * throws, naming the first ID it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemRitualsDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox imgCheckBox;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout itemCardBg;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind fills it from the root
   * itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayer;

  @NonNull
  public final LinearLayoutCompat tagLayer;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final View viewColorCode;

  private ItemRitualsDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox imgCheckBox, @NonNull ImageView imgLeft,
      @NonNull LinearLayout itemCardBg, @NonNull RelativeLayout rlRootLayer,
      @NonNull LinearLayoutCompat tagLayer, @NonNull AppCompatTextView tvHeader,
      @NonNull TextView tvSubtext, @NonNull TextView tvText, @NonNull TextView txtDateTime,
      @NonNull View viewColorCode) {
    this.rootView = rootView;
    this.imgCheckBox = imgCheckBox;
    this.imgLeft = imgLeft;
    this.itemCardBg = itemCardBg;
    this.rlRootLayer = rlRootLayer;
    this.tagLayer = tagLayer;
    this.tvHeader = tvHeader;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
    this.txtDateTime = txtDateTime;
    this.viewColorCode = viewColorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRitualsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. false keeps the inflater
    // from attaching, so the returned view stays the row root that bind needs. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_rituals_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRitualsDetailsListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing child in
    // this order, and later children are not searched.
    missingId: {
      id = R.id.imgCheckBox;
      AppCompatCheckBox imgCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckBox == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.item_card_bg;
      LinearLayout itemCardBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardBg == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged, because findChildViewById searches below
      // the root and never matches the root itself. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      RelativeLayout rlRootLayer = (RelativeLayout) rootView;

      id = R.id.tagLayer;
      LinearLayoutCompat tagLayer = ViewBindings.findChildViewById(rootView, id);
      if (tagLayer == null) {
        break missingId;
      }

      id = R.id.tv_header;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.view_color_code;
      View viewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (viewColorCode == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null views.
      return new ItemRitualsDetailsListBinding((RelativeLayout) rootView, imgCheckBox, imgLeft,
          itemCardBg, rlRootLayer, tagLayer, tvHeader, tvSubtext, tvText, txtDateTime,
          viewColorCode);
    }
    // Turns the numeric ID into its resource name, in the form package:id/tv_header if tv_header
    // was absent, so the message points at the layout view to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
