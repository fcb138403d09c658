/*
 * Holds typed references into a view tree built from the item_now layout. It covers two images,
 * four RelativeLayout sections, a moment title, eight numbered text views, and the root exposed as
 * now. inflate creates the tree and passes it to bind, which finds fifteen children by id. If any
 * child is absent, bind stops with a NullPointerException naming the first one missing; otherwise
 * it hands all of them to the private constructor. Every field is final and set once there.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemNowBinding implements ViewBinding {
  /**
   * Backs getRoot(). Because it is typed LinearLayout, bind requires the layout's top view to be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imageSampleData;

  @NonNull
  public final RelativeLayout layoutAscendant;

  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final RelativeLayout layoutPanchak;

  @NonNull
  public final RelativeLayout layoutPanchapakshi;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so now and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout now;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText22;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText33;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText44;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Parameter
   * order must match the argument order in bind's return statement. Many neighbours share the
   * TextView type, so swapping two would still compile and silently bind the wrong views.
   */
  private ItemNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageInfo,
      @NonNull ImageView imageSampleData, @NonNull RelativeLayout layoutAscendant,
      @NonNull RelativeLayout layoutHora, @NonNull RelativeLayout layoutPanchak,
      @NonNull RelativeLayout layoutPanchapakshi, @NonNull LinearLayout now,
      @NonNull TextView tvMomentTitle, @NonNull TextView tvText1, @NonNull TextView tvText11,
      @NonNull TextView tvText2, @NonNull TextView tvText22, @NonNull TextView tvText3,
      @NonNull TextView tvText33, @NonNull TextView tvText4, @NonNull TextView tvText44) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imageSampleData = imageSampleData;
    this.layoutAscendant = layoutAscendant;
    this.layoutHora = layoutHora;
    this.layoutPanchak = layoutPanchak;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.now = now;
    this.tvMomentTitle = tvMomentTitle;
    this.tvText1 = tvText1;
    this.tvText11 = tvText11;
    this.tvText2 = tvText2;
    this.tvText22 = tvText22;
    this.tvText3 = tvText3;
    this.tvText33 = tvText33;
    this.tvText4 = tvText4;
    this.tvText44 = tvText44;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params and
    // addView attaches afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNowBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Labeled block. Each failed lookup leaves id at the missing view's id and jumps past the
    // return to the throw below. The block itself always ends in that return, so the code after it
    // runs only after a break.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageSampleData;
      ImageView imageSampleData = ViewBindings.findChildViewById(rootView, id);
      if (imageSampleData == null) {
        break missingId;
      }

      id = R.id.layoutAscendant;
      RelativeLayout layoutAscendant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendant == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutPanchak;
      RelativeLayout layoutPanchak = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchak == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      RelativeLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      // The root doubles as the now view. A root that is not a LinearLayout fails here with
      // ClassCastException, before the text views below are checked.
      LinearLayout now = (LinearLayout) rootView;

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText22;
      TextView tvText22 = ViewBindings.findChildViewById(rootView, id);
      if (tvText22 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText33;
      TextView tvText33 = ViewBindings.findChildViewById(rootView, id);
      if (tvText33 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      // Last check. For example, if only tvText44 is absent, the fourteen lookups above succeed
      // and the error names tvText44.
      id = R.id.tvText44;
      TextView tvText44 = ViewBindings.findChildViewById(rootView, id);
      if (tvText44 == null) {
        break missingId;
      }

      return new ItemNowBinding((LinearLayout) rootView, imageInfo, imageSampleData,
          layoutAscendant, layoutHora, layoutPanchak, layoutPanchapakshi, now, tvMomentTitle,
          tvText1, tvText11, tvText2, tvText22, tvText3, tvText33, tvText4, tvText44);
    }
    // id still holds the failed lookup. Turning it into its resource name lets the exception
    // message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
