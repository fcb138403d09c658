/*
 * Binds the fragment_enterprise_tab layout: inflate builds its view tree and passes the root to
 * bind. bind resolves the two required child ids in order and wraps them, with the RelativeLayout
 * root, in a holder of final fields. Callers then use these fields and getRoot instead of looking
 * up ids. If the layout lacks either id, bind throws and names the first one missing.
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

public final class FragmentEnterpriseTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flEnterpriseTab;

  @NonNull
  public final LinearLayout layConnectionError;

  private FragmentEnterpriseTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flEnterpriseTab, @NonNull LinearLayout layConnectionError) {
    this.rootView = rootView;
    this.flEnterpriseTab = flEnterpriseTab;
    this.layConnectionError = layConnectionError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false because parent only supplies LayoutParams; addView
    // attaches afterwards, so bind gets the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flEnterpriseTab;
      FrameLayout flEnterpriseTab = ViewBindings.findChildViewById(rootView, id);
      if (flEnterpriseTab == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentEnterpriseTabBinding((RelativeLayout) rootView, flEnterpriseTab,
          layConnectionError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
