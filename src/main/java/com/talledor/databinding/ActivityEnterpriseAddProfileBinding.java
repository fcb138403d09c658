/*
 * Gives typed access to the views of the add-profile activity layout so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated tree to bind. Both paths end in bind, which looks up each required child id in
 * a fixed order and calls the private constructor only after every lookup has succeeded. If one
 * lookup fails, no binding is built and bind throws an exception that names the first absent id,
 * so a returned instance has every field set. The root view is kept apart from the child fields
 * and returned by getRoot.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * Instances exist only through bind, because the constructor is private. All fields are final, so
 * the views held are fixed once bound.
 */
public final class ActivityEnterpriseAddProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree, cast to LinearLayout in bind. It is private and reached through
   * getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addProfile;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dashPlace;

  /**
   * This is the only field declared as EditText; every other text field is declared as a plain
   * TextView.
   */
  @NonNull
  public final EditText edtProfileName;

  @NonNull
  public final RelativeLayout getimage;

  @NonNull
  public final TextView hintBDate;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layBdt;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView mydate;

  @NonNull
  public final TextView nameChar;

  /**
   * radioClosest and radioPrecise are looked up from the root, like radioLocation. bind checks
   * only that they exist somewhere under the root, not that they sit inside that group.
   */
  @NonNull
  public final MaterialRadioButton radioClosest;

  @NonNull
  public final MaterialRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioLocation;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final MaterialRadioButton radioNotSpedify;

  @NonNull
  public final MaterialRadioButton radioPrecise;

  @NonNull
  public final TextView relation;

  @NonNull
  public final LinearLayout relationProfile;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvHintBirthLoc;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView txtPlace;

  @NonNull
  public final TextView txtTimeofBirth;

  /**
   * Stores each argument unchanged and does no null checks of its own. It relies on bind having
   * rejected every null lookup first.
   */
  private ActivityEnterpriseAddProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addProfile, @NonNull ImageView back, @NonNull TextView dashPlace,
      @NonNull EditText edtProfileName, @NonNull RelativeLayout getimage,
      @NonNull TextView hintBDate, @NonNull ImageView image, @NonNull RelativeLayout layBdt,
      @NonNull RelativeLayout layButton, @NonNull RelativeLayout layoutTopBar,
      @NonNull LinearLayout llHeader, @NonNull MaterialToolbar materialToolbar,
      @NonNull TextView mydate, @NonNull TextView nameChar,
      @NonNull MaterialRadioButton radioClosest, @NonNull MaterialRadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioLocation,
      @NonNull MaterialRadioButton radioMale, @NonNull MaterialRadioButton radioNotSpedify,
      @NonNull MaterialRadioButton radioPrecise, @NonNull TextView relation,
      @NonNull LinearLayout relationProfile, @NonNull TextView tvGenderTitle,
      @NonNull TextView tvHintBirthLoc, @NonNull TextView tvPageName, @NonNull TextView txtPlace,
      @NonNull TextView txtTimeofBirth) {
    this.rootView = rootView;
    this.addProfile = addProfile;
    this.back = back;
    this.dashPlace = dashPlace;
    this.edtProfileName = edtProfileName;
    this.getimage = getimage;
    this.hintBDate = hintBDate;
    this.image = image;
    this.layBdt = layBdt;
    this.layButton = layButton;
    this.layoutTopBar = layoutTopBar;
    this.llHeader = llHeader;
    this.materialToolbar = materialToolbar;
    this.mydate = mydate;
    this.nameChar = nameChar;
    this.radioClosest = radioClosest;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioLocation = radioLocation;
    this.radioMale = radioMale;
    this.radioNotSpedify = radioNotSpedify;
    this.radioPrecise = radioPrecise;
    this.relation = relation;
    this.relationProfile = relationProfile;
    this.tvGenderTitle = tvGenderTitle;
    this.tvHintBirthLoc = tvHintBirthLoc;
    this.tvPageName = tvPageName;
    this.txtPlace = txtPlace;
    this.txtTimeofBirth = txtTimeofBirth;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout as a narrower return
   * type for the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container. Use the three-argument form when a container is available.
   */
  @NonNull
  public static ActivityEnterpriseAddProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAddProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters are built for that parent. Attachment is done by hand below, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_enterprise_add_profile, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException, so
    // callers must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as the result of inflate. rootView must be a
   * LinearLayout, or the final cast throws ClassCastException, and that check happens only after
   * all lookups succeed.
   */
  @NonNull
  public static ActivityEnterpriseAddProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so on break id holds exactly the failed lookup's id.
    // For example, if add_profile is found but back is not, the second check breaks with id equal
    // to R.id.back.
    missingId: {
      id = R.id.add_profile;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared variable type, so a view with a matching id but a different class throws
      // ClassCastException instead of being reported as missing.
      TextView addProfile = ViewBindings.findChildViewById(rootView, id);
      if (addProfile == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dash_place;
      TextView dashPlace = ViewBindings.findChildViewById(rootView, id);
      if (dashPlace == null) {
        break missingId;
      }

      id = R.id.edtProfileName;
      EditText edtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileName == null) {
        break missingId;
      }

      id = R.id.getimage;
      RelativeLayout getimage = ViewBindings.findChildViewById(rootView, id);
      if (getimage == null) {
        break missingId;
      }

      id = R.id.hintBDate;
      TextView hintBDate = ViewBindings.findChildViewById(rootView, id);
      if (hintBDate == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lay_bdt;
      RelativeLayout layBdt = ViewBindings.findChildViewById(rootView, id);
      if (layBdt == null) {
        break missingId;
      }

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.mydate;
      TextView mydate = ViewBindings.findChildViewById(rootView, id);
      if (mydate == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.radioClosest;
      MaterialRadioButton radioClosest = ViewBindings.findChildViewById(rootView, id);
      if (radioClosest == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      MaterialRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLocation;
      RadioGroup radioLocation = ViewBindings.findChildViewById(rootView, id);
      if (radioLocation == null) {
        break missingId;
      }

      id = R.id.radioMale;
      MaterialRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioNotSpedify;
      MaterialRadioButton radioNotSpedify = ViewBindings.findChildViewById(rootView, id);
      if (radioNotSpedify == null) {
        break missingId;
      }

      id = R.id.radioPrecise;
      MaterialRadioButton radioPrecise = ViewBindings.findChildViewById(rootView, id);
      if (radioPrecise == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relation_profile;
      LinearLayout relationProfile = ViewBindings.findChildViewById(rootView, id);
      if (relationProfile == null) {
        break missingId;
      }

      id = R.id.tv_gender_title;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_birth_loc;
      TextView tvHintBirthLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBirthLoc == null) {
        break missingId;
      }

      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.txtPlace;
      TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txtTimeofBirth;
      TextView txtTimeofBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeofBirth == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast of rootView here is the only
      // point where the root's type is checked.
      return new ActivityEnterpriseAddProfileBinding((LinearLayout) rootView, addProfile, back,
          dashPlace, edtProfileName, getimage, hintBDate, image, layBdt, layButton, layoutTopBar,
          llHeader, materialToolbar, mydate, nameChar, radioClosest, radioFemale, radioGroup,
          radioLocation, radioMale, radioNotSpedify, radioPrecise, relation, relationProfile,
          tvGenderTitle, tvHintBirthLoc, tvPageName, txtPlace, txtTimeofBirth);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so it never yields a partial binding. Only the first
    // missing id is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
