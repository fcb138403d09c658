/*
 * Binds the item_daily_predictions layout to typed fields. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each required child by id and builds the holder
 * through the private constructor. Lookups run in a fixed order inside a labeled block, and the
 * first absent child breaks out. The id held at that moment becomes a resource name in a
 * NullPointerException.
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

/**
 * ViewBinding implementation for R.layout.item_daily_predictions.
 */
@SuppressWarnings("unchecked")
public final class ItemDailyPredictionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgPersonal;

  @NonNull
  public final ImageView imgPlanet;

  @NonNull
  public final RelativeLayout layPersonalSummary;

  @NonNull
  public final RelativeLayout layTodayDetail;

  /**
   * tvDate and txtDate are two different views, found under the ids tvDate and txt_date; both must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPersonalDescription;

  @NonNull
  public final TextView txtPersonalTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so instances come only from bind, after every view has been found non-null; it stores
   * the references without checking them again.
   */
  private ItemDailyPredictionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgPersonal, @NonNull ImageView imgPlanet,
      @NonNull RelativeLayout layPersonalSummary, @NonNull RelativeLayout layTodayDetail,
      @NonNull TextView tvDate, @NonNull TextView txtDate, @NonNull TextView txtDescription,
      @NonNull TextView txtPersonalDescription, @NonNull TextView txtPersonalTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgPersonal = imgPersonal;
    this.imgPlanet = imgPlanet;
    this.layPersonalSummary = layPersonalSummary;
    this.layTodayDetail = layTodayDetail;
    this.tvDate = tvDate;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtPersonalDescription = txtPersonalDescription;
    this.txtPersonalTitle = txtPersonalTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root instance on every call; the LinearLayout return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemDailyPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly and a null parent throws.
   */
  @NonNull
  public static ItemDailyPredictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it still uses parent to build layout params
    // but returns the layout's own root instead of parent; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_daily_predictions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyPredictionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // holding the id that failed; the block cannot end normally because its last statement
    // returns.
    missingId: {
      // findChildViewById searches below the root, not the root itself; the result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_personal;
      ImageView imgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonal == null) {
        break missingId;
      }

      id = R.id.img_planet;
      ImageView imgPlanet = ViewBindings.findChildViewById(rootView, id);
      if (imgPlanet == null) {
        break missingId;
      }

      id = R.id.lay_personal_summary;
      RelativeLayout layPersonalSummary = ViewBindings.findChildViewById(rootView, id);
      if (layPersonalSummary == null) {
        break missingId;
      }

      id = R.id.lay_today_detail;
      RelativeLayout layTodayDetail = ViewBindings.findChildViewById(rootView, id);
      if (layTodayDetail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_personal_description;
      TextView txtPersonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDescription == null) {
        break missingId;
      }

      id = R.id.txt_personal_title;
      TextView txtPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root is cast to LinearLayout
      // only here, after the children are found.
      return new ItemDailyPredictionsBinding((LinearLayout) rootView, imgArrow, imgPersonal,
          imgPlanet, layPersonalSummary, layTodayDetail, tvDate, txtDate, txtDescription,
          txtPersonalDescription, txtPersonalTitle, txtTitle);
    }
    // Example: if img_arrow is found but img_personal is absent, the break leaves id at
    // R.id.img_personal, so the message names that resource and img_planet and later ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name in package:type/entry form;
    // being unchecked, the exception need not be declared by callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
