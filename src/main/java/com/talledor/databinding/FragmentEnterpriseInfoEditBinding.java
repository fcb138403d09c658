/*
 * Binds the views of the fragment_enterprise_info_edit layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves each of the twenty child views by ID in a fixed order, and only then
 * calls the private constructor. A binding therefore exists only when every listed view was found,
 * so no field is null after construction. A missing view stops bind at the first failed lookup and
 * reports that view's resource name instead of returning a partial binding.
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

public final class FragmentEnterpriseInfoEditBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; bind casts the root to this type, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView epInfoImage;

  @NonNull
  public final AppCompatTextView epUserDesignation;

  @NonNull
  public final AppCompatTextView epUserInitial;

  @NonNull
  public final AppCompatTextView epUserName;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layAddMember;

  @NonNull
  public final RelativeLayout layEdit;

  @NonNull
  public final RelativeLayout layImage;

  @NonNull
  public final RelativeLayout layImageName;

  @NonNull
  public final RelativeLayout layInfo;

  @NonNull
  public final RelativeLayout layManager;

  @NonNull
  public final RelativeLayout layNameDetail;

  @NonNull
  public final RelativeLayout layOtherDetail;

  @NonNull
  public final RelativeLayout layRemoveWorkspace;

  @NonNull
  public final AppCompatTextView tvManager;

  @NonNull
  public final AppCompatTextView tvRemoveWorkspace;

  /**
   * Held as a plain View, so whatever view class carries this ID in the layout is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewAddMember;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewManager;

  /**
   * Private so that only bind creates instances, after every argument has been checked for null.
   * The argument order must match the call in bind: many parameters share a type, so swapping two
   * adjacent RelativeLayout arguments would still compile but wire the wrong views.
   */
  private FragmentEnterpriseInfoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView epInfoImage, @NonNull AppCompatTextView epUserDesignation,
      @NonNull AppCompatTextView epUserInitial, @NonNull AppCompatTextView epUserName,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgProfileSelected,
      @NonNull RelativeLayout layAddMember, @NonNull RelativeLayout layEdit,
      @NonNull RelativeLayout layImage, @NonNull RelativeLayout layImageName,
      @NonNull RelativeLayout layInfo, @NonNull RelativeLayout layManager,
      @NonNull RelativeLayout layNameDetail, @NonNull RelativeLayout layOtherDetail,
      @NonNull RelativeLayout layRemoveWorkspace, @NonNull AppCompatTextView tvManager,
      @NonNull AppCompatTextView tvRemoveWorkspace, @NonNull View viewAddMember,
      @NonNull View viewEdit, @NonNull View viewManager) {
    this.rootView = rootView;
    this.epInfoImage = epInfoImage;
    this.epUserDesignation = epUserDesignation;
    this.epUserInitial = epUserInitial;
    this.epUserName = epUserName;
    this.imgClose = imgClose;
    this.imgProfileSelected = imgProfileSelected;
    this.layAddMember = layAddMember;
    this.layEdit = layEdit;
    this.layImage = layImage;
    this.layImageName = layImageName;
    this.layInfo = layInfo;
    this.layManager = layManager;
    this.layNameDetail = layNameDetail;
    this.layOtherDetail = layOtherDetail;
    this.layRemoveWorkspace = layRemoveWorkspace;
    this.tvManager = tvManager;
    this.tvRemoveWorkspace = tvRemoveWorkspace;
    this.viewAddMember = viewAddMember;
    this.viewEdit = viewEdit;
    this.viewManager = viewManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the root gets no layout params from a
   * container and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentEnterpriseInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so bind receives the
   * layout's own root rather than the parent that LayoutInflater returns when it attaches. Passing
   * parent still lets the inflater build layout params for the root that suit the parent's type.
   */
  @NonNull
  public static FragmentEnterpriseInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise_info_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere. Each lookup goes through
   * ViewBindings.findChildViewById, which searches below rootView, and the result is assigned to
   * the declared type. A view with the right ID but an incompatible class therefore fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentEnterpriseInfoEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the ID that failed. Example: if lay_edit is absent, the first seven lookups
    // succeed, id equals R.id.lay_edit at the break, and the message names that view. Lookups
    // after the missing one never run, so only the first absent view is reported.
    missingId: {
      id = R.id.ep_info_image;
      AppCompatImageView epInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (epInfoImage == null) {
        break missingId;
      }

      id = R.id.ep_user_designation;
      AppCompatTextView epUserDesignation = ViewBindings.findChildViewById(rootView, id);
      if (epUserDesignation == null) {
        break missingId;
      }

      id = R.id.ep_user_initial;
      AppCompatTextView epUserInitial = ViewBindings.findChildViewById(rootView, id);
      if (epUserInitial == null) {
        break missingId;
      }

      id = R.id.ep_user_name;
      AppCompatTextView epUserName = ViewBindings.findChildViewById(rootView, id);
      if (epUserName == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      AppCompatImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
        break missingId;
      }

      id = R.id.lay_add_member;
      RelativeLayout layAddMember = ViewBindings.findChildViewById(rootView, id);
      if (layAddMember == null) {
        break missingId;
      }

      id = R.id.lay_edit;
      RelativeLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.lay_image;
      RelativeLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.lay_image_name;
      RelativeLayout layImageName = ViewBindings.findChildViewById(rootView, id);
      if (layImageName == null) {
        break missingId;
      }

      id = R.id.lay_info;
      RelativeLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.lay_manager;
      RelativeLayout layManager = ViewBindings.findChildViewById(rootView, id);
      if (layManager == null) {
        break missingId;
      }

      id = R.id.lay_name_detail;
      RelativeLayout layNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (layNameDetail == null) {
        break missingId;
      }

      id = R.id.lay_other_detail;
      RelativeLayout layOtherDetail = ViewBindings.findChildViewById(rootView, id);
      if (layOtherDetail == null) {
        break missingId;
      }

      id = R.id.lay_remove_workspace;
      RelativeLayout layRemoveWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (layRemoveWorkspace == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      AppCompatTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_remove_workspace;
      AppCompatTextView tvRemoveWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWorkspace == null) {
        break missingId;
      }

      id = R.id.view_add_member;
      View viewAddMember = ViewBindings.findChildViewById(rootView, id);
      if (viewAddMember == null) {
        break missingId;
      }

      id = R.id.view_edit;
      View viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      id = R.id.view_manager;
      View viewManager = ViewBindings.findChildViewById(rootView, id);
      if (viewManager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new FragmentEnterpriseInfoEditBinding((RelativeLayout) rootView, epInfoImage,
          epUserDesignation, epUserInitial, epUserName, imgClose, imgProfileSelected, layAddMember,
          layEdit, layImage, layImageName, layInfo, layManager, layNameDetail, layOtherDetail,
          layRemoveWorkspace, tvManager, tvRemoveWorkspace, viewAddMember, viewEdit, viewManager);
    }
    // Reached only through a break. getResourceName turns the int ID into its full package, type
    // and entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
