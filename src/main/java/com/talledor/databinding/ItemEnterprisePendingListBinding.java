/*
 * Gives typed access to the item_enterprise_pending_list layout: accept, decline and profile
 * images, an image container, and date, initial and name text views. Both inflate overloads create
 * the views and hand the root to bind. bind resolves all seven required children by id and calls
 * the private constructor. The binding then holds fixed references under a LinearLayout root. A
 * layout lacking any of these ids makes bind throw, naming the first one missing, so no binding is
 * built with a null field.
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

public final class ItemEnterprisePendingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgDecline;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtProfileName;

  private ItemEnterprisePendingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccept, @NonNull ImageView imgDecline, @NonNull ImageView imgProfile,
      @NonNull RelativeLayout rlImage, @NonNull TextView txtDate, @NonNull TextView txtInitial,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgDecline = imgDecline;
    this.imgProfile = imgProfile;
    this.rlImage = rlImage;
    this.txtDate = txtDate;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterprisePendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless tree; the caller decides where it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterprisePendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; the optional attach below calls parent.addView, which
    // throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_enterprise_pending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterprisePendingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Lookups follow field order. A null breaks to the throw with id set to that lookup. For
    // example, if txtDate is missing, the four image and layout views before it have resolved and
    // the message names txtDate.
    missingId: {
      id = R.id.imgAccept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.imgDecline;
      ImageView imgDecline = ViewBindings.findChildViewById(rootView, id);
      if (imgDecline == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here with ClassCastException.
      return new ItemEnterprisePendingListBinding((LinearLayout) rootView, imgAccept, imgDecline,
          imgProfile, rlImage, txtDate, txtInitial, txtProfileName);
    }
    // id is read only after a break, so it names the lookup that came back empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
