/*
 * Inflates or wraps the profile title layout and keeps a typed reference to its single text view
 * under a LinearLayoutCompat root. Each inflate overload ends in bind, which throws with the name
 * of the missing id when tvProfile is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemProfileTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvProfile;

  private ItemProfileTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView below; a non-null parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.item_profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTitleBinding bind(@NonNull View rootView) {
    // Holds the one id being checked, so that the error below can name it.
    int id;
    missingId: {
      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ItemProfileTitleBinding((LinearLayoutCompat) rootView, tvProfile);
    }
    // Reached only when tvProfile is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
