/*
 * Binds golden_moments_item, a LinearLayout root holding one TextView, txtGoldenMoments. inflate
 * builds the tree and bind looks up that single child, throwing a NullPointerException with its
 * resource name if the child is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class GoldenMomentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGoldenMoments;

  private GoldenMomentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtGoldenMoments) {
    this.rootView = rootView;
    this.txtGoldenMoments = txtGoldenMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldenMomentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldenMomentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.golden_moments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldenMomentsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id that can reach the throw below is R.id.txtGoldenMoments.
    missingId: {
      id = R.id.txtGoldenMoments;
      TextView txtGoldenMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldenMoments == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new GoldenMomentsItemBinding((LinearLayout) rootView, txtGoldenMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
