/*
 * Binds the activity_splash layout, whose RelativeLayout root must contain one ImageView with id
 * igmGradient. inflate builds the tree and hands its root to bind. bind looks up that view and
 * either returns a binding that holds the root and the image, or throws naming the missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igmGradient;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView igmGradient) {
    this.rootView = rootView;
    this.igmGradient = igmGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the returned view is the layout root that bind
    // needs; attaching follows by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.igmGradient;
      ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
      if (igmGradient == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, igmGradient);
    }
    // Only reached through the break, when igmGradient is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
