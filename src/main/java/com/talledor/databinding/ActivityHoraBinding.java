/*
 * Gathers the views of the activity_hora layout into final fields, including a nested binding for
 * an included profile-picker layout, so callers use typed references instead of looking views up
 * by id. Both inflate overloads create the root and hand it to bind. bind resolves eleven ids one
 * after another under that root and builds the holder only when all of them exist. The included
 * layout is bound by passing the include's root view to LayoutProfilePickerBinding.bind, before
 * the views after it are looked up. If any view is absent, bind throws with the resource name of
 * that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Holds the views of layout activity_hora.
 * Objects come only from bind, so all fields are non-null.
 */
public final class ActivityHoraBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCal;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgClose;

  /**
   * A binding for the included layout rather than a raw view. Its own fields give access to the
   * views inside the include.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final LinearLayout layoutDescriptions;

  @NonNull
  public final LinearLayout llHoraListLayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPageHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtTimingTitle;

  /**
   * Private, so instances exist only after bind has resolved every argument.
   */
  private ActivityHoraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCal,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgClose,
      @NonNull LayoutProfilePickerBinding includeProfile, @NonNull LinearLayout layDate,
      @NonNull LinearLayout layoutDescriptions, @NonNull LinearLayout llHoraListLayer,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPageHeader,
      @NonNull TextView tvDate, @NonNull TextView txtTimingTitle) {
    this.rootView = rootView;
    this.imageCal = imageCal;
    this.imageCalPrevious = imageCalPrevious;
    this.imgClose = imgClose;
    this.includeProfile = includeProfile;
    this.layDate = layDate;
    this.layoutDescriptions = layoutDescriptions;
    this.llHoraListLayer = llHoraListLayer;
    this.recyclerView = recyclerView;
    this.rlPageHeader = rlPageHeader;
    this.tvDate = tvDate;
    this.txtTimingTitle = txtTimingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHoraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root instead of the parent, so bind gets the
    // right view. The parent only supplies layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_hora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHoraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Only the first absent view is reported. With both imgClose and tvDate missing, the block
    // stops at imgClose, so tvDate is never checked.
    missingId: {
      id = R.id.imageCal;
      ImageView imageCal = ViewBindings.findChildViewById(rootView, id);
      if (imageCal == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Looked up as a plain View because its concrete type comes from the included layout. Its
      // binding is built on the next line.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Built before layDate and the later views are looked up, so if this call throws, none of
      // the remaining ids are checked.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.layDate;
      LinearLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.layoutDescriptions;
      LinearLayout layoutDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptions == null) {
        break missingId;
      }

      id = R.id.llHoraListLayer;
      LinearLayout llHoraListLayer = ViewBindings.findChildViewById(rootView, id);
      if (llHoraListLayer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPageHeader;
      RelativeLayout rlPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPageHeader == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtTimingTitle;
      TextView txtTimingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTimingTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and the nested binding is stored in place of the
      // include view itself.
      return new ActivityHoraBinding((RelativeLayout) rootView, imageCal, imageCalPrevious,
          imgClose, binding_includeProfile, layDate, layoutDescriptions, llHoraListLayer,
          recyclerView, rlPageHeader, tvDate, txtTimingTitle);
    }
    // Reached only by a break. getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
