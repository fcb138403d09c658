/*
 * Gives typed access to the fragment_together_tab layout's RelativeLayout root, a FrameLayout and
 * a LinearLayout. inflate builds the tree and delegates to bind. bind requires both children by id
 * and throws a NullPointerException naming the first one absent, so a returned instance never
 * holds a null view.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentTogetherTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTogetherTab;

  @NonNull
  public final LinearLayout layConnectionError;

  private FragmentTogetherTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTogetherTab, @NonNull LinearLayout layConnectionError) {
    this.rootView = rootView;
    this.flTogetherTab = flTogetherTab;
    this.layConnectionError = layConnectionError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTogetherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTogetherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the layout root comes back rather than parent. If
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_together_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTogetherTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Lookups run flTogetherTab first, then lay_connection_error. If both are absent, the error
    // names only flTogetherTab, because the break comes first.
    missingId: {
      id = R.id.flTogetherTab;
      FrameLayout flTogetherTab = ViewBindings.findChildViewById(rootView, id);
      if (flTogetherTab == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentTogetherTabBinding((RelativeLayout) rootView, flTogetherTab,
          layConnectionError);
    }
    // The numeric id is converted to its resource entry name for the exception text, for example
    // lay_connection_error rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
