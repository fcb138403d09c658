/*
 * Binds the ep_item_muhurta_detail_inner layout, a LinearLayout root with a caption image and a
 * caption text, to typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind finds both children by id and throws NullPointerException naming the first one absent.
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

public final class EpItemMuhurtaDetailInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCaption;

  @NonNull
  public final TextView tvCaption;

  private EpItemMuhurtaDetailInnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCaption, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpItemMuhurtaDetailInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpItemMuhurtaDetailInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent, so bind receives the layout's own root.
    // addView attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.ep_item_muhurta_detail_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpItemMuhurtaDetailInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // imageCaption is checked before tvCaption. If both were missing, the message names
    // imageCaption.
    missingId: {
      id = R.id.imageCaption;
      // The generic result is cast to ImageView on assignment. A view of another class with this
      // id throws ClassCastException rather than breaking out.
      ImageView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires a LinearLayout root.
      return new EpItemMuhurtaDetailInnerBinding((LinearLayout) rootView, imageCaption, tvCaption);
    }
    // Reached only through a break. It reports the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
