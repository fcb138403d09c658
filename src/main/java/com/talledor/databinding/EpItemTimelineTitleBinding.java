/*
 * Wraps the ep_item_timeline_title layout, a LinearLayout root holding one required text view,
 * txtMyMoments. Either inflate overload builds the view tree and passes its root to bind, which
 * finds the child by id and returns a holder for both; bind can also wrap a tree that was inflated
 * elsewhere.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpItemTimelineTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtMyMoments;

  private EpItemTimelineTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtMyMoments) {
    this.rootView = rootView;
    this.txtMyMoments = txtMyMoments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpItemTimelineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpItemTimelineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent, while
    // attachment stays false so bind always receives the layout root. The view is added by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ep_item_timeline_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpItemTimelineTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtMyMoments;
      AppCompatTextView txtMyMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtMyMoments == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new EpItemTimelineTitleBinding((LinearLayout) rootView, txtMyMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
