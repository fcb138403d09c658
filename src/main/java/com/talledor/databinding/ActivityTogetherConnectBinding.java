/*
 * Binds the activity_together_connect layout, whose root is a LinearLayoutCompat holding a
 * RelativeLayout and two AppCompatTextView children. inflate creates the tree and passes it to
 * bind, which finds the three views by id and builds the holder, or throws an error naming the
 * first id it cannot find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityTogetherConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layCircle;

  @NonNull
  public final AppCompatTextView tvDescr;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private ActivityTogetherConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layCircle, @NonNull AppCompatTextView tvDescr,
      @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.layCircle = layCircle;
    this.tvDescr = tvDescr;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTogetherConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTogetherConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, not inside it, so bind always receives the inflated root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_together_connect, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTogetherConnectBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Views are checked in the order lay_circle, tv_descr, tv_percentage. If both text views were
    // missing, the error would name only tv_descr.
    missingId: {
      id = R.id.lay_circle;
      RelativeLayout layCircle = ViewBindings.findChildViewById(rootView, id);
      if (layCircle == null) {
        break missingId;
      }

      id = R.id.tv_descr;
      AppCompatTextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ActivityTogetherConnectBinding((LinearLayoutCompat) rootView, layCircle, tvDescr,
          tvPercentage);
    }
    // The id left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
