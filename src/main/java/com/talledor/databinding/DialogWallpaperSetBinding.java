/*
 * Gives typed access to the dialog_wallpaper_set layout's root, a RadioGroup, three RadioButtons
 * and a text view. The inflate overloads build the tree and pass it to bind. bind looks up the
 * children by id in declaration order and throws NullPointerException on the first one that is
 * missing. A returned binding therefore always holds all five views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DialogWallpaperSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rdoBoth;

  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final RadioButton rdoHome;

  @NonNull
  public final RadioButton rdoLock;

  @NonNull
  public final TextView tvDone;

  private DialogWallpaperSetBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rdoBoth,
      @NonNull RadioGroup rdoGroup, @NonNull RadioButton rdoHome, @NonNull RadioButton rdoLock,
      @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.rdoBoth = rdoBoth;
    this.rdoGroup = rdoGroup;
    this.rdoHome = rdoHome;
    this.rdoLock = rdoLock;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallpaper_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break keeps the first missing view's id. Lookups
    // follow declaration order, not nesting, so rdo_both is searched before the rdo_group that may
    // contain it.
    missingId: {
      id = R.id.rdo_both;
      RadioButton rdoBoth = ViewBindings.findChildViewById(rootView, id);
      if (rdoBoth == null) {
        break missingId;
      }

      id = R.id.rdo_group;
      // The expected class comes from this variable's type, so a view with this id that is not a
      // RadioGroup throws ClassCastException rather than returning null.
      RadioGroup rdoGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroup == null) {
        break missingId;
      }

      id = R.id.rdo_home;
      RadioButton rdoHome = ViewBindings.findChildViewById(rootView, id);
      if (rdoHome == null) {
        break missingId;
      }

      id = R.id.rdo_lock;
      RadioButton rdoLock = ViewBindings.findChildViewById(rootView, id);
      if (rdoLock == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // All five children are found before the root is cast, so a root that is not a LinearLayout
      // fails only after the lookups pass.
      return new DialogWallpaperSetBinding((LinearLayout) rootView, rdoBoth, rdoGroup, rdoHome,
          rdoLock, tvDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
