/*
 * Gives typed access to the views of one inflated item_enterprise_list layout: an image, an
 * initial, a member count, a name, a role text and three RelativeLayout containers. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every required view and
 * is the only caller of the private constructor. Once built, a binding holds the root and eight
 * public view references that never change. If any required view is absent, bind throws an
 * exception naming the first missing id instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView enterpriseImage;

  @NonNull
  public final AppCompatTextView enterpriseInitial;

  @NonNull
  public final AppCompatTextView enterpriseMembers;

  @NonNull
  public final AppCompatTextView enterpriseName;

  /**
   * This is the same object as rootView: bind assigns the root itself here and does not look up a
   * child.
   */
  @NonNull
  public final RelativeLayout layEnterpriseDetails;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView txtuserRole;

  private ItemEnterpriseListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView enterpriseImage, @NonNull AppCompatTextView enterpriseInitial,
      @NonNull AppCompatTextView enterpriseMembers, @NonNull AppCompatTextView enterpriseName,
      @NonNull RelativeLayout layEnterpriseDetails, @NonNull RelativeLayout layImage,
      @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView txtuserRole) {
    this.rootView = rootView;
    this.enterpriseImage = enterpriseImage;
    this.enterpriseInitial = enterpriseInitial;
    this.enterpriseMembers = enterpriseMembers;
    this.enterpriseName = enterpriseName;
    this.layEnterpriseDetails = layEnterpriseDetails;
    this.layImage = layImage;
    this.rlContent = rlContent;
    this.txtuserRole = txtuserRole;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, so no layout params from a container are applied;
    // the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is done by hand below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_enterprise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks past the return to the throw with id
    // still holding that view's id. For example, if enterprise_name is absent, the three earlier
    // lookups succeed and the message names enterprise_name.
    missingId: {
      id = R.id.enterprise_image;
      AppCompatImageView enterpriseImage = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseImage == null) {
        break missingId;
      }

      id = R.id.enterprise_initial;
      AppCompatTextView enterpriseInitial = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseInitial == null) {
        break missingId;
      }

      id = R.id.enterprise_members;
      AppCompatTextView enterpriseMembers = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseMembers == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      // The details layout is the root itself, so nothing is looked up and id is not changed. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layEnterpriseDetails = (RelativeLayout) rootView;

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txtuserRole;
      AppCompatTextView txtuserRole = ViewBindings.findChildViewById(rootView, id);
      if (txtuserRole == null) {
        break missingId;
      }

      // Every reference passed here has been checked as non-null above, which keeps the @NonNull
      // contract on the public fields.
      return new ItemEnterpriseListBinding((RelativeLayout) rootView, enterpriseImage,
          enterpriseInitial, enterpriseMembers, enterpriseName, layEnterpriseDetails, layImage,
          rlContent, txtuserRole);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
