/*
 * Binds the activity_enterprise_team_name layout, whose eleven required child views include an
 * EditText, several text and image views and two LinearLayouts, to public final fields under a
 * RelativeLayout root. Both inflate overloads inflate the layout detached and route the root
 * through bind, adding it to the parent only on request. bind resolves the children by id in
 * declaration order and gives up at the first absent one with a NullPointerException naming its
 * resource. Because every field is checked before construction, the non-null annotations on the
 * fields hold for every instance.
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

public final class ActivityEnterpriseTeamNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView epLogo;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llPlacePicker;

  /**
   * Despite the rl prefix, this view is looked up and stored as a LinearLayout. Its layout element
   * must be a LinearLayout or a subclass.
   */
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

  /**
   * The only editable field in this binding. Its type in bind must stay EditText for the generic
   * lookup to return the right type.
   */
  @NonNull
  public final EditText txtEnterName;

  @NonNull
  public final TextView txtTitle;

  private ActivityEnterpriseTeamNameBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityEnterpriseTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater create matching layout params
    // without adding the view. The manual addView below avoids adding it twice.
    View root = inflater.inflate(R.layout.activity_enterprise_team_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseTeamNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run here in a fixed order, and each null result jumps past the return to the
    // throw. The order decides which id gets reported when several views are missing.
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

      // The lookup's return type is inferred from this declaration. If the layout holds a view of
      // another type under txtEnterName, the call throws ClassCastException rather than breaking
      // out.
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

      // Reached only when all eleven lookups returned views. The root cast here throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityEnterpriseTeamNameBinding((RelativeLayout) rootView, epLogo, imageBack,
          llPlacePicker, rlContiune, rlRootlayer, rlTobBackground, tvInitial, tvTogetherButton,
          txtDes, txtEnterName, txtTitle);
    }
    // Converts the last assigned id, the one that failed, into its package-qualified resource
    // name. For example, if only tv_initial is absent, the six earlier lookups succeed and the
    // message names tv_initial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
