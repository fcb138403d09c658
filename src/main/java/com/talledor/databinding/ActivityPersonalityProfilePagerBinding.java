/*
 * Binds the activity_personality_profile_pager layout, a LinearLayoutCompat root holding one
 * FrameLayout with id fragment_container. inflate produces the view tree, and bind checks for that
 * single child before building the instance. If the child is absent, bind throws a
 * NullPointerException naming the id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityPersonalityProfilePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityPersonalityProfilePagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityProfilePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personality_profile_pager, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityProfilePagerBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // Only descendants are searched, so the FrameLayout must sit below the root rather than be
      // the root.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityPersonalityProfilePagerBinding((LinearLayoutCompat) rootView,
          fragmentContainer);
    }
    // id can only be R.id.fragment_container here, so the message ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
