/*
 * Gives typed access to the views of the item_together_day_info layout: a CardView root plus
 * thirteen views found under it by id. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks each required id up in a fixed order and either builds the holder
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final, so a holder keeps the views it was bound with for its whole life.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTogetherDayInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this field and for layCardDayInfo, so
   * the two always refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgClick;

  @NonNull
  public final FrameLayout imgLayer;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfile2;

  @NonNull
  public final ImageView imgProfileBorder;

  @NonNull
  public final ImageView imgProfileBorder2;

  @NonNull
  public final RelativeLayout layBg;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field and getRoot()
   * return the same CardView.
   */
  @NonNull
  public final CardView layCardDayInfo;

  @NonNull
  public final LinearLayoutCompat layFields;

  @NonNull
  public final RelativeLayout rlProfile2Section;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileName2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so within this class bind is the only caller. A holder therefore exists only after
   * every lookup has returned a non-null view.
   */
  private ItemTogetherDayInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imgClick, @NonNull FrameLayout imgLayer,
      @NonNull ImageView imgProfile, @NonNull ImageView imgProfile2,
      @NonNull ImageView imgProfileBorder, @NonNull ImageView imgProfileBorder2,
      @NonNull RelativeLayout layBg, @NonNull CardView layCardDayInfo,
      @NonNull LinearLayoutCompat layFields, @NonNull RelativeLayout rlProfile2Section,
      @NonNull TextView tvDescription, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileName2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClick = imgClick;
    this.imgLayer = imgLayer;
    this.imgProfile = imgProfile;
    this.imgProfile2 = imgProfile2;
    this.imgProfileBorder = imgProfileBorder;
    this.imgProfileBorder2 = imgProfileBorder2;
    this.layBg = layBg;
    this.layCardDayInfo = layCardDayInfo;
    this.layFields = layFields;
    this.rlProfile2Section = rlProfile2Section;
    this.tvDescription = tvDescription;
    this.tvProfileName = tvProfileName;
    this.tvProfileName2 = tvProfileName2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTogetherDayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. The inflater then has no container from which to build layout params
    // for the root, so layout attributes on the root tag are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTogetherDayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when the caller wants attaching. inflate with attach true returns
    // the parent rather than the new root, and bind needs the root. A non-null parent still
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_together_day_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTogetherDayInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup leaves this labelled block early. The block's only other exit is the
    // return at its end.
    missingId: {
      id = R.id.img_click;
      // The view type comes from the assignment target. A view with this id but of another class
      // fails with ClassCastException instead of reaching the null check.
      AppCompatImageView imgClick = ViewBindings.findChildViewById(rootView, id);
      if (imgClick == null) {
        break missingId;
      }

      id = R.id.imgLayer;
      FrameLayout imgLayer = ViewBindings.findChildViewById(rootView, id);
      if (imgLayer == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile2;
      ImageView imgProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile2 == null) {
        // Example: img_click, imgLayer and img_profile resolve but img_profile2 does not. id then
        // holds R.id.img_profile2, the ten later lookups are skipped, and the message names
        // img_profile2.
        break missingId;
      }

      id = R.id.img_profile_border;
      ImageView imgProfileBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder == null) {
        break missingId;
      }

      id = R.id.img_profile_border2;
      ImageView imgProfileBorder2 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder2 == null) {
        break missingId;
      }

      id = R.id.lay_bg;
      RelativeLayout layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      // Needs no lookup, so it cannot break. A root that is not a CardView throws
      // ClassCastException here rather than the missing-view exception.
      CardView layCardDayInfo = (CardView) rootView;

      id = R.id.layFields;
      LinearLayoutCompat layFields = ViewBindings.findChildViewById(rootView, id);
      if (layFields == null) {
        break missingId;
      }

      id = R.id.rlProfile2Section;
      RelativeLayout rlProfile2Section = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile2Section == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_name2;
      TextView tvProfileName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The root is cast again for
      // rootView, so both CardView arguments are the same object.
      return new ItemTogetherDayInfoBinding((CardView) rootView, imgClick, imgLayer, imgProfile,
          imgProfile2, imgProfileBorder, imgProfileBorder2, layBg, layCardDayInfo, layFields,
          rlProfile2Section, tvDescription, tvProfileName, tvProfileName2, tvTitle);
    }
    // Reached only by a break; the message carries the full resource name, such as
    // com.talledor:id/img_click.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is built on this path, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
