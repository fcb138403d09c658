/*
 * Maps the item_ancient_wisdom layout onto one object with a final field per named view: two
 * images, a RelativeLayout, five text views and the LinearLayoutCompat root. Creation runs from
 * inflate to bind to the private constructor. bind finds eight children by id in a set order and
 * fails on the first absent one with an exception carrying its resource name, so every returned
 * binding has all its fields filled.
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

public final class ItemAncientWisdomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgMoreIcon;

  /**
   * Same object as rootView and getRoot(); it is the root itself, not a child.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final AppCompatTextView txtAncient;

  @NonNull
  public final AppCompatTextView txtMore;

  @NonNull
  public final AppCompatTextView txtSectionBackround;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  @NonNull
  public final AppCompatTextView txtSelfCare;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemAncientWisdomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgMoreIcon,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout rlMore,
      @NonNull AppCompatTextView txtAncient, @NonNull AppCompatTextView txtMore,
      @NonNull AppCompatTextView txtSectionBackround, @NonNull AppCompatTextView txtSectionTitle,
      @NonNull AppCompatTextView txtSelfCare) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgMoreIcon = imgMoreIcon;
    this.layMain = layMain;
    this.rlMore = rlMore;
    this.txtAncient = txtAncient;
    this.txtMore = txtMore;
    this.txtSectionBackround = txtSectionBackround;
    this.txtSectionTitle = txtSectionTitle;
    this.txtSelfCare = txtSelfCare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAncientWisdomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAncientWisdomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the add below calls parent
    // directly.
    View root = inflater.inflate(R.layout.item_ancient_wisdom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with the root left inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemAncientWisdomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Falling out of this labeled block happens only by break; the return inside is the success
    // path.
    missingId: {
      id = R.id.imgBackground;
      // Views are checked in this order and the first null ends the search. For example, if rlMore
      // is absent after both images are found, id holds R.id.rlMore and the five text views are
      // not looked up.
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_more_icon;
      AppCompatImageView imgMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreIcon == null) {
        break missingId;
      }

      // Obtained by casting the root, so the layout's top view must be a LinearLayoutCompat or
      // this throws ClassCastException.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.txtAncient;
      AppCompatTextView txtAncient = ViewBindings.findChildViewById(rootView, id);
      if (txtAncient == null) {
        break missingId;
      }

      id = R.id.txtMore;
      AppCompatTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtSectionBackround;
      AppCompatTextView txtSectionBackround = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionBackround == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      id = R.id.txtSelfCare;
      AppCompatTextView txtSelfCare = ViewBindings.findChildViewById(rootView, id);
      if (txtSelfCare == null) {
        break missingId;
      }

      return new ItemAncientWisdomBinding((LinearLayoutCompat) rootView, imgBackground, imgMoreIcon,
          layMain, rlMore, txtAncient, txtMore, txtSectionBackround, txtSectionTitle, txtSelfCare);
    }
    // Converts the int id to its resource name so the message states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
