/*
 * Wraps the activity_profile_edit layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Callers either call inflate, which builds the view tree from the
 * layout and hands it to bind, or call bind directly on a tree they already have. bind looks up
 * every required child once, in a fixed order. Only when all of them are present does bind call
 * the private constructor, so no child field of a constructed instance is null. The object keeps
 * no other state and does nothing after construction; listeners and values are set by whatever
 * code holds it.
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

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * The top of the layout as passed to bind. It is exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addProfile;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dashPlace;

  @NonNull
  public final RelativeLayout getimage;

  @NonNull
  public final TextView hintBDate;

  @NonNull
  public final ImageView image;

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
  public final EditText name;

  @NonNull
  public final TextView nameChar;

  @NonNull
  public final TextView place;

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
  public final TextView time;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPageName;

  /**
   * Private, so bind is the only way to create an instance, and it just stores each argument. The
   * parameter order must match the call at the end of bind: many parameters share a type, so a
   * swapped pair would still compile and put the wrong view in a field.
   */
  private ActivityProfileEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView addProfile,
      @NonNull ImageView back, @NonNull TextView dashPlace, @NonNull RelativeLayout getimage,
      @NonNull TextView hintBDate, @NonNull ImageView image, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layoutTopBar, @NonNull LinearLayout llHeader,
      @NonNull MaterialToolbar materialToolbar, @NonNull TextView mydate, @NonNull EditText name,
      @NonNull TextView nameChar, @NonNull TextView place,
      @NonNull MaterialRadioButton radioClosest, @NonNull MaterialRadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioLocation,
      @NonNull MaterialRadioButton radioMale, @NonNull MaterialRadioButton radioNotSpedify,
      @NonNull MaterialRadioButton radioPrecise, @NonNull TextView relation,
      @NonNull LinearLayout relationProfile, @NonNull TextView time, @NonNull TextView tvDelete,
      @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.addProfile = addProfile;
    this.back = back;
    this.dashPlace = dashPlace;
    this.getimage = getimage;
    this.hintBDate = hintBDate;
    this.image = image;
    this.layButton = layButton;
    this.layoutTopBar = layoutTopBar;
    this.llHeader = llHeader;
    this.materialToolbar = materialToolbar;
    this.mydate = mydate;
    this.name = name;
    this.nameChar = nameChar;
    this.place = place;
    this.radioClosest = radioClosest;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioLocation = radioLocation;
    this.radioMale = radioMale;
    this.radioNotSpedify = radioNotSpedify;
    this.radioPrecise = radioPrecise;
    this.relation = relation;
    this.relationProfile = relationProfile;
    this.time = time;
    this.tvDelete = tvDelete;
    this.tvPageName = tvPageName;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the root as a
   * RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root then gets no layout params from a parent and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it with addView and a null parent throws NullPointerException
   * there.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is always false here so that inflate returns the layout's own root rather than
    // parent. parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and fails fast on the first one that is absent. It
   * inflates nothing, so it also works on a tree inflated elsewhere, as long as rootView is a
   * RelativeLayout holding every id used below.
   */
  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return, so control reaches the error path after
    // the block only when some lookup came back null. id carries the id of that lookup out of the
    // block.
    missingId: {
      id = R.id.add_profile;
      // findChildViewById is generic, so its result is cast to the declared local type. If a view
      // of another class sits under add_profile, this fails with ClassCastException, not with the
      // missing-view error.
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

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_char;
      TextView nameChar = ViewBindings.findChildViewById(rootView, id);
      if (nameChar == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The last of the lookups. When several ids are absent, the order of these lookups, not the
      // order of the fields, decides which one is reported.
      id = R.id.tvPageName;
      TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPageName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to RelativeLayout, so a root of
      // another class throws ClassCastException here even though every child was found.
      return new ActivityProfileEditBinding((RelativeLayout) rootView, addProfile, back, dashPlace,
          getimage, hintBDate, image, layButton, layoutTopBar, llHeader, materialToolbar, mydate,
          name, nameChar, place, radioClosest, radioFemale, radioGroup, radioLocation, radioMale,
          radioNotSpedify, radioPrecise, relation, relationProfile, time, tvDelete, tvPageName);
    }
    // Example: if add_profile and back are found but dash_place is not, id still holds
    // R.id.dash_place here. The message then reports that resource's package:type/entry name, and
    // the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id; other absent ids further down the order are not
    // reported by this call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
