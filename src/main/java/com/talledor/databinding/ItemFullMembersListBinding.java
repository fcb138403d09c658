/*
 * Gives a member list row typed access to its profile image, selection image, initial text and
 * name text. Rows come from inflate, which passes the new root to bind, or from bind on an
 * existing root. bind checks the four children in order and throws on the first one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemFullMembersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Looked up separately from imgProfile by R.id.imgProfileSelected; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView imgProfileSelected;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtProfileName;

  private ItemFullMembersListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfileSelected,
      @NonNull TextView txtInitial, @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the root's layout params fit it, but attaching is deferred
    // to the explicit addView controlled by attachToParent.
    View root = inflater.inflate(R.layout.item_full_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullMembersListBinding bind(@NonNull View rootView) {
    int id;
    // id holds whichever ID was tried last, so if txtInitial is missing the message reports that
    // ID's name and txt_profile_name is never looked up.
    missingId: {
      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileSelected;
      ImageView imgProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileSelected == null) {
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

      return new ItemFullMembersListBinding((LinearLayout) rootView, imgProfile, imgProfileSelected,
          txtInitial, txtProfileName);
    }
    // getResourceName gives the ID's full resource name, which is what the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
