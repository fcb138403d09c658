/*
 * Binds the pancha_time_item layout, a LinearLayout root with one txtTime text view, to a single
 * typed field. Both inflate overloads go through bind, which throws if txtTime is not found and
 * otherwise builds the holder.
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

public final class PanchaTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTime;

  private PanchaTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanchaTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanchaTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView attaches it afterwards and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pancha_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanchaTimeItemBinding bind(@NonNull View rootView) {
    // Leaving the block jumps to the error below with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a LinearLayout.
      return new PanchaTimeItemBinding((LinearLayout) rootView, txtTime);
    }
    // Only txtTime can fail here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
