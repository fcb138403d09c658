/*
 * Binds the fragment_enterprise_addmembers layout, whose root is a NestedScrollView, to nine child
 * views: two image views, a LinearLayoutCompat and six text views. inflate creates the views from
 * the layout and calls bind. bind resolves each id in turn, builds the binding only when all are
 * present, and otherwise throws naming the first missing id. The fields are final and public, set
 * once by the private constructor.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentEnterpriseAddmembersBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot here returns that type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView epImgAdd;

  @NonNull
  public final AppCompatImageView epImgInvite;

  /**
   * Found by the lay_main id under the scroll root; it is a child view, not the root itself.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView tvAddManually;

  @NonNull
  public final AppCompatTextView tvAddMemberDescr;

  @NonNull
  public final AppCompatTextView tvAddMemberTitle;

  @NonNull
  public final AppCompatTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvInviteDesc;

  @NonNull
  public final AppCompatTextView tvInviteTitle;

  /**
   * Stores references only; every argument has already passed bind's null checks.
   */
  private FragmentEnterpriseAddmembersBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView epImgAdd, @NonNull AppCompatImageView epImgInvite,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView tvAddManually,
      @NonNull AppCompatTextView tvAddMemberDescr, @NonNull AppCompatTextView tvAddMemberTitle,
      @NonNull AppCompatTextView tvInvite, @NonNull AppCompatTextView tvInviteDesc,
      @NonNull AppCompatTextView tvInviteTitle) {
    this.rootView = rootView;
    this.epImgAdd = epImgAdd;
    this.epImgInvite = epImgInvite;
    this.layMain = layMain;
    this.tvAddManually = tvAddManually;
    this.tvAddMemberDescr = tvAddMemberDescr;
    this.tvAddMemberTitle = tvAddMemberTitle;
    this.tvInvite = tvInvite;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteTitle = tvInviteTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentEnterpriseAddmembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseAddmembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enterprise_addmembers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseAddmembersBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order, and the first null ends the block with id set to the
    // missing view. For example, a layout lacking tv_invite and tv_invite_desc reports tv_invite.
    missingId: {
      id = R.id.ep_img_add;
      AppCompatImageView epImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (epImgAdd == null) {
        break missingId;
      }

      id = R.id.ep_img_invite;
      AppCompatImageView epImgInvite = ViewBindings.findChildViewById(rootView, id);
      if (epImgInvite == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayoutCompat layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.tv_add_manually;
      AppCompatTextView tvAddManually = ViewBindings.findChildViewById(rootView, id);
      if (tvAddManually == null) {
        break missingId;
      }

      id = R.id.tv_add_member_descr;
      AppCompatTextView tvAddMemberDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemberDescr == null) {
        break missingId;
      }

      id = R.id.tv_add_member_title;
      AppCompatTextView tvAddMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_desc;
      AppCompatTextView tvInviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDesc == null) {
        break missingId;
      }

      id = R.id.tv_invite_title;
      AppCompatTextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view given to bind is a
      // NestedScrollView.
      return new FragmentEnterpriseAddmembersBinding((NestedScrollView) rootView, epImgAdd,
          epImgInvite, layMain, tvAddManually, tvAddMemberDescr, tvAddMemberTitle, tvInvite,
          tvInviteDesc, tvInviteTitle);
    }
    // Only reached via break; the resource name of id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
