/*
 * Binds the activity_startup_transitactivity layout, whose root must be a LinearLayoutCompat, to
 * six views. These are a background image, a continue container, button and skip texts, and two
 * ImageViews under ids txtSubTitle and txtTitle. inflate creates the view tree and forwards its
 * root to bind, or a caller can bind an existing tree directly. bind checks the ids in order and
 * throws with the first missing one's resource name; otherwise it passes the views to the private
 * constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityStartupTransitactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout llContiune;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView txtSubTitle;

  @NonNull
  public final ImageView txtTitle;

  private ActivityStartupTransitactivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBg, @NonNull RelativeLayout llContiune, @NonNull TextView tvButton,
      @NonNull TextView tvSkip, @NonNull ImageView txtSubTitle, @NonNull ImageView txtTitle) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llContiune = llContiune;
    this.tvButton = tvButton;
    this.tvSkip = tvSkip;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupTransitactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupTransitactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root, which is what
    // bind must receive; with attachToParent true the parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_startup_transitactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupTransitactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id tracks the lookup in progress; e.g. if tvSkip and txtTitle are both missing, the break
      // happens at tvSkip, the fourth check, and only it is reported.
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.llContiune;
      RelativeLayout llContiune = ViewBindings.findChildViewById(rootView, id);
      if (llContiune == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      ImageView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ImageView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityStartupTransitactivityBinding((LinearLayoutCompat) rootView, imgBg,
          llContiune, tvButton, tvSkip, txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the view and is thrown before any binding exists, so no
    // partly filled instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
