/*
 * Binds the activity_first_time_line layout, rooted at a RelativeLayout, to five required child
 * views. inflate builds the tree and hands it to bind, which finds imageCalc, text_content, title,
 * tvNotNow and tvTurnOn in that order. bind constructs the binding only when all five exist;
 * otherwise it throws naming the first absent id.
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

@SuppressWarnings("ALL")
public final class ActivityFirstTimeLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCalc;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTurnOn;

  private ActivityFirstTimeLineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCalc, @NonNull TextView textContent, @NonNull TextView title,
      @NonNull TextView tvNotNow, @NonNull TextView tvTurnOn) {
    this.rootView = rootView;
    this.imageCalc = imageCalc;
    this.textContent = textContent;
    this.title = title;
    this.tvNotNow = tvNotNow;
    this.tvTurnOn = tvTurnOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned object is the layout's own
    // root; the optional addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_first_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTimeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that a break reports the right view. With imageCalc
      // and text_content found but title missing, the message names title.
      id = R.id.imageCalc;
      ImageView imageCalc = ViewBindings.findChildViewById(rootView, id);
      if (imageCalc == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvTurnOn;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; bind called on a view of another
      // type throws ClassCastException here after all lookups pass.
      return new ActivityFirstTimeLineBinding((RelativeLayout) rootView, imageCalc, textContent,
          title, tvNotNow, tvTurnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
