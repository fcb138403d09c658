/*
 * Binds the views of the assign-manager layout, whose root is a RelativeLayout, to typed fields.
 * These include a RecyclerView and two AppCompatTextView views. Both inflate methods end in bind,
 * which resolves six child ids in a fixed order and throws on the first missing one. The root is
 * exposed both by getRoot and as the public field layMain.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseAssignManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final RelativeLayout rlSave;

  /**
   * Bound with no adapter or layout manager. The binding only locates the list, and whatever it
   * shows must be set up by the caller.
   */
  @NonNull
  public final RecyclerView rvManageMembers;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityEnterpriseAssignManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layMain,
      @NonNull RelativeLayout rlRootlayer, @NonNull RelativeLayout rlSave,
      @NonNull RecyclerView rvManageMembers, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layMain = layMain;
    this.rlRootlayer = rlRootlayer;
    this.rlSave = rlSave;
    this.rvManageMembers = rvManageMembers;
    this.tvSave = tvSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseAssignManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAssignManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attachment is done separately
    // with addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_assign_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAssignManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. For example, if rlSave
    // is absent, id is R.id.rlSave and tv_save is never looked up.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The root is reused as layMain without a lookup. The cast fails with ClassCastException
      // here, before the remaining lookups, if the root is not a RelativeLayout.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlSave;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rvManageMembers;
      RecyclerView rvManageMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvManageMembers == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityEnterpriseAssignManagerBinding((RelativeLayout) rootView, imageBack,
          layMain, rlRootlayer, rlSave, rvManageMembers, tvSave, txtTitle);
    }
    // Names only the first missing id and never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
