/*
 * Gives typed access to the views of the item_enterprise_profile_moments layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which can also be called on a root inflated
 * elsewhere. bind looks up eight descendant views by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseProfileMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileSelected;

  @NonNull
  public final RelativeLayout layProfileImage;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance, and every view it receives has already
   * been checked for null.
   */
  private ItemEnterpriseProfileMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCalNext, @NonNull ImageView imgProfile,
      @NonNull ImageView imgProfileSelected, @NonNull RelativeLayout layProfileImage,
      @NonNull TextView txtInitial, @NonNull TextView txtProfileName, @NonNull TextView txtTime,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imageCalNext = imageCalNext;
    this.imgProfile = imgProfile;
    this.imgProfileSelected = imgProfileSelected;
    this.layProfileImage = layProfileImage;
    this.txtInitial = txtInitial;
    this.txtProfileName = txtProfileName;
    this.txtTime = txtTime;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseProfileMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseProfileMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root comes back rather than
    // the parent, while a non-null parent still supplies layout parameters; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_enterprise_profile_moments, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseProfileMomentsBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that lookup's id, so
    // only a full pass reaches the return inside it.
    missingId: {
      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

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

      id = R.id.lay_profile_image;
      RelativeLayout layProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (layProfileImage == null) {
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

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup has succeeded.
      return new ItemEnterpriseProfileMomentsBinding((LinearLayout) rootView, imageCalNext,
          imgProfile, imgProfileSelected, layProfileImage, txtInitial, txtProfileName, txtTime,
          viewDivider);
    }
    // getResourceName yields a full name such as com.talledor:id/txt_time; if txt_time and
    // view_divider are both absent, only txt_time is reported, since the lookups run in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
