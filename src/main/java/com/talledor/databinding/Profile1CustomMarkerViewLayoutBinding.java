/*
 * Provides typed access to the profile1_custom_marker_view_layout hierarchy under a RelativeLayout
 * root: flContent, imgAnchor, linearLayout, tvContent and txtTime. Either inflate overload
 * produces the root view and routes it to bind. bind fetches the five children in declaration
 * order and throws NullPointerException with the resource name of the first one not found. The
 * fields are final and assigned once in the private constructor, so a binding never changes which
 * views it points at.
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

public final class Profile1CustomMarkerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final AppCompatImageView imgAnchor;

  /**
   * Typed as RelativeLayout despite the name linearLayout. Callers get RelativeLayout methods, and
   * bind requires the view with R.id.linearLayout to be that type.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView txtTime;

  private Profile1CustomMarkerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flContent, @NonNull AppCompatImageView imgAnchor,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvContent, @NonNull TextView txtTime) {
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
  public static Profile1CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Profile1CustomMarkerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams of the parent's kind, but attaching is
    // deferred to addView below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.profile1_custom_marker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Profile1CustomMarkerViewLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imgAnchor;
      // The assignment casts the found view to AppCompatImageView, so a view of another class with
      // this id raises ClassCastException rather than the missing-view exception.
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

      return new Profile1CustomMarkerViewLayoutBinding((RelativeLayout) rootView, flContent,
          imgAnchor, linearLayout, tvContent, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
