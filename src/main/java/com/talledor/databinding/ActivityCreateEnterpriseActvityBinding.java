/*
 * Holds typed references to the views of the activity_create_enterprise_actvity layout, so callers
 * can use them without looking each one up. Callers either inflate the layout with one of the two
 * inflate overloads or pass an already inflated tree to bind. Both paths end in bind, which finds
 * all eleven child views by id and hands them to the private constructor. If any id is not found,
 * bind throws a NullPointerException naming the first one, so an instance exists only when every
 * field is non-null.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityCreateEnterpriseActvityBinding implements ViewBinding {
  /**
   * The inflated layout's top view, reachable by callers only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView epLogo;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llPlacePicker;

  @NonNull
  public final LinearLayout rlContiune;

  @NonNull
  public final RelativeLayout rlRootlayer;

  @NonNull
  public final ImageView rlTobBackground;

  @NonNull
  public final AppCompatTextView tvInitial;

  @NonNull
  public final AppCompatTextView tvTogetherButton;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final EditText txtEnterName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityCreateEnterpriseActvityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView epLogo, @NonNull ImageView imageBack,
      @NonNull LinearLayout llPlacePicker, @NonNull LinearLayout rlContiune,
      @NonNull RelativeLayout rlRootlayer, @NonNull ImageView rlTobBackground,
      @NonNull AppCompatTextView tvInitial, @NonNull AppCompatTextView tvTogetherButton,
      @NonNull TextView txtDes, @NonNull EditText txtEnterName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.epLogo = epLogo;
    this.imageBack = imageBack;
    this.llPlacePicker = llPlacePicker;
    this.rlContiune = rlContiune;
    this.rlRootlayer = rlRootlayer;
    this.rlTobBackground = rlTobBackground;
    this.tvInitial = tvInitial;
    this.tvTogetherButton = tvTogetherButton;
    this.txtDes = txtDes;
    this.txtEnterName = txtEnterName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEnterpriseActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEnterpriseActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so the parent only supplies layout params. With attach on,
    // inflate would return the parent instead of the layout's own root, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_create_enterprise_actvity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEnterpriseActvityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so after a break, id still holds the view that was
    // missing. The checks run in field order, so if both txtDes and txtTitle are absent, the error
    // names txtDes.
    missingId: {
      id = R.id.ep_logo;
      AppCompatImageView epLogo = ViewBindings.findChildViewById(rootView, id);
      if (epLogo == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.llPlacePicker;
      LinearLayout llPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (llPlacePicker == null) {
        break missingId;
      }

      id = R.id.rlContiune;
      LinearLayout rlContiune = ViewBindings.findChildViewById(rootView, id);
      if (rlContiune == null) {
        break missingId;
      }

      id = R.id.rlRootlayer;
      RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlRootlayer == null) {
        break missingId;
      }

      id = R.id.rlTobBackground;
      ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlTobBackground == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      AppCompatTextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_together_button;
      AppCompatTextView tvTogetherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetherButton == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtEnterName;
      EditText txtEnterName = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root of the given tree is not a RelativeLayout.
      return new ActivityCreateEnterpriseActvityBinding((RelativeLayout) rootView, epLogo,
          imageBack, llPlacePicker, rlContiune, rlRootlayer, rlTobBackground, tvInitial,
          tvTogetherButton, txtDes, txtEnterName, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
