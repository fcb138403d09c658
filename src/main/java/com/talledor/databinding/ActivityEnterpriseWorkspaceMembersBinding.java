/*
 * Binds the enterprise workspace members layout, giving typed access to its edit text, two images,
 * title, containers and RecyclerView. As in the other bindings, inflate hands the new view to
 * bind, which looks up seven children in declared order, takes layMain from the root itself, and
 * throws naming the first id not found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseWorkspaceMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RelativeLayout materialCardView;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final RecyclerView rvManageMembers;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Fields are set once here and never reassigned; bind passes the same object for rootView and
   * layMain.
   */
  private ActivityEnterpriseWorkspaceMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageBack, @NonNull ImageView imgClear,
      @NonNull RelativeLayout layMain, @NonNull RelativeLayout materialCardView,
      @NonNull RelativeLayout rlRootlayer, @NonNull RecyclerView rvManageMembers,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageBack = imageBack;
    this.imgClear = imgClear;
    this.layMain = layMain;
    this.materialCardView = materialCardView;
    this.rlRootlayer = rlRootlayer;
    this.rvManageMembers = rvManageMembers;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseWorkspaceMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseWorkspaceMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, since an attached inflate returns
    // the parent and bind would look for children of the wrong view.
    View root = inflater.inflate(R.layout.activity_enterprise_workspace_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseWorkspaceMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: on a layout missing both imgClear and txtTitle, editText and imageBack are found,
    // the imgClear lookup returns null and the error names imgClear; txtTitle is never checked.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      // Taken by cast because it is the root, not a child; a root of another class throws
      // ClassCastException here, before the remaining four lookups run.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.materialCardView;
      RelativeLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rvManageMembers;
      // The generic lookup means a different view class under this id fails with
      // ClassCastException rather than the missing-view error.
      RecyclerView rvManageMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvManageMembers == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityEnterpriseWorkspaceMembersBinding((RelativeLayout) rootView, editText,
          imageBack, imgClear, layMain, materialCardView, rlRootlayer, rvManageMembers, txtTitle);
    }
    // The message carries the failing id's resource name; the exception is a NullPointerException
    // although nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
