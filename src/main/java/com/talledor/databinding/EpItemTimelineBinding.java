/*
 * Binds the ep_item_timeline layout, whose root is a MaterialCardView containing a background
 * LinearLayoutCompat and two AppCompatTextViews, to typed fields. The inflate overloads create the
 * tree and call bind. bind exposes the root card both as rootView and as cardView, then finds the
 * three children by id. If any is absent it throws NullPointerException naming that view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class EpItemTimelineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here rather than searching
   * for it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayoutCompat llBgLayer;

  @NonNull
  public final AppCompatTextView txtMomentsName;

  @NonNull
  public final AppCompatTextView txtMomentsTime;

  private EpItemTimelineBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat llBgLayer,
      @NonNull AppCompatTextView txtMomentsName, @NonNull AppCompatTextView txtMomentsTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llBgLayer = llBgLayer;
    this.txtMomentsName = txtMomentsName;
    this.txtMomentsTime = txtMomentsTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the card root rather than parent. addView attaches it only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ep_item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpItemTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the most recent search, so a break reports the first missing child. If both
    // llBgLayer and txtMomentsTime were absent, the message would name llBgLayer.
    missingId: {
      // Taken from the root directly because findChildViewById looks only below rootView. A root
      // that is not a MaterialCardView throws ClassCastException here, before any lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.llBgLayer;
      LinearLayoutCompat llBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBgLayer == null) {
        break missingId;
      }

      id = R.id.txtMomentsName;
      // Assigning to AppCompatTextView casts the found view. A plain view of another class under
      // this id throws ClassCastException instead of breaking.
      AppCompatTextView txtMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsName == null) {
        break missingId;
      }

      id = R.id.txtMomentsTime;
      AppCompatTextView txtMomentsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView and cardView are passed the same
      // card.
      return new EpItemTimelineBinding((MaterialCardView) rootView, cardView, llBgLayer,
          txtMomentsName, txtMomentsTime);
    }
    // Reached only through a break. It converts the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
