/*
 * Gives typed access to the item_birth_chart_profile_list layout. Its root LinearLayoutCompat
 * doubles as llTopLayer and contains three images, a selection layer, a RelativeLayout holder and
 * two text views. inflate builds the layout and hands its root to bind, which resolves each
 * required child by id, stops at the first one not found, and only then builds the binding. A
 * missing child raises a NullPointerException with that id's resource name; a root of the wrong
 * class raises ClassCastException.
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

public final class ItemBirthChartProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgInnerCircle;

  @NonNull
  public final AppCompatImageView imgOuterCircle;

  @NonNull
  public final AppCompatImageView imgSelectedTick;

  @NonNull
  public final LinearLayoutCompat llSelectedLayer;

  /**
   * Same object that getRoot returns; bind sets it by casting the root, with no id lookup.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  /**
   * Looked up under R.id.pro_holder, whose spelling differs from the field name, so a missing
   * holder is reported as pro_holder in the exception message.
   */
  @NonNull
  public final RelativeLayout proHolder;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private ItemBirthChartProfileListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgInnerCircle, @NonNull AppCompatImageView imgOuterCircle,
      @NonNull AppCompatImageView imgSelectedTick, @NonNull LinearLayoutCompat llSelectedLayer,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull RelativeLayout proHolder,
      @NonNull AppCompatTextView txtInitial, @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.imgInnerCircle = imgInnerCircle;
    this.imgOuterCircle = imgOuterCircle;
    this.imgSelectedTick = imgSelectedTick;
    this.llSelectedLayer = llSelectedLayer;
    this.llTopLayer = llTopLayer;
    this.proHolder = proHolder;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBirthChartProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBirthChartProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attachment, if requested, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_birth_chart_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBirthChartProfileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id the exception names: all image lookups come before
      // llSelectedLayer, so a missing imgOuterCircle is reported even if llSelectedLayer is also
      // absent.
      id = R.id.imgInnerCircle;
      AppCompatImageView imgInnerCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgInnerCircle == null) {
        break missingId;
      }

      id = R.id.imgOuterCircle;
      AppCompatImageView imgOuterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgOuterCircle == null) {
        break missingId;
      }

      id = R.id.imgSelectedTick;
      AppCompatImageView imgSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedTick == null) {
        break missingId;
      }

      id = R.id.llSelectedLayer;
      LinearLayoutCompat llSelectedLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedLayer == null) {
        break missingId;
      }

      // This cast runs before the pro_holder, txtInitial and txtProfileName lookups, so a root
      // that is not a LinearLayoutCompat throws ClassCastException even if those children are
      // missing too.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.pro_holder;
      RelativeLayout proHolder = ViewBindings.findChildViewById(rootView, id);
      if (proHolder == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new ItemBirthChartProfileListBinding((LinearLayoutCompat) rootView, imgInnerCircle,
          imgOuterCircle, imgSelectedTick, llSelectedLayer, llTopLayer, proHolder, txtInitial,
          txtProfileName);
    }
    // id keeps the last value set before the break, so a missing txtInitial gives a message ending
    // in ":id/txtInitial".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
