/*
 * Binds the common alert layout, a LinearLayout root with a header image and three text views: ok,
 * txt and txtTitle. The two inflate overloads share one path into bind. bind resolves the four
 * children one after another, and a binding is built only when all of them are found. Otherwise it
 * throws with the resource name of the first absent id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class LayoutCustomCommonAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTitle;

  private LayoutCustomCommonAlertBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView ok, @NonNull TextView txt, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.ok = ok;
    this.txt = txt;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot keeps the parent's layout params while adding nothing yet.
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCommonAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgHeader is checked first, then ok, txt and txtTitle. If, say, ok and txt are both absent,
    // id is left at R.id.ok when the block is exited, so only ok appears in the message.
    missingId: {
      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A root of another type therefore
      // passes every lookup and then throws ClassCastException here.
      return new LayoutCustomCommonAlertBinding((LinearLayout) rootView, imgHeader, ok, txt, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
