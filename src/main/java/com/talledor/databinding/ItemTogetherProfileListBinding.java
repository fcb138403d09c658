/*
 * Gives typed access to the item_together_profile_list layout: a LinearLayout root with two
 * ImageViews and two TextViews found under it. inflate builds the tree and calls bind. bind checks
 * the four ids in field order and returns the holder only if all are present. Otherwise it throws,
 * naming the first missing id.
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

public final class ItemTogetherProfileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileSelected;

  @NonNull
  public final TextView txtInitial;

  @NonNull
  public final TextView txtProfileName;

  /**
   * Private, so bind is the only way to obtain a holder. All four child fields are therefore
   * non-null.
   */
  private ItemTogetherProfileListBinding(@NonNull LinearLayout rootView,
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
  public static ItemTogetherProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. If asked, that root
    // is then added to parent before bind runs.
    View root = inflater.inflate(R.layout.item_together_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherProfileListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. Views after it are never searched for, and the exception
    // names only that one id.
    missingId: {
      id = R.id.imgProfile;
      // The result is cast to the declared type at assignment. A view of another class with this
      // id throws ClassCastException rather than the missing-view exception.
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
        // Example: imgProfile, imgProfileSelected and txtInitial are present but txt_profile_name
        // is absent. id is R.id.txt_profile_name at the break, so the message names that resource.
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A missing child is therefore
      // reported even if the root is of the wrong class.
      return new ItemTogetherProfileListBinding((LinearLayout) rootView, imgProfile,
          imgProfileSelected, txtInitial, txtProfileName);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
