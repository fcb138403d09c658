/*
 * Holds typed references to the item_three_day_rituals_chant layout. Its LinearLayoutCompat root
 * contains two parallel groups of views, and the second group's fields end in 2. Each group has a
 * watch image, orientation, title and watch RelativeLayouts, a chant text and a chant title text.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the twelve
 * child views by id in a fixed order and constructs the binding only when every one is found;
 * otherwise it throws, naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemThreeDayRitualsChantBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgWatch;

  @NonNull
  public final AppCompatImageView imgWatch2;

  /**
   * Not a separate child: bind assigns the cast root here, so layMain and getRoot() return one
   * view.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RelativeLayout layOrientation;

  @NonNull
  public final RelativeLayout layOrientation2;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RelativeLayout layTitle2;

  @NonNull
  public final RelativeLayout layWatch;

  @NonNull
  public final RelativeLayout layWatch2;

  @NonNull
  public final AppCompatTextView tvChant;

  @NonNull
  public final AppCompatTextView tvChant2;

  @NonNull
  public final AppCompatTextView tvChantTitle;

  @NonNull
  public final AppCompatTextView tvChantTitle2;

  /**
   * Private so that instances come only from bind, which has already checked each looked-up view
   * for null.
   */
  private ItemThreeDayRitualsChantBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgWatch, @NonNull AppCompatImageView imgWatch2,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout layOrientation,
      @NonNull RelativeLayout layOrientation2, @NonNull RelativeLayout layTitle,
      @NonNull RelativeLayout layTitle2, @NonNull RelativeLayout layWatch,
      @NonNull RelativeLayout layWatch2, @NonNull AppCompatTextView tvChant,
      @NonNull AppCompatTextView tvChant2, @NonNull AppCompatTextView tvChantTitle,
      @NonNull AppCompatTextView tvChantTitle2) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
    this.imgWatch2 = imgWatch2;
    this.layMain = layMain;
    this.layOrientation = layOrientation;
    this.layOrientation2 = layOrientation2;
    this.layTitle = layTitle;
    this.layTitle2 = layTitle2;
    this.layWatch = layWatch;
    this.layWatch2 = layWatch2;
    this.tvChant = tvChant;
    this.tvChant2 = tvChant2;
    this.tvChantTitle = tvChantTitle;
    this.tvChantTitle2 = tvChantTitle2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsChantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsChantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own LinearLayoutCompat.
    // Attaching happens next, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_three_day_rituals_chant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsChantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field declaration order, except that layMain is taken between imgWatch2 and
    // layOrientation. For example, if layTitle and tvChant were both absent, id would hold
    // layTitle at the break, and the message would name that one.
    missingId: {
      id = R.id.img_watch;
      AppCompatImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.img_watch2;
      AppCompatImageView imgWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch2 == null) {
        break missingId;
      }

      // Throws ClassCastException before any of the remaining lookups run if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.layOrientation;
      RelativeLayout layOrientation = ViewBindings.findChildViewById(rootView, id);
      if (layOrientation == null) {
        break missingId;
      }

      id = R.id.layOrientation2;
      RelativeLayout layOrientation2 = ViewBindings.findChildViewById(rootView, id);
      if (layOrientation2 == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layTitle2;
      RelativeLayout layTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (layTitle2 == null) {
        break missingId;
      }

      id = R.id.lay_watch;
      RelativeLayout layWatch = ViewBindings.findChildViewById(rootView, id);
      if (layWatch == null) {
        break missingId;
      }

      id = R.id.lay_watch2;
      RelativeLayout layWatch2 = ViewBindings.findChildViewById(rootView, id);
      if (layWatch2 == null) {
        break missingId;
      }

      id = R.id.tvChant;
      AppCompatTextView tvChant = ViewBindings.findChildViewById(rootView, id);
      if (tvChant == null) {
        break missingId;
      }

      id = R.id.tvChant2;
      AppCompatTextView tvChant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChant2 == null) {
        break missingId;
      }

      id = R.id.tvChantTitle;
      AppCompatTextView tvChantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChantTitle == null) {
        break missingId;
      }

      id = R.id.tvChantTitle2;
      AppCompatTextView tvChantTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChantTitle2 == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same instance as layMain.
      return new ItemThreeDayRitualsChantBinding((LinearLayoutCompat) rootView, imgWatch, imgWatch2,
          layMain, layOrientation, layOrientation2, layTitle, layTitle2, layWatch, layWatch2, tvChant,
          tvChant2, tvChantTitle, tvChantTitle2);
    }
    // getResourceName converts the int id into a readable resource name for the message. The
    // method never returns a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
