/*
 * Gives typed access to the markerview_with_time layout: a RelativeLayout root holding an anchor
 * image, a content container, a nested RelativeLayout and two text views. The view tree comes from
 * inflate or from a root the caller supplies. bind then finds each of the five children by id in a
 * fixed order and builds a holder whose fields are set once. At the first missing child it throws
 * with that id's resource name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class MarkerviewWithTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final AppCompatImageView imgAnchor;

  /**
   * This field is typed RelativeLayout, so the view with id linearLayout must be a RelativeLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtTime;

  private MarkerviewWithTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flContent, @NonNull AppCompatImageView imgAnchor,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvContent,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgAnchor = imgAnchor;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerviewWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached, and the caller must add it to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerviewWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.markerview_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerviewWithTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The lookup order decides which id is reported when several views are missing. With tvContent
    // and txtTime both absent, the error names tvContent.
    missingId: {
      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgAnchor;
      AppCompatImageView imgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchor == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new MarkerviewWithTimeBinding((RelativeLayout) rootView, flContent, imgAnchor,
          linearLayout, tvContent, txtTime);
    }
    // Reached only through a break, so id always holds the id of a child that findChildViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
