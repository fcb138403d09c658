/*
 * Gives typed access to three views of the item_enterprise_strength_weakness layout under a
 * RelativeLayout root: an AppCompat image, a LinearLayoutCompat and an AppCompat text view.
 * inflate produces the view hierarchy and hands it to bind, which resolves the children by id and
 * fails on the first one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseStrengthWeaknessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView txtContent;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemEnterpriseStrengthWeaknessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat llContainer,
      @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llContainer = llContainer;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseStrengthWeaknessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseStrengthWeaknessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so bind receives the layout root itself; parent, when
    // given, only contributes layout parameters until addView below.
    View root = inflater.inflate(R.layout.item_enterprise_strength_weakness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseStrengthWeaknessBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      // findChildViewById searches below rootView, not rootView itself, so these ids must belong
      // to descendants of the root.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ItemEnterpriseStrengthWeaknessBinding((RelativeLayout) rootView, imgIcon,
          llContainer, txtContent);
    }
    // The id left by the failed lookup is turned into its resource name, so a missing llContainer
    // reports llContainer's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
