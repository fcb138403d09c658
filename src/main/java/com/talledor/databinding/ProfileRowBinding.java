/*
 * Provides typed access to the profile_row layout, a RelativeLayout root with image, name,
 * nameChar, proHolder and subTxt. inflate creates and optionally attaches the root, then bind
 * looks up the five children in that order. bind throws NullPointerException naming the first
 * missing id, so every binding it returns has all five views set. A caller that already holds an
 * inflated row root can call bind directly and skip inflation.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ProfileRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Comes from R.id.name_char, spelled differently from the field.
   */
  @NonNull
  public final TextView nameChar;

  /**
   * Comes from R.id.pro_holder and must be a RelativeLayout, since the lookup assigns it to that
   * type.
   */
  @NonNull
  public final RelativeLayout proHolder;

  /**
   * Looked up by R.id.sub_txt, the last of the five checks, so it is reported missing only when
   * the other four were found.
   */
  @NonNull
  public final TextView subTxt;

  private ProfileRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView nameChar, @NonNull RelativeLayout proHolder,
      @NonNull TextView subTxt) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.nameChar = nameChar;
    this.proHolder = proHolder;
    this.subTxt = subTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams, but the inflater does not attach to it. Attaching
    // happens in addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.profile_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRowBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      id = R.id.sub_txt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      return new ProfileRowBinding((RelativeLayout) rootView, image, name, nameChar, proHolder,
          subTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
