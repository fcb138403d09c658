/*
 * Wraps the item_muhurta_detail layout, exposing its image, two layouts and four text views as
 * final public fields. The inflate methods build the tree and pass its root to bind. bind looks up
 * each child in a fixed order and builds the binding only when all seven are found. Instances
 * cannot change once made, and callers reach the root through getRoot.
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

public final class ItemMuhurtaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCaption;

  @NonNull
  public final LinearLayout layNakshatra;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvNakshatra;

  @NonNull
  public final TextView tvTimings;

  private ItemMuhurtaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCaption, @NonNull LinearLayout layNakshatra,
      @NonNull LinearLayout layoutImage, @NonNull TextView tvDayNumber,
      @NonNull TextView tvDayText, @NonNull TextView tvNakshatra, @NonNull TextView tvTimings) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.layNakshatra = layNakshatra;
    this.layoutImage = layoutImage;
    this.tvDayNumber = tvDayNumber;
    this.tvDayText = tvDayText;
    this.tvNakshatra = tvNakshatra;
    this.tvTimings = tvTimings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the returned root has no container layout params until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the third argument stays false so attachment
    // happens once, at addView, when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_muhurta_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuhurtaDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block; reaching its return means every view was found.
    missingId: {
      id = R.id.imageCaption;
      ImageView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.lay_nakshatra;
      LinearLayout layNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (layNakshatra == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvDayNumber;
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      TextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvTimings;
      TextView tvTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimings == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new ItemMuhurtaDetailBinding((LinearLayout) rootView, imageCaption, layNakshatra,
          layoutImage, tvDayNumber, tvDayText, tvNakshatra, tvTimings);
    }
    // Example: if imageCaption and lay_nakshatra are found but layoutImage is not, id is
    // R.id.layoutImage and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
