/*
 * Binds the item_whats_new_desc layout, giving typed access to a bullet image and two caption
 * texts under a LinearLayoutCompat root. inflate builds the tree without attaching it, adds it to
 * parent when asked and passes it to bind. bind resolves imgBullet, tvCaption and tvCaption2 in
 * that order and throws a NullPointerException naming the first missing one.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemWhatsNewDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBullet;

  @NonNull
  public final AppCompatTextView tvCaption;

  /**
   * Required like the other views; bind has no optional lookups, so a tree without this second
   * caption view cannot be bound at all.
   */
  @NonNull
  public final AppCompatTextView tvCaption2;

  private ItemWhatsNewDescBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBullet, @NonNull AppCompatTextView tvCaption,
      @NonNull AppCompatTextView tvCaption2) {
    this.rootView = rootView;
    this.imgBullet = imgBullet;
    this.tvCaption = tvCaption;
    this.tvCaption2 = tvCaption2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately, so
    // the method returns the item root.
    View root = inflater.inflate(R.layout.item_whats_new_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBullet;
      AppCompatImageView imgBullet = ViewBindings.findChildViewById(rootView, id);
      if (imgBullet == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      AppCompatTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCaption2;
      AppCompatTextView tvCaption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption2 == null) {
        break missingId;
      }

      return new ItemWhatsNewDescBinding((LinearLayoutCompat) rootView, imgBullet, tvCaption,
          tvCaption2);
    }
    // Turns the failed id into its full resource name, so the message is the fixed prefix followed
    // by an entry such as the package's id/tvCaption2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
