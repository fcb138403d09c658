/*
 * Binds the activity_enterprise_join layout, whose root is a RelativeLayout, to typed fields for
 * seven child views, and to the root itself under the name layMain. Inflation leads to bind, which
 * checks the children by id one at a time and throws on the first one that is absent, naming it.
 * Otherwise bind builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityEnterpriseJoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView epImgLogo;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final RecyclerView recyclerJoines;

  @NonNull
  public final RelativeLayout rlAddMembers;

  @NonNull
  public final AppCompatTextView tvEpDesc;

  @NonNull
  public final AppCompatTextView tvEpTitle;

  @NonNull
  public final AppCompatTextView tvJoinWorkspace;

  @NonNull
  public final AppCompatTextView tvMembers;

  /**
   * Stores references only; bind supplies the root as both rootView and layMain.
   */
  private ActivityEnterpriseJoinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView epImgLogo, @NonNull AppCompatImageView imgClose,
      @NonNull RelativeLayout layMain, @NonNull RecyclerView recyclerJoines,
      @NonNull RelativeLayout rlAddMembers, @NonNull AppCompatTextView tvEpDesc,
      @NonNull AppCompatTextView tvEpTitle, @NonNull AppCompatTextView tvJoinWorkspace,
      @NonNull AppCompatTextView tvMembers) {
    this.rootView = rootView;
    this.epImgLogo = epImgLogo;
    this.imgClose = imgClose;
    this.layMain = layMain;
    this.recyclerJoines = recyclerJoines;
    this.rlAddMembers = rlAddMembers;
    this.tvEpDesc = tvEpDesc;
    this.tvEpTitle = tvEpTitle;
    this.tvJoinWorkspace = tvJoinWorkspace;
    this.tvMembers = tvMembers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned tree is detached and the caller must add it to a
   * window or container.
   */
  @NonNull
  public static ActivityEnterpriseJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; a true attachToParent needs a
    // non-null parent, which receives the root through addView.
    View root = inflater.inflate(R.layout.activity_enterprise_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseJoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ep_img_logo;
      AppCompatImageView epImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (epImgLogo == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // layMain is the root view itself, so it comes from a cast rather than a lookup, needs no
      // null check and leaves id unchanged; a root of another class throws ClassCastException
      // here, before the remaining lookups.
      RelativeLayout layMain = (RelativeLayout) rootView;

      // A gap here leaves id set to recycler_joines, not to anything for layMain, because the cast
      // above never assigned id.
      id = R.id.recycler_joines;
      RecyclerView recyclerJoines = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJoines == null) {
        break missingId;
      }

      id = R.id.rlAddMembers;
      RelativeLayout rlAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlAddMembers == null) {
        break missingId;
      }

      id = R.id.tv_ep_desc;
      AppCompatTextView tvEpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEpDesc == null) {
        break missingId;
      }

      id = R.id.tv_ep_title;
      AppCompatTextView tvEpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_workspace;
      AppCompatTextView tvJoinWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWorkspace == null) {
        break missingId;
      }

      id = R.id.tv_members;
      AppCompatTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the root and once, already cast, as layMain.
      return new ActivityEnterpriseJoinBinding((RelativeLayout) rootView, epImgLogo, imgClose,
          layMain, recyclerJoines, rlAddMembers, tvEpDesc, tvEpTitle, tvJoinWorkspace, tvMembers);
    }
    // Reached only after a break; for example, a missing tv_members gives a message ending in that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
