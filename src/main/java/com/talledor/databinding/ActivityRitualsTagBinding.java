/*
 * Binds the activity_rituals_tag layout to typed fields, including a nested
 * LayoutProfilePickerBinding for the included profile section. inflate builds the tree from the
 * layout and passes its root to bind. bind finds fourteen views in a fixed order, binds the
 * included one through LayoutProfilePickerBinding.bind, and only then calls the private
 * constructor. A failed lookup ends with an exception, so callers receive either a binding with
 * every field set or nothing.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.nex3z.flowlayout.FlowLayout;

public final class ActivityRitualsTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView igmGradient;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgCategoy;

  /**
   * Holds a child binding rather than a View, built by bind from the view with
   * R.id.includeProfile. The included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, which has already checked that each argument was found under the root.
   */
  private ActivityRitualsTagBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView igmGradient,
      @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgCategoy,
      @NonNull LayoutProfilePickerBinding includeProfile,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar progressBar, @NonNull ImageView rlTobBackground,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.igmGradient = igmGradient;
    this.imageBack = imageBack;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgCategoy = imgCategoy;
    this.includeProfile = includeProfile;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.rlTobBackground = rlTobBackground;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRitualsTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRitualsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root that bind expects. Because
    // attaching happens afterwards through addView, a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_rituals_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRitualsTagBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.igmGradient;
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      // The field and id are spelled differently here (imgCategoy against img_categoy). An error
      // for this view reports the id form.
      id = R.id.img_categoy;
      ImageView imgCategoy = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoy == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Looked up as a plain View because its subviews are resolved by
      // LayoutProfilePickerBinding.bind rather than here.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // This runs before the last seven lookups, so any failure inside the nested bind surfaces
      // before layoutDataPicker through tvTitle are checked.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all fourteen lookups. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityRitualsTagBinding((RelativeLayout) rootView, flowLayout, igmGradient,
          imageBack, imageCalNext, imageCalPrevious, imgCategoy, binding_includeProfile,
          layoutDataPicker, layoutTop, progressBar, rlTobBackground, tvDate, tvDesc, tvTitle);
    }
    // id still holds the lookup that broke out. For example, with tvDate absent, the message names
    // tvDate, and tvDesc and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
