/*
 * Binds the views of the bottom_calendar_sync_now layout to typed fields, so callers reach its
 * button, four checkboxes and several text views without doing their own id lookups. Both inflate
 * methods build the view tree and pass its root to bind. bind is the only caller of the private
 * constructor. It looks up every child id in a fixed order and either returns a fully populated
 * binding or throws with the name of the first id it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.button.MaterialButton;

public final class BottomCalendarSyncNowBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting its argument, so a layout whose root is
   * not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once. bind reaches the constructor only after every lookup
   * has returned a view, so no field of a returned binding is null.
   */
  @NonNull
  public final MaterialButton btnSyncNow;

  @NonNull
  public final AppCompatCheckBox chkDays;

  @NonNull
  public final AppCompatCheckBox chkGoldenMoments;

  @NonNull
  public final AppCompatCheckBox chkProductiveMoments;

  @NonNull
  public final AppCompatCheckBox chkSilenceeMoments;

  @NonNull
  public final AppCompatTextView edtLocation;

  @NonNull
  public final AppCompatTextView edtName;

  @NonNull
  public final AppCompatTextView shwendtime;

  @NonNull
  public final AppCompatTextView shwstarttime;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtPreference;

  @NonNull
  public final TextView txtShowMoments;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatTextView txtto;

  private BottomCalendarSyncNowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSyncNow, @NonNull AppCompatCheckBox chkDays,
      @NonNull AppCompatCheckBox chkGoldenMoments, @NonNull AppCompatCheckBox chkProductiveMoments,
      @NonNull AppCompatCheckBox chkSilenceeMoments, @NonNull AppCompatTextView edtLocation,
      @NonNull AppCompatTextView edtName, @NonNull AppCompatTextView shwendtime,
      @NonNull AppCompatTextView shwstarttime, @NonNull TextView txtDes,
      @NonNull TextView txtPreference, @NonNull TextView txtShowMoments, @NonNull TextView txtTitle,
      @NonNull AppCompatTextView txtto) {
    this.rootView = rootView;
    this.btnSyncNow = btnSyncNow;
    this.chkDays = chkDays;
    this.chkGoldenMoments = chkGoldenMoments;
    this.chkProductiveMoments = chkProductiveMoments;
    this.chkSilenceeMoments = chkSilenceeMoments;
    this.edtLocation = edtLocation;
    this.edtName = edtName;
    this.shwendtime = shwendtime;
    this.shwstarttime = shwstarttime;
    this.txtDes = txtDes;
    this.txtPreference = txtPreference;
    this.txtShowMoments = txtShowMoments;
    this.txtTitle = txtTitle;
    this.txtto = txtto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and gets no layout params from a container.
   */
  @NonNull
  public static BottomCalendarSyncNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCalendarSyncNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attach is always
    // false. Attaching is done by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.bottom_calendar_sync_now, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCalendarSyncNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If chkDays and txtto are both absent, the second step breaks with id equal to R.id.chkDays,
    // and the twelve lookups after it never run.
    missingId: {
      id = R.id.btnSyncNow;
      // findChildViewById returns null when no view under rootView has this id. Its result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      MaterialButton btnSyncNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncNow == null) {
        break missingId;
      }

      id = R.id.chkDays;
      AppCompatCheckBox chkDays = ViewBindings.findChildViewById(rootView, id);
      if (chkDays == null) {
        break missingId;
      }

      id = R.id.chkGoldenMoments;
      AppCompatCheckBox chkGoldenMoments = ViewBindings.findChildViewById(rootView, id);
      if (chkGoldenMoments == null) {
        break missingId;
      }

      id = R.id.chkProductiveMoments;
      AppCompatCheckBox chkProductiveMoments = ViewBindings.findChildViewById(rootView, id);
      if (chkProductiveMoments == null) {
        break missingId;
      }

      id = R.id.chkSilenceeMoments;
      AppCompatCheckBox chkSilenceeMoments = ViewBindings.findChildViewById(rootView, id);
      if (chkSilenceeMoments == null) {
        break missingId;
      }

      id = R.id.edtLocation;
      AppCompatTextView edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatTextView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.shwendtime;
      AppCompatTextView shwendtime = ViewBindings.findChildViewById(rootView, id);
      if (shwendtime == null) {
        break missingId;
      }

      id = R.id.shwstarttime;
      AppCompatTextView shwstarttime = ViewBindings.findChildViewById(rootView, id);
      if (shwstarttime == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtPreference;
      TextView txtPreference = ViewBindings.findChildViewById(rootView, id);
      if (txtPreference == null) {
        break missingId;
      }

      id = R.id.txtShowMoments;
      TextView txtShowMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMoments == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtto;
      AppCompatTextView txtto = ViewBindings.findChildViewById(rootView, id);
      if (txtto == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The arguments must stay in the
      // constructor's parameter order whenever a view is added or removed.
      return new BottomCalendarSyncNowBinding((LinearLayout) rootView, btnSyncNow, chkDays,
          chkGoldenMoments, chkProductiveMoments, chkSilenceeMoments, edtLocation, edtName,
          shwendtime, shwstarttime, txtDes, txtPreference, txtShowMoments, txtTitle, txtto);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // chkDays gives a message ending in "id/chkDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
