/*
 * Gives typed access to the views of the item_together_alert layout through final fields. inflate
 * creates the layout and hands its root to bind, which may also be called on an existing root.
 * bind checks each required child in a set order and throws on the first id it cannot find, so any
 * binding it returns has every view present.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class ItemTogetherAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layBg;

  @NonNull
  public final LinearLayoutCompat layCardDayInfo;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private; bind is its only caller and passes the root twice, as rootView and as layCardDayInfo.
   */
  private ItemTogetherAlertBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layBg, @NonNull LinearLayoutCompat layCardDayInfo,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.layBg = layBg;
    this.layCardDayInfo = layCardDayInfo;
    this.lottieAnim = lottieAnim;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, since attach is false. The explicit addView
    // attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_together_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherAlertBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_bg;
      RelativeLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      // layCardDayInfo is the root cast to LinearLayoutCompat, not a searched child, so it cannot
      // be missing. A root of another class throws a ClassCastException here.
      LinearLayoutCompat layCardDayInfo = (LinearLayoutCompat) rootView;

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // Typed as plain View, so any view class carrying view_line_bottom is accepted; only its
      // absence fails.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemTogetherAlertBinding((LinearLayoutCompat) rootView, layBg, layCardDayInfo,
          lottieAnim, tvDescription, tvTitle, viewLineBottom);
    }
    // id holds the failed lookup, for example R.id.lottieAnim when that view is absent.
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
