/*
 * Binds the first-time day-info layout, whose LinearLayout root holds a button container, a Lottie
 * animation view and three text views. Besides getRoot, the root is also exposed as the public
 * dashboardDayInfo field. inflate feeds into bind, which casts the root first and then resolves
 * the five children in a fixed order. bind throws a NullPointerException naming the first child it
 * cannot find. Instances exist only through these static methods.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

public final class LayoutDayinfoFirsttimeFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dashboardDayInfo;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutDayinfoFirsttimeFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardDayInfo, @NonNull RelativeLayout layButton,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView tvButton,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dashboardDayInfo = dashboardDayInfo;
    this.layButton = layButton;
    this.lottieAnim = lottieAnim;
    this.tvButton = tvButton;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayinfoFirsttimeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDayinfoFirsttimeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false defers the attach to the
    // branch below. That branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dayinfo_firsttime_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayinfoFirsttimeFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any missing-id check, and no id is assigned at that point, since
      // no break can come before the first lookup.
      LinearLayout dashboardDayInfo = (LinearLayout) rootView;

      // From here each step stores its id in id before searching. A break then leaves id set to
      // the view that was absent, e.g. R.id.lottieAnim if lay_button was found but the animation
      // view was not.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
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

      // dashboardDayInfo and rootView end up as the same object, cast twice from the one root.
      return new LayoutDayinfoFirsttimeFlowBinding((LinearLayout) rootView, dashboardDayInfo,
          layButton, lottieAnim, tvButton, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
