/*
 * Binds the views of the admin settings layout, whose root is a RelativeLayout, to typed fields.
 * Both inflate methods end in bind, which resolves six child ids in order and stops at the first
 * missing one with an exception naming it. The root is exposed twice, through getRoot and through
 * the public field layMain.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseAdminSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Same object as rootView, giving public access to the root without calling getRoot.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout rlAddMembers;

  @NonNull
  public final RelativeLayout rlDeleteWorkspace;

  @NonNull
  public final RelativeLayout rlManageMembers;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityEnterpriseAdminSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout rlAddMembers, @NonNull RelativeLayout rlDeleteWorkspace,
      @NonNull RelativeLayout rlManageMembers, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layMain = layMain;
    this.rlAddMembers = rlAddMembers;
    this.rlDeleteWorkspace = rlDeleteWorkspace;
    this.rlManageMembers = rlManageMembers;
    this.rlRootlayer = rlRootlayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAdminSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAdminSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false builds the root's layout parameters for that parent
    // while keeping the returned view as the layout root. Attachment, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_admin_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAdminSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On break, id still holds the last lookup attempted, which is the one that failed.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // layMain needs no lookup and cannot be missing, because it is the root itself. The cast
      // throws ClassCastException before any later lookup if the root is not a RelativeLayout. id
      // is left unchanged here, so a later failure still reports its own id.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.rlAddMembers;
      RelativeLayout rlAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMembers == null) {
        break missingId;
      }

      id = R.id.rlDeleteWorkspace;
      RelativeLayout rlDeleteWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteWorkspace == null) {
        break missingId;
      }

      id = R.id.rlManageMembers;
      RelativeLayout rlManageMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlManageMembers == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityEnterpriseAdminSettingsBinding((RelativeLayout) rootView, imageBack,
          layMain, rlAddMembers, rlDeleteWorkspace, rlManageMembers, rlRootlayer, txtTitle);
    }
    // Converts the failing id to its resource name for the message. No partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
