/*
 * Gives typed field access to the views of the enterprise user edit layout, so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which resolves twelve child views in a
 * fixed order and either builds the instance or throws on the first id it cannot find. Every field
 * is filled once, before the instance exists, and getRoot returns the RelativeLayout that bind
 * received.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseUserEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final AppCompatImageView epInfoImage;

  @NonNull
  public final AppCompatTextView epUserInitial;

  @NonNull
  public final RelativeLayout getimage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final EditText jobname;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtSaveButton;

  /**
   * Private, so an instance exists only after bind has found every view, which is what lets each
   * field be marked non-null.
   */
  private ActivityEnterpriseUserEditBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtName, @NonNull AppCompatImageView epInfoImage,
      @NonNull AppCompatTextView epUserInitial, @NonNull RelativeLayout getimage,
      @NonNull ImageView image, @NonNull AppCompatImageView imgClose, @NonNull EditText jobname,
      @NonNull RelativeLayout layImage, @NonNull TextView nameChar, @NonNull TextView tvPlace,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtSaveButton) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.epInfoImage = epInfoImage;
    this.epUserInitial = epUserInitial;
    this.getimage = getimage;
    this.image = image;
    this.imgClose = imgClose;
    this.jobname = jobname;
    this.layImage = layImage;
    this.nameChar = nameChar;
    this.tvPlace = tvPlace;
    this.tvTitle = tvTitle;
    this.txtSaveButton = txtSaveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, because an attached inflate returns the parent
    // rather than the new view, and bind would then search from the wrong root. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_enterprise_user_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseUserEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so only one id is ever reported. Example: if the layout
    // lacks R.id.image, the four lookups before it succeed, the fifth returns null, id still holds
    // R.id.image and the message names it, even if jobname is missing too.
    missingId: {
      id = R.id.edt_name;
      // The lookup is generic, so a view under this id with a different class throws
      // ClassCastException at this assignment, not the missing-view error.
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ep_info_image;
      AppCompatImageView epInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (epInfoImage == null) {
        break missingId;
      }

      id = R.id.ep_user_initial;
      AppCompatTextView epUserInitial = ViewBindings.findChildViewById(rootView, id);
      if (epUserInitial == null) {
        break missingId;
      }

      id = R.id.getimage;
      RelativeLayout getimage = ViewBindings.findChildViewById(rootView, id);
      if (getimage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.jobname;
      EditText jobname = ViewBindings.findChildViewById(rootView, id);
      if (jobname == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtSaveButton;
      AppCompatTextView txtSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all twelve
      // children were found.
      return new ActivityEnterpriseUserEditBinding((RelativeLayout) rootView, edtName, epInfoImage,
          epUserInitial, getimage, image, imgClose, jobname, layImage, nameChar, tvPlace, tvTitle,
          txtSaveButton);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
