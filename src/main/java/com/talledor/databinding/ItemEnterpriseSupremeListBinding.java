/*
 * Holds the views of the item_enterprise_supreme_list layout under a LinearLayoutCompat root: an
 * image, a RelativeLayout and two text views. Callers get an instance from inflate or bind. bind
 * checks each of the four ids in turn and throws on the first one absent, so a returned binding
 * always has all four fields set.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemEnterpriseSupremeListBinding implements ViewBinding {
  /**
   * Same object getRoot returns; the cast in bind fixes its type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgUserProfile;

  @NonNull
  public final RelativeLayout layPersonalMomentsDetail;

  @NonNull
  public final AppCompatTextView txtInitial;

  @NonNull
  public final AppCompatTextView txtSupremeProfileName;

  private ItemEnterpriseSupremeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgUserProfile,
      @NonNull RelativeLayout layPersonalMomentsDetail, @NonNull AppCompatTextView txtInitial,
      @NonNull AppCompatTextView txtSupremeProfileName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.layPersonalMomentsDetail = layPersonalMomentsDetail;
    this.txtInitial = txtInitial;
    this.txtSupremeProfileName = txtSupremeProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseSupremeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither attaches the row nor gives it a parent for layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseSupremeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_enterprise_supreme_list, parent, false);
    // A true flag with a null parent fails here with NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseSupremeListBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgUserProfile;
      // If views with this id sit under different children, the match inside the earliest child is
      // returned; the result is cast to the declared type, so a view of another class throws
      // ClassCastException.
      AppCompatImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.lay_personal_moments_detail;
      RelativeLayout layPersonalMomentsDetail = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalMomentsDetail == null) {
        break missingId;
      }

      id = R.id.txtInitial;
      AppCompatTextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      id = R.id.txtSupremeProfileName;
      AppCompatTextView txtSupremeProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtSupremeProfileName == null) {
        break missingId;
      }

      // Lookups are done before the root cast, so a wrong root type shows up only once all four
      // children are found.
      return new ItemEnterpriseSupremeListBinding((LinearLayoutCompat) rootView, imgUserProfile,
          layPersonalMomentsDetail, txtInitial, txtSupremeProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
