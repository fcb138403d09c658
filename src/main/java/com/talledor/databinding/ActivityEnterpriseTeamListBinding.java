/*
 * Binds the activity_enterprise_team_list layout: a back image, a title, a workspace RecyclerView
 * and two RelativeLayouts. Either inflate overload leads to bind, which checks each required child
 * by id in order and throws on the first one it cannot find. The root doubles as layMain, while
 * rlRootlayer is looked up as a separate child.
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

public final class ActivityEnterpriseTeamListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Not looked up by id: bind assigns it from the root, so it is always the same view getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RecyclerView recyclerWorkspaces;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ActivityEnterpriseTeamListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layMain,
      @NonNull RecyclerView recyclerWorkspaces, @NonNull RelativeLayout rlRootlayer,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layMain = layMain;
    this.recyclerWorkspaces = recyclerWorkspaces;
    this.rlRootlayer = rlRootlayer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, is used only to generate layout params, and attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_enterprise_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseTeamListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // A cast, not a lookup, so this step cannot break out. It throws ClassCastException if the
      // root is some other view type.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.recycler_workspaces;
      RecyclerView recyclerWorkspaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWorkspaces == null) {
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

      return new ActivityEnterpriseTeamListBinding((RelativeLayout) rootView, imageBack, layMain,
          recyclerWorkspaces, rlRootlayer, txtTitle);
    }
    // The id from the failed step becomes a full resource name. For example, a missing txtTitle is
    // reported by that name after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
